/*
 * Wraps a purchase-record reply, pairing the status code and msg text with a data list of
 * ArchivePurchaseRecordEntity items.
 */
package com.quasaro.cloudgame.module.archive.entity

import com.google.gson.annotations.SerializedName

data class ArchivePurchaseRecordRespEntity(
    @field:SerializedName("status")
    val status: Int = 0,
    @field:SerializedName("msg")
    val msg: String? = null,
    @field:SerializedName("data")
    val data: List<ArchivePurchaseRecordEntity>? = null
)
