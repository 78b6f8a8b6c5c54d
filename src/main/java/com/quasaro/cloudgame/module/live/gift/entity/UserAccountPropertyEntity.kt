/*
 * Carries a user's coin and gold balances and membership flags as Gson decodes them.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

/**
 * isVip is a Boolean, but isExpired and isOrdinaryUser are Int values that default to 0.
 */
data class UserAccountPropertyEntity(
    @SerializedName("remain_coins") val remainCoins: Int = 0,
    @SerializedName("remain_gold") val remainGold: Int = 0,
    @SerializedName("is_vip") val isVip: Boolean = false,
    @SerializedName("is_expired") val isExpired: Int = 0,
    @SerializedName("is_ordinary_user") val isOrdinaryUser: Int = 0
)
