package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson response of pages/v2/navs.
 */
data class IndexNavRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
)
