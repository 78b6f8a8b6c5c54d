package com.quasaro.cloudgame.module.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson response of /users/check/teenage.
 */
data class CheckTeenAgeRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
)
