/*
 * Gson-mapped response envelope holding a status code, a message and a nullable settings payload,
 * each defaulting when absent.
 */
package com.quasaro.cloudgame.module.cloud.setting

import com.google.gson.annotations.SerializedName

data class UserGameSettingRespEntity(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("data")
    val data: UserGameSettingConfig? = null,
)
