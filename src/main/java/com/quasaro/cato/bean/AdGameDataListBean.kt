/*
 * Gson-mapped entry used in both lists of AdGameDataBean, with an award id, an image, an integer
 * pos, and min and max.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 * The min and max fields arrive as strings, so any numeric comparison first needs parsing.
 */
data class AdGameDataListBean(
    @SerializedName("award_id")
    val awardId: String = "",
    @SerializedName("img")
    val img: String = "",
    @SerializedName("pos")
    val pos: Int = 0,
    @SerializedName("min")
    val min: String = "",
    @SerializedName("max")
    val max: String = ""
)
