/*
 * Gson model holding four optional IndexTipEntity hints; apart from coinHint, the property names
 * drop the _hint suffix of their JSON keys.
 */
package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

data class IndexMineTipHint(
    @SerializedName("coin_hint") val coinHint: IndexTipEntity? = null,
    @SerializedName("gold_hint") val gold: IndexTipEntity? = null,
    @SerializedName("free_time_hint") val freeTime: IndexTipEntity? = null,
    @SerializedName("member_time_hint") val memberTime: IndexTipEntity? = null,
)
