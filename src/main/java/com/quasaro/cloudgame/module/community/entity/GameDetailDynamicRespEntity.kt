package com.quasaro.cloudgame.module.community.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson response of blog/gameBlogDetail.
 */
data class GameDetailDynamicRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: GameDetailDynamicListEntity? = null,
)
