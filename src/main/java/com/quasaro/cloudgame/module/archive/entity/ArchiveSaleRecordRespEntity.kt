/*
 * Gson-mapped response envelope holding a status code, a message and an
 * ArchiveSaleRecordDataEntity payload.
 */
package com.quasaro.cloudgame.module.archive.entity

import com.google.gson.annotations.SerializedName

/**
 * Status defaults to zero and data to null when those keys are absent.
 */
data class ArchiveSaleRecordRespEntity (
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("data")
    val data: ArchiveSaleRecordDataEntity? = null
)
