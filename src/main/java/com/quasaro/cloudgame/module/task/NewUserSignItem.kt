/*
 * Pairs a numeric status with the text shown for it; both are read by Gson.
 */
package com.quasaro.cloudgame.module.task

import com.google.gson.annotations.SerializedName

data class NewUserSignItem(
    /**
     *签到状态
     */
    @SerializedName("status") val status: Int = 0,
    /**
     *签到状态展示文本
     */
    @SerializedName("status_text") val statusText: String? = null,
    )
