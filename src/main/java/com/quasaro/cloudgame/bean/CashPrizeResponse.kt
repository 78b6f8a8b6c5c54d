/*
 * Gson envelope for the cash prize API: status code, message and prize data.
 */
package com.quasaro.cloudgame.bean

import com.google.gson.annotations.SerializedName

data class CashPrizeResponse(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("data")
    val data: CashPrizeEntity? = null
)
