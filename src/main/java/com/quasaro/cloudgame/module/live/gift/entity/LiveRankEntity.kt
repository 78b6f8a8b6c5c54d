package com.quasaro.cloudgame.module.live.gift.entity

import com.quasaro.cloudgame.module.live.ornament.UserCommOrnament
import com.google.gson.annotations.SerializedName

/**
 * 用户信息
 */
data class LiveRankEntity(
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("user_key")
    val userKey: String? = null,
    @SerializedName("ranking")
    val ranking: String? = null,
    @SerializedName("headimg")
    val headImg: String? = null,
    @SerializedName("nickname")
    val nickName: String? = null,
    @SerializedName("val_desc")
    val desc: String? = null,
    @SerializedName("val")
    val desc2: String? = null,
    @SerializedName("ornament")
    val ornament: UserCommOrnament? = null
)
