/*
 * Gson maps payment metadata from snake_case JSON keys: order number, payment amount and user id,
 * all as strings.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class MetadataBean(
    @SerializedName("order_no")
    val orderNo: String = "",
    @SerializedName("pay_money")
    val payMoney: String = "",
    @SerializedName("user_id")
    val userId: String = ""
)
