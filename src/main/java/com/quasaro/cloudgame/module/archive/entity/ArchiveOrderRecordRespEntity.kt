/*
 * Gson target for an order-record response: status and msg, plus a data array parsed into a list
 * of ArchiveOrderRecordEntity, which is null when the key is absent.
 */
package com.quasaro.cloudgame.module.archive.entity

import com.google.gson.annotations.SerializedName

data class ArchiveOrderRecordRespEntity(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: List<ArchiveOrderRecordEntity>? = null
)
