/*
 * Response envelope for theme lists: status code, message, and the list wrapper under data.
 */
package com.quasaro.cloudgame.module.community.entity

import com.google.gson.annotations.SerializedName

/**
 * status falls back to 0 when absent.
 */
data class CommunityThemeRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: CommunityThemeListEntity? = null
)
