/*
 * Gson model for user profile data tied to achievements, with nickname, avatar, identifiers,
 * description texts and an ornament from the live module.
 */
package com.quasaro.cloudgame.module.user.achievement

import com.quasaro.cloudgame.module.live.ornament.UserCommOrnament
import com.google.gson.annotations.SerializedName

data class AchievementUserInfoEntity(
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("user_id")
    val userId: Int = 0,
    @SerializedName("user_key")
    val userKey: String? = null,
    @SerializedName("join_desc")
    val joinDesc: String? = null,
    @SerializedName("achieves_desc")
    val achievesDesc: String? = null,
    @SerializedName("achieves_num")
    val achievesNum: String? = null,
    @SerializedName("ornament")
    val ornament: UserCommOrnament? = null,
)
