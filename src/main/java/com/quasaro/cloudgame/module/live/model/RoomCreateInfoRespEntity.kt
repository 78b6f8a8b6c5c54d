/*
 * Wraps a room-creation reply as a status, a message and an optional RoomCreateInfo payload; the
 * two constants name battle mode values.
 */
package com.quasaro.cloudgame.module.live.model

import com.google.gson.annotations.SerializedName

const val BATTLE_MODE_SPEC = 1 //房间内部
const val BATTLE_MODE_APPLY = 2 //在全部进行申请

data class RoomCreateInfoRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: RoomCreateInfo? = null
)
