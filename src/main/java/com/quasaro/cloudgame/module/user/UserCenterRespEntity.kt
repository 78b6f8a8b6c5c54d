/*
 * Wraps the user-center response as a status code, a message and an optional payload.
 */
package com.quasaro.cloudgame.module.user

import com.google.gson.annotations.SerializedName

data class UserCenterRespEntity(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("data")
    val data: UserCenterEntity? = null
)
