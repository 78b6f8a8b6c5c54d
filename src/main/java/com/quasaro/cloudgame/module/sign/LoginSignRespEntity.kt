/*
 * Holds a sign-in reply parsed by Gson: an integer status, an optional message and a nullable
 * LoginSignEntity payload.
 */
package com.quasaro.cloudgame.module.sign

import com.google.gson.annotations.SerializedName

data class LoginSignRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: LoginSignEntity? = null
)
