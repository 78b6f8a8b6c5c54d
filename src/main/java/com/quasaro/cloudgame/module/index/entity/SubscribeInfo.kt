package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

/**
 * The user's current subscription, as shown on the me and VIP pages.
 */
data class SubscribeInfo(
    @SerializedName("goods_name")
    val goodsName: String? = null,
    @SerializedName("goods_logo")
    val goodsLogo: String? = null,
    @SerializedName("begin_time")
    val beginTime: String? = null,
    @SerializedName("end_time")
    val endTime: String? = null,
)
