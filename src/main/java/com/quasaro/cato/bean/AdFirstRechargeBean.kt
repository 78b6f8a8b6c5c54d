/*
 * Gson-mapped response envelope pairing an integer status and message with an optional
 * AdFirstRechargeDataBean payload.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class AdFirstRechargeBean(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("data")
    val data: AdFirstRechargeDataBean? = null
)
