/*
 * Gson maps a response envelope with a status, a nullable message and an exchange-code payload.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class ExchangeCodeBean(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: ExchangeCodeDataBean? = null
)
