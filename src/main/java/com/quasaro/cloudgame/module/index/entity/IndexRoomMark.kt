package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

/**
 * 房间标记
 */
data class IndexRoomMark(
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("color") val color: String? = null
)
