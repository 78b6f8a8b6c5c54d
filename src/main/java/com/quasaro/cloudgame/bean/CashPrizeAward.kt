/*
 * Gson model for one prize award: its description and image URL.
 */
package com.quasaro.cloudgame.bean

import com.google.gson.annotations.SerializedName

data class CashPrizeAward(
    @SerializedName("goods_desc")
    val goodsDesc: String? = null,

    @SerializedName("img_url")
    val imgUrl: String? = null
)
