package com.quasaro.cloudgame.module.index.entity

import com.quasaro.cloudgame.bean.JumpPageBean
import com.google.gson.annotations.SerializedName

/**
 * One banner of a recommend page. mask 1 draws the shade over the image.
 */
data class IndexRecommendBanner(
    @SerializedName("img")
    val img: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("mask")
    val mask: Int = 0,
    @SerializedName("jump")
    val jump: JumpPageBean? = null,
)
