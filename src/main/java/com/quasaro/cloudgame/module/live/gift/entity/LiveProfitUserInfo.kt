package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

/**
 * 用户信息
 */
data class LiveProfitUserInfo(
    @SerializedName("userKey")
    val title: String? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("headimg")
    val avatar: String? = null,
    @SerializedName("userTitleUrlArr")
    val userTitleUrlArr: List<String>? = null,
    @SerializedName("beans")
    val beans: String? = null,
    @SerializedName("beansToMoney")
    val beansToMoney: String? = null,
    @SerializedName("sysmUrl")
    val url: String? = null,
    @SerializedName("beansExchange")
    val beansExchange: Float = 0f
)
