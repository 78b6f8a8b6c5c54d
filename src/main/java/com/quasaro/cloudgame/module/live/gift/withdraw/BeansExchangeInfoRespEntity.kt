/*
 * Wraps one response: a status, an optional message and optional beans exchange data, matched to
 * JSON by Gson names.
 */
package com.quasaro.cloudgame.module.live.gift.withdraw

import com.google.gson.annotations.SerializedName

data class BeansExchangeInfoRespEntity(
        @SerializedName("status")
        val status: Int = 0,

        @SerializedName("msg")
        val msg: String? = null,

        @SerializedName("data")
        val data: BeansExchangeInfo? = null,
)
