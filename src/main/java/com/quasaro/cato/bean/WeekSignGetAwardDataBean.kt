/*
 * Gson-parsed award entry with pos, awardId and awardNum, the last two read as strings.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class WeekSignGetAwardDataBean(
    @SerializedName("pos")
    val pos: Int = 0,
    @SerializedName("award_id")
    val awardId: String = "",
    @SerializedName("award_num")
    val awardNum: String = ""
)
