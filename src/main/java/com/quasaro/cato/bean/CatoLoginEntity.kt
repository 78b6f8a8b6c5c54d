/*
 * Holds a login response decoded with Gson, where each property is filled from the JSON key named
 * in its annotation. Because every constructor parameter has a default, Kotlin also generates a
 * no-argument constructor. JSON keys that are absent therefore keep these defaults: an empty
 * string, null, or zero.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 * The id property is the only one declared var, so it alone can be reassigned after decoding.
 */
data class CatoLoginEntity(
    @SerializedName("id") var id: String = "",
    @SerializedName("user_key") val userKey: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("headimg") val headimg: String? = null,
    @SerializedName("version_id") val versionId: Int = 0,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("did") val did: Int = 0,
    @SerializedName("sn") val sn: String? = null,
    @SerializedName("expires_time") val expiresTime: Int = 0,
    @SerializedName("as_user_token") val asUserToken: String? = null,
    @SerializedName("im_userId") val im_userId: String? = null,
    @SerializedName("im_userSig") val im_userSig: String? = null,
    @SerializedName("register") val register: Int = 0,
    @SerializedName("country") val country: String = "",
    @SerializedName("province") val province: String = "",
    @SerializedName("city") val city: String = "",
    @SerializedName("area") val area: String = ""
)
