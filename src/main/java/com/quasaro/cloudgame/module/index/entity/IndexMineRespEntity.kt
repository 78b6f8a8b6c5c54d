/*
 * Gson wrapper for a response, with an int status, a message and the nullable IndexMineEntity
 * payload.
 */
package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

data class IndexMineRespEntity(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: IndexMineEntity? = null,
)
