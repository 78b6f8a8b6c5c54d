/*
 * Gson response wrapper that pairs status and msg with a list of PlayHistoryEntity records; the
 * list stays null when data is absent.
 */
package com.quasaro.cloudgame.module.index.mine

import com.google.gson.annotations.SerializedName

data class PlayHistoryRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: List<PlayHistoryEntity>? = null,
)
