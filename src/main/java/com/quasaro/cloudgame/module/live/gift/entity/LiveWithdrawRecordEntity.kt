/*
 * Pairs the server's formatted withdrawal total with its record rows; either may be null.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

data class LiveWithdrawRecordEntity(
    @SerializedName("totalRealityMoneyString") val total: String? = null,
    @SerializedName("list") val list: MutableList<LiveWithdrawRecord>? = null
)
