/*
 * Gson decodes the remain_coins count and a nested GiftEntity from goods_info into this payload.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

data class GiftSendEntity(
    @SerializedName("remain_coins")
    val remainCoins: Int = 0,

    @SerializedName("goods_info")
    val giftInfo: GiftEntity? = null
)
