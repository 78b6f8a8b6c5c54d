/*
 * Wraps a Gson-parsed response: a status code, a message, and a nullable list of payment method
 * entries.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class AntomPayTypeBean(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("data")
    val data: List<AntomPayTypeDataBean>? = null
)
