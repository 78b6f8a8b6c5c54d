package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

/**
 * 推荐用户信息
 */
data class IndexRecommendUserInfo(
    @SerializedName("user_key") val userKey: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("avatar") val avatar: String? = null
)
