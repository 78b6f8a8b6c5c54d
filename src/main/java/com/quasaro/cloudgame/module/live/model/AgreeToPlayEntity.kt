package com.quasaro.cloudgame.module.live.model

import com.google.gson.annotations.SerializedName

/**
 * 功能：    同意陪玩
 */
data class AgreeToPlayEntity(
        //邀请方座位
        @SerializedName("handle_pos")
        val handlePosition: Int = 0,

        //是否在开播
        @SerializedName("in_game")
        val inGame: Boolean = false,

        //房间号
        @SerializedName("sc_id")
        val scId: String? = null,

        @SerializedName("game_name")
        val gameName: String? = null,
)
