/*
 * Models an email-login response: a numeric status, an optional msg, and a LoginEntity under data.
 * Each is 0 or null when its key is absent.
 */
package com.quasaro.cato.bean

import com.quasaro.cloudgame.module.login.entity.LoginEntity
import com.google.gson.annotations.SerializedName

data class CatoEMailLoginBean(
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("msg")
        val msg: String? = null,
        @SerializedName("data")
        val data: LoginEntity? = null
)
