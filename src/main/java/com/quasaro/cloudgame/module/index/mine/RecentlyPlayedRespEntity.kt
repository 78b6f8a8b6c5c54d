/*
 * Gson response wrapper that pairs status and msg with a list of RecentlyPlayEntity records;
 * status defaults to 0 when the key is absent.
 */
package com.quasaro.cloudgame.module.index.mine

import com.google.gson.annotations.SerializedName

data class RecentlyPlayedRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: List<RecentlyPlayEntity>? = null,
)
