/*
 * Gson fills this response envelope with status, message and a nested support-count payload, and
 * data stays null when absent.
 */
package com.quasaro.cloudgame.module.live.model

import com.google.gson.annotations.SerializedName

data class RoomBattleSupportRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: RoomBattleSupportEntity? = null
)
