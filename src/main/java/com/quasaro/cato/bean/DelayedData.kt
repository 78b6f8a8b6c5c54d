/*
 * Gson maps a host name and an optional threshold, which defaults to null.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class DelayedData(
    @SerializedName("host")
    val host: String? = "",
    @SerializedName("threshold")
    val threshold: Int? = null
)
