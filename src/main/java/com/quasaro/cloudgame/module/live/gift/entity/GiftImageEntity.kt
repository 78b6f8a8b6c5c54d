/*
 * Holds a gift's image strings, read by Gson: an icon plus screen and window effect entries.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent keys stay null.
 */
data class GiftImageEntity(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("screen_effect")
    val screenEffect: String? = null,
    @SerializedName("window_effect")
    val windowEffect: String? = null,
)
