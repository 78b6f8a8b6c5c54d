/*
 * Gson model for a status, msg and data envelope, where data wraps BuoyBean entries.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class ActivityBuoyBean(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("data")
    val data: ActivityBuoyListBean? = null,
)
