/*
 * Top-level response wrapper: the server's status and msg, with the ornament detail under data,
 * which is null when absent.
 */
package com.quasaro.cloudgame.module.live.ornament

import com.google.gson.annotations.SerializedName

data class OrnamentDetailRespEntity(
    @SerializedName(value = "status")
    val status: Int = 0,
    @SerializedName(value = "msg")
    val msg: String? = null,
    @SerializedName(value = "data")
    val data: OrnamentDetailEntity? = null
)
