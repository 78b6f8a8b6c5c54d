/*
 * Gson-parsed detail unit holding a unit label and text, with rate defaulting to 10.
 */
package com.quasaro.cloudgame.module.live.ornament

import com.google.gson.annotations.SerializedName

data class OrnamentDetailUnitEntity(
    @SerializedName("unit")
    val unit: String? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("rate")
    val rate: Float = 10f
)
