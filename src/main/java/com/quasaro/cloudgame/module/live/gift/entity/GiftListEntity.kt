/*
 * Gson wrapper that exposes the goods_list array as list.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

/**
 * list is null, not empty, when goods_list is absent.
 */
data class GiftListEntity(
    @SerializedName("goods_list")
    val list: List<GiftEntity>? = null
)
