/*
 * Holds the room-creation options that Gson maps from snake_case JSON keys.
 * RoomCreateInfoRespEntity carries it as its data field.
 */
package com.quasaro.cloudgame.module.live.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON stay null or 0.
 */
data class RoomCreateInfo(
    /**
     * 房间类型
     */
    @SerializedName("room_type")
    val roomType: List<RoomCreateRoomType>? = null,

    /**
     * PK 类型文案
     */
    @SerializedName("battle_label")
    val battleLabel: String? = null,

    /**
     * 开启 PK 类型列表
     */
    @SerializedName("battle_mode")
    val mode: List<RoomCreateBattleMode>? = null,

    @SerializedName("spec_mode_type")
    val specModeType: Int = 0,

    /**
     * 上次房间信息
     */
    @SerializedName("last_room")
    val lastRoomInfo: LastRoomInfo? = null,

    @SerializedName("mark_switch")
    val markSwitch: Int = 0
)
