/*
 * Response wrapper Gson fills from status, msg and data; data may be null.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

public data class UpdateBean(
    @SerializedName("status")
    val status: Int=0,
    @SerializedName("msg")
    val msg: String="",
    @SerializedName("data")
    val data: UpdateDataBean?=null
)
