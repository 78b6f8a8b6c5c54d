/*
 * Wraps the sign-in result under the "data" key beside a top-level status and message.
 */
package com.quasaro.cloudgame.module.task

import com.google.gson.annotations.SerializedName

/**
 * data stays null when the key is absent.
 */
data class NewUserSignInRespEntity(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: NewUserSignInEntity? = null
)
