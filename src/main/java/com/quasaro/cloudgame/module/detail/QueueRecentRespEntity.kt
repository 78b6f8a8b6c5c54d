/*
 * Holds a Gson-parsed response with a status code, an optional message and an optional
 * QueueRecentEntity payload.
 */
package com.quasaro.cloudgame.module.detail

import com.google.gson.annotations.SerializedName

data class QueueRecentRespEntity(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: QueueRecentEntity? = null
)
