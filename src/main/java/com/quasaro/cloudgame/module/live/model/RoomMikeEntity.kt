/*
 * Describes a room's mic seats: the seat list and the explain seat reuse MikeListBean from the
 * polling response, next to a control flag and a cap.
 */
package com.quasaro.cloudgame.module.live.model

import com.quasaro.cloudgame.bean.together.RoomInfoPollingResponse
import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave both seat fields null and both Ints 0, and a 0 masterGameControl reads as no
 * game control.
 */
data class RoomMikeEntity(
    /**
     * 麦位列表
     */
    @SerializedName("mike_info")
    val mikeInfoList: List<RoomInfoPollingResponse.DataBean.MikeListBean>? = null,
    /**
     * 讲解麦位
     */
    @SerializedName("explain_mike")
    val explainMike: RoomInfoPollingResponse.DataBean.MikeListBean? = null,
    /**
     * 主播是否有操作游戏权限：1 有， 0 没有
     */
    @SerializedName("master_game_control")
    val masterGameControl: Int = 0,

    /**
     * 数量上限
     */
    @SerializedName("limit_num")
    val limitNum: Int = 0
)
