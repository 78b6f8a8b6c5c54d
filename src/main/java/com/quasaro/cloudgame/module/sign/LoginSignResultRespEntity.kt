/*
 * Wraps a sign-in result reply: a status code, an optional message and a nullable
 * LoginSignResultEntity holding both reward groups.
 */
package com.quasaro.cloudgame.module.sign

import com.google.gson.annotations.SerializedName

data class LoginSignResultRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: LoginSignResultEntity? = null
)
