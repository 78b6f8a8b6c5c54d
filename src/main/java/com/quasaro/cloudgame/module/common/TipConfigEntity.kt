/*
 * Carries a tip's title and content from JSON; both default to null.
 */
package com.quasaro.cloudgame.module.common

import com.google.gson.annotations.SerializedName

data class TipConfigEntity(
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val content: String? = null,
)
