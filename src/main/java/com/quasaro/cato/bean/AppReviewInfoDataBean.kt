package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 * When to ask for a store review: days between asks and minutes of play before the first.
 */
data class AppReviewInfoDataBean(
    @SerializedName("interval_day")
    val intervalDay: String? = null,
    @SerializedName("start_minute")
    val startMinute: String? = null,
)
