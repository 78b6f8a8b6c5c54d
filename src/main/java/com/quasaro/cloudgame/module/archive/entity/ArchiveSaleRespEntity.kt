/*
 * Gson-mapped response envelope holding a status code, a message and an ArchiveSaleEntity payload.
 */
package com.quasaro.cloudgame.module.archive.entity

import com.google.gson.annotations.SerializedName

/**
 * Status defaults to zero and data to null when those keys are absent.
 */
data class ArchiveSaleRespEntity (
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("data")
    val data: ArchiveSaleEntity? = null
)
