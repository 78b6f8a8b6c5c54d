package com.quasaro.cloudgame.module.community.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson response of blog/blogThemeList.
 */
data class SelectThemeRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: CommunityThemeListEntity? = null,
)
