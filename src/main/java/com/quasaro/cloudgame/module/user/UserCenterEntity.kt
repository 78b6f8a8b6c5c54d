/*
 * Holds the user-center payload that Gson fills from the JSON keys named in @SerializedName. It
 * combines profile text, numeric counters, an optional ornament and a list of UserCenterListEntity
 * sections.
 */
package com.quasaro.cloudgame.module.user

import com.quasaro.cloudgame.module.live.ornament.UserCommOrnament
import com.google.gson.annotations.SerializedName

/**
 * Every reference field is nullable, so callers must handle a missing list, avatar, nickname or
 * ornament.
 */
data class UserCenterEntity(
    @SerializedName("list")
    val list: ArrayList<UserCenterListEntity>? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("user_key")
    val userKey: String? = null,
    @SerializedName("headimg")
    val avatar: String? = null,
    @SerializedName("user_profile")
    val userProfile: String? = null,
    @SerializedName("nickname")
    val nickName: String? = null,
    @SerializedName("room_id")
    val roomId: Int = 0,
    @SerializedName("is_focus_on")
    val isFocusOn: Int = 0,
    @SerializedName("fans_num")
    val fansNum: Int = 0,
    @SerializedName("follow_num")
    val followNum: Int = 0,
    @SerializedName("ornament")
    val ornament: UserCommOrnament? = null,
)
