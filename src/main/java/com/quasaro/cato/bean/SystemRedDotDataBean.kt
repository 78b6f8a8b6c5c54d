/*
 * Gson maps one entry pairing a type string with an integer redDot value.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class SystemRedDotDataBean(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("redDot")
    val redDot: Int = 0,
)
