/*
 * Gson maps a response envelope with a status code, a message and an optional payload that carries
 * the estimated queue time.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class EstimateQueueTimeBean(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("data")
    val data: EstimateQueueTimeDataBean? = null
)
