/*
 * Gson-mapped payload holding two nullable lists of AdGameDataListBean entries, conf and signs,
 * plus the today_sign_num and daily_sign_num counters.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 * Both lists default to null rather than empty, so callers must null-check them before iterating.
 */
data class AdGameDataBean(
    @SerializedName("conf")
    val conf: MutableList<AdGameDataListBean>? = null,
    @SerializedName("signs")
    val signs: MutableList<AdGameDataListBean>? = null,
    @SerializedName("today_sign_num")
    val todaySignNum: Int = 0,
    @SerializedName("daily_sign_num")
    val dailySignNum: Int = 0
)
