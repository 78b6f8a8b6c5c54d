/*
 * Gson fills this response holder from the JSON keys status, msg and data.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class AdsListBean(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val `data`: AdsListDataBean? = null
)
