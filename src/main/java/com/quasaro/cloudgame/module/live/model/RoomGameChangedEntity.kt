package com.quasaro.cloudgame.module.live.model

import com.google.gson.annotations.SerializedName

/**
 * 房间游戏切换
 */
data class RoomGameChangedEntity(
    @SerializedName("game_name")
    val gameName: String? = null
)
