/*
 * Response envelope pairing a numeric status and message with an optional list of report rows.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class OrderReportListBean(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("data")
    val data: List<OrderReportListDataBean>? = null
)
