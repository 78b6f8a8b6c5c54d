/*
 * A Gson-mapped marquee entry holding content text, its text and parameter colours, plus duration
 * and remaining-duration integers. Every field has a default value, so any field missing from the
 * JSON stays null or 0.
 */
package com.quasaro.cloudgame.module.cloud.setting

import com.google.gson.annotations.SerializedName

data class MarqueeShortAvailableTime constructor(
    //文本
    @SerializedName("content") val content: String? = null,

    //文本颜色
    @SerializedName("text_color") val textColor: String? = null,
    //参数颜色
    @SerializedName("params_color") val paramsColor: String? = null,

    @SerializedName("duration") val duration: Int = 0,

    @SerializedName("remain_duration") val remainDuration: Int = 0,
)
