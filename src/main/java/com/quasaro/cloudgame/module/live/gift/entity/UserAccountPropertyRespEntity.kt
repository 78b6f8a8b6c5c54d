/*
 * Reply envelope for account properties: a status code, message and property payload, which may be
 * null.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

data class UserAccountPropertyRespEntity(
        @SerializedName("status") val status: Int = 0,
        @SerializedName("msg") val msg: String? = null,
        @SerializedName("data") val data: UserAccountPropertyEntity? = null
)
