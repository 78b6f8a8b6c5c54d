/*
 * One order's detail record, filled by Gson from snake_case JSON keys, with every value, money and
 * times included, kept as a String.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson starts from empty strings.
 */
data class OrderDetailDataBean(
    @SerializedName("order_status")
    val orderStatus: String = "",
    @SerializedName("order_money")
    val orderMoney: String = "",
    @SerializedName("order_no")
    val orderNo: String = "",
    @SerializedName("goods_type")
    val goodsType: String = "",
    @SerializedName("goods_name")
    val goodsName: String = "",
    @SerializedName("pay_method")
    val payMethod: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("finish_time")
    val finishTime: String = "",
    @SerializedName("refund_status")
    val refundStatus: String = "",
)
