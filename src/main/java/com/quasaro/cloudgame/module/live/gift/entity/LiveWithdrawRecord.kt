/*
 * Holds one withdrawal history row decoded from JSON by Gson; since every field has a default, a
 * key absent from the reply leaves its string null and status at 0.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

/**
 * Amounts and fees stay server-formatted strings; only status is numeric.
 */
data class LiveWithdrawRecord(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("time_text") val timeText: String? = null,
    @SerializedName("beans_text") val beansText: String? = null,
    @SerializedName("money") val money: String? = null,
    @SerializedName("reality_money") val reality_money: String? = null,
    @SerializedName("commission") val commission: String? = null,
    @SerializedName("status_text") val statusText: String? = null,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("reject_reason") val rejectReason: String? = null
)
