/*
 * Gson response wrapper with status, msg and an ExchangeCoinEntity under data. Absent keys keep
 * the defaults 0 or null.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

data class ExchangeCoinRespEntity(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("data")
    val data: ExchangeCoinEntity? = null
)
