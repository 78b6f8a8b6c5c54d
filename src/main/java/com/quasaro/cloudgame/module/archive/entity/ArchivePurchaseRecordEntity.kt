/*
 * Describes one bought archive as Gson reads it from JSON; each property takes the value of the
 * key in its SerializedName annotation and stays null when that key is missing.
 */
package com.quasaro.cloudgame.module.archive.entity

import com.google.gson.annotations.SerializedName

/**
 * The id property is filled from the goods_id key, so renaming the property leaves the JSON match
 * unchanged.
 */
data class ArchivePurchaseRecordEntity(
    @field:SerializedName("goods_id")
    val id: String? = null,
    @field:SerializedName("game_icon")
    val gameIcon: String? = null,
    @field:SerializedName("game_name")
    val gameName: String? = null,
    @field:SerializedName("archive_name")
    val archiveName: String? = null,
    @field:SerializedName("buy_time")
    val buyTime: String? = null,
    @field:SerializedName("seller_name")
    val sellerName: String? = null,
    @field:SerializedName("seller_headimg")
    val sellerAvatar: String? = null
)
