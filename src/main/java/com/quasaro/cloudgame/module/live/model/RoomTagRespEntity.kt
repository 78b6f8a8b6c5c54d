package com.quasaro.cloudgame.module.live.model

import com.google.gson.annotations.SerializedName
import com.quasaro.cloudgame.module.index.entity.IndexRoomMark

/**
 * Gson response of /room/mark/list.
 */
data class RoomTagRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: List<IndexRoomMark>? = null,
)
