package com.quasaro.cloudgame.module.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson response of /api/card/exist.
 */
data class CardExistRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
)
