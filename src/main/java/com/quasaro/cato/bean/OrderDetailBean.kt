/*
 * Gson wrapper for an order-detail response: status code, message and a nullable order payload.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class OrderDetailBean(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("data")
    val data: OrderDetailDataBean? = null
)
