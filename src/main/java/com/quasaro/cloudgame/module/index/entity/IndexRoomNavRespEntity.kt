/*
 * Top-level reply for room navigation: status and msg describe the result, and data carries the
 * navs wrapper.
 */
package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

data class IndexRoomNavRespEntity(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("data")
    val data: IndexRoomNavDataEntity? = null,
)
