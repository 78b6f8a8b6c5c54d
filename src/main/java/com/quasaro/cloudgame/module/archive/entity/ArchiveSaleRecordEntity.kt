/*
 * Holds one archive sale record as Gson reads it from JSON, with each property bound to the
 * snake_case key named in its SerializedName annotation.
 */
package com.quasaro.cloudgame.module.archive.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON leaves zero or null; the "gain"
 * key is read into totalProfit as a String, unlike the Int price and sales.
 */
data class ArchiveSaleRecordEntity(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("version")
    val version: String? = null,

    @SerializedName("game_key")
    val gameKey: String? = null,

    @SerializedName("price")
    val price: Int = 0,

    @SerializedName("sales")
    val sales: Int = 0,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("try_play")
    val tryPlay: Int = 0,

    @SerializedName("game_name")
    val gameName: String? = null,

    @SerializedName("game_icon")
    val gameIcon: String? = null,

    @SerializedName("archive_name")
    val archiveName: String? = null,

    @SerializedName("archive_desc")
    val archiveDesc: String? = null,

    @SerializedName("sale_time")
    val saleTime: String? = null,

    @SerializedName("gain")
    val totalProfit: String? = null,
)
