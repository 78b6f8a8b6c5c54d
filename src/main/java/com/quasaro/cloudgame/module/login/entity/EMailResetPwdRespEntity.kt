package com.quasaro.cloudgame.module.login.entity

import com.google.gson.annotations.SerializedName

/**
 * 邮箱重置密码响应
 */
data class EMailResetPwdRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: LoginEntity? = null,
)
