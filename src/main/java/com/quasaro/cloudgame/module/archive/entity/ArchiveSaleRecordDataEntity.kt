/*
 * Holds the sale-record summary parsed from JSON: the archiveList items, the totalSale, totalGain
 * and rakeRate figures kept as strings, and an agreement title and content, each null when its key
 * is absent.
 */
package com.quasaro.cloudgame.module.archive.entity

import com.google.gson.annotations.SerializedName

data class ArchiveSaleRecordDataEntity(
    @field:SerializedName("archiveList")
    val list: List<ArchiveSaleRecordEntity>? = null,
    @field:SerializedName("totalSale")
    val totalSale: String? = null,
    @field:SerializedName("totalGain")
    val totalGain: String? = null,
    @field:SerializedName("rakeRate")
    val rakeRate: String? = null,
    @field:SerializedName("agreementTitle")
    val agreementTitle: String? = null,
    @field:SerializedName("agreementContent")
    val agreementContent: String? = null
)
