/*
 * Gson-mapped banner response; loadBannerAds counts only status 200 with non-null data as success.
 */
package com.quasaro.cloudgame.module.banner

import com.google.gson.annotations.SerializedName

data class BannerAdsRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: BannerAdEntity? = null,
)
