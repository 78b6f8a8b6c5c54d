package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson response of api/activity/beVip/info.
 */
data class BeVipInfoBean(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: BeVipInfoDataBean? = null,
)
