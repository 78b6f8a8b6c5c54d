/*
 * Gson-mapped reply holding a status code, a message and a list of ExchangeEntity items.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

/**
 * JSON keys that are absent keep the defaults.
 */
data class ExchangeRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: List<ExchangeEntity>? = null
)
