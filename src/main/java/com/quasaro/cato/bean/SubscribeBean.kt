/*
 * Gson-mapped response envelope with an integer status, a message and optional subscription data.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class SubscribeBean(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("msg") val msg: String = "",
    @SerializedName("data") val data: SubscribeDataBean? = null
)
