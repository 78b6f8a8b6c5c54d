/*
 * Gson maps a response envelope of status, message and an agree-to-play payload onto this class.
 */
package com.quasaro.cloudgame.module.live.model

import com.google.gson.annotations.SerializedName

data class RoomAgreeToPlayRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: AgreeToPlayEntity? = null
)
