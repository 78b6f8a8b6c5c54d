/*
 * Holds a withdrawal application amount: money as a nullable Float defaulting to 0, plus
 * money_text.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

data class LiveWithdrawApplyEntity(
    @SerializedName("money")
    val money: Float? = 0f,
    @SerializedName("money_text")
    val moneyText: String? = null
)
