/*
 * Gson model for a cash prize block, mapping the JSON "award" array to list.
 */
package com.quasaro.cloudgame.bean

import com.google.gson.annotations.SerializedName

data class CashPrizeEntity(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("desc")
    val desc: String? = null,

    @SerializedName("award")
    val list: List<CashPrizeAward>? = null
)
