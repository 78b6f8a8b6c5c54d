/*
 * Wraps a JSON "list" array of QueueConfig entries, null when absent.
 */
package com.quasaro.cloudgame.module.common

import com.google.gson.annotations.SerializedName

data class QueueConfigData(
    @SerializedName("list") val list: List<QueueConfig>? = null,
)
