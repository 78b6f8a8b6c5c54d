/*
 * Gson target for a purchase response: status and msg, plus an optional data object parsed as
 * ArchiveBuyEntity.
 */
package com.quasaro.cloudgame.module.archive.entity

import com.google.gson.annotations.SerializedName

data class ArchiveBuyRespEntity(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: ArchiveBuyEntity? = null
)
