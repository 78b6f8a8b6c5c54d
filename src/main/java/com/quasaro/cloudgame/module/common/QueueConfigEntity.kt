/*
 * Pairs QueueConfigData lists from the JSON keys "normal" and "vip", each nullable.
 */
package com.quasaro.cloudgame.module.common

import com.google.gson.annotations.SerializedName

data class QueueConfigEntity(
    @SerializedName("normal") val normalQueue: QueueConfigData? = null,
    @SerializedName("vip") val vip: QueueConfigData? = null,
)
