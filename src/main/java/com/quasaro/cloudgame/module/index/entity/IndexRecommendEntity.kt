package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

/**
 * The sections of a recommend page.
 */
data class IndexRecommendEntity(
    @SerializedName("list")
    val list: List<IndexRecommend>? = null,
)
