/*
 * Gson model of one gift, mapping snake_case JSON keys such as goods_id onto Kotlin properties,
 * with its images nested in GiftImageEntity.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

/**
 * isFree is an integer flag, not a Boolean; charm is a String while price is an Int; absent keys
 * leave 0 or null.
 */
data class GiftEntity(
    @SerializedName("goods_id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("is_free")
    val isFree: Int = 0, // 免费礼物
    @SerializedName("charm")
    val charm: String? = null,// 魔力值
    @SerializedName("img")
    val img: GiftImageEntity? = null,
    @SerializedName("notice_type")
    val noticeType: Int = 0,
    @SerializedName("subscript")
    val subscript: String? = null,
    @SerializedName("price_desc")
    val priceDesc: String? = null,
)
