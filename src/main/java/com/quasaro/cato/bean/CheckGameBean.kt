/*
 * Gson-mapped wrapper holding a status, a message and an optional nested data payload; the message
 * defaults to "error".
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class CheckGameBean(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("msg")
    val msg: String = "error",
    @SerializedName("data")
    val data: CheckGameDataBean? = null
)
