package com.quasaro.cloudgame.module.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson response of the remaining play time.
 */
data class UserGameRemainTimeRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: UserGameRemainTime? = null,
)
