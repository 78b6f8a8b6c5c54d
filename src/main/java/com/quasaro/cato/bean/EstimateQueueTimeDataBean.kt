/*
 * Holds one nullable integer estimate, read from the estimate_queue_time key.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class EstimateQueueTimeDataBean(
    @SerializedName("estimate_queue_time")
    val estimateQueueTime: Int? = 0
)
