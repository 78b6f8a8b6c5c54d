/*
 * Reply envelope for withdrawal history: a status code and message, with data null when the JSON
 * omits it.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

data class LiveWithdrawRecordRespEntity(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: LiveWithdrawRecordEntity? = null
)
