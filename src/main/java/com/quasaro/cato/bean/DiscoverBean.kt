/*
 * Gson maps a response envelope holding status, message, page and a Discovers payload.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class DiscoverBean(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("msg") var msg: String? = null,
    @SerializedName("data") var data: Discovers? = null,
    @SerializedName("page") var page: String = "",
    var discoverKey: String? = null
)
