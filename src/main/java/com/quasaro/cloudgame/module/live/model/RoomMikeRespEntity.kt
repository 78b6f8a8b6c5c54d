/*
 * Envelope for a mic-seat reply, carrying a status, a message and an optional RoomMikeEntity as
 * data.
 */
package com.quasaro.cloudgame.module.live.model

import com.google.gson.annotations.SerializedName

data class RoomMikeRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: RoomMikeEntity? = null
)
