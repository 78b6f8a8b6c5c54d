/*
 * Order entry Gson reads from snake_case keys; every parameter has a default, so Kotlin emits a
 * no-arg constructor and missing keys keep those defaults.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class GoodsOrderListBean(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("goods_name") val goodsName: String = "",
    @SerializedName("finish_time") val finishTime: String = "",
    @SerializedName("out_trade_no") val outTradeNo: String = "",
    @SerializedName("pay_money") val payMoney: String = "",
    @SerializedName("refund_time") val refundTime: String = "",
    @SerializedName("read_at") val readAt: String = ""
)
