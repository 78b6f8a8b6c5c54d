/*
 * Gson response wrapper holding status, msg and a nested AliPayUserAuthEntity under data. Keys
 * missing from the JSON leave the defaults 0 or null.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

data class AliPayUserAuthRespEntity(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("data")
    val data: AliPayUserAuthEntity? = null
)
