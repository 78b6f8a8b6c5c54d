/*
 * Wraps the room-state reply: a status code, an optional message and the RoomRealTimelyEntity
 * payload.
 */
package com.quasaro.cloudgame.module.live.model

import com.google.gson.annotations.SerializedName

/**
 * data is nullable, so callers must handle a reply that carries no room state.
 */
data class RoomRealTimelyRespEntity(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: RoomRealTimelyEntity? = null
)
