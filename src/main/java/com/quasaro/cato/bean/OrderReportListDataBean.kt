/*
 * One order report row, read by Gson from snake_case JSON keys.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 * payMoney alone is a Double defaulting to 0.0; the other fields are Strings defaulting to empty.
 */
data class OrderReportListDataBean(
    @SerializedName("goods_type")
    val goodsType: String = "",
    @SerializedName("goods_id")
    val goodsId: String = "",
    @SerializedName("goods_name")
    val goodsName: String = "",
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("order_no")
    val orderNo: String = "",
    @SerializedName("pay_money")
    val payMoney: Double = 0.0,
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("pay_method")
    val payMethod: String = ""
)
