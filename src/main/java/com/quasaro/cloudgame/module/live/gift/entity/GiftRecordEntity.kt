/*
 * Gson decodes one gift record into this class, mapping snake_case JSON keys to properties and the
 * headimg array to GiftRecordHeaderEntity items.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an absent key leaves null, or zero for num.
 */
data class GiftRecordEntity(
    @SerializedName("goods_name")
    val name: String? = null,

    @SerializedName("num")
    val num: Int = 0,

    @SerializedName("goods_img")
    val img: String? = null,

    @SerializedName("coins_desc")
    val coinsDesc: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("headimg")
    val avatarList: List<GiftRecordHeaderEntity>? = null,

    @SerializedName("abnormal_reason")
    val abnormalReason: String? = null,

    @SerializedName("recover_coins")
    val recoverCoins: String? = null
)
