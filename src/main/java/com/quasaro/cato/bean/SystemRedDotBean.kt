/*
 * Gson maps a JSON response with a status code, a message and an optional list of red-dot entries.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class SystemRedDotBean(
    @SerializedName("status")
    val status : Int = 0,
    @SerializedName("msg")
    val msg : String = "",
    @SerializedName("data")
    val data : List<SystemRedDotDataBean>? = null
)
