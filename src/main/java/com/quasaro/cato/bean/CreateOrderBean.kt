package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 * 生成订单结构体
 */
data class CreateOrderBean(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("data")
    val data: CreateOrderDataBean? = null
)
