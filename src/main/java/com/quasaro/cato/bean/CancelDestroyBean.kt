/*
 * Gson-parsed reply holding a status code, a message and a LoginEntity that stays null when there
 * is no data key.
 */
package com.quasaro.cato.bean

import com.quasaro.cloudgame.module.login.entity.LoginEntity
import com.google.gson.annotations.SerializedName

data class CancelDestroyBean(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("data")
    val data: LoginEntity? = null
)
