package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 * When to show the become-a-member banner (bannerRule "1" to "4") and its texts.
 */
data class BeVipInfoDataBean(
    @SerializedName("banner_rule")
    val bannerRule: String? = null,
    @SerializedName("banner_text")
    val bannerText: List<String>? = null,
    @SerializedName("popup_text")
    val popupText: List<String>? = null,
)
