/*
 * Wraps a ranking response for Gson: status defaults to 0, alongside msg and the data payload.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

data class LiveRankRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: LiveRankListEntity? = null
)
