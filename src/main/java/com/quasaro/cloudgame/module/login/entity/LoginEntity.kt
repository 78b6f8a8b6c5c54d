package com.quasaro.cloudgame.module.login.entity

import com.google.gson.annotations.SerializedName

/**
 * 登录接口响应数据
 */
data class LoginEntity(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("user_key")
    val userKey: String? = null,

    @SerializedName("nickname")
    val nickname: String? = null,

    @SerializedName("headimg")
    val headimg: String? = null,

    @SerializedName("version_id")
    val versionId: Int = 0,

    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("did")
    val did: Int = 0,

    @SerializedName("sn")
    val sn: String? = null,

    @SerializedName("expires_time")
    val expiresTime: Int = 0,

    @SerializedName("as_user_token")
    val asUserToken: String? = null,

    @SerializedName("im_userId")
    val im_userId: String = "",

    @SerializedName("im_userSig")
    val im_userSig: String = "",

    @SerializedName("register")
    val register: Int = 0,

    @SerializedName("country")
    val country: String = "",

    @SerializedName("province")
    val province: String = "",

    @SerializedName("city")
    val city: String = "",

    @SerializedName("area")
    val area: String = "",

    @SerializedName("created_at")
    val createdAt: String = "",
)
