/*
 * Holds the splash ad strategy, read by Gson from JSON key splash_strategy; null when absent.
 */
package com.quasaro.cloudgame.module.common

import com.quasaro.cloudgame.module.ad.UnionsAdConfig
import com.google.gson.annotations.SerializedName

data class AdConfigEntity(
    /**
     * 开屏广告
     */
    @SerializedName("splash_strategy")
    val splashStrategy: UnionsAdConfig? = null
)
