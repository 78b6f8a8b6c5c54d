/*
 * Gson reads the JSON key val, a Kotlin keyword, into type, alongside a nullable name.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

data class GiftTabEntity(
    @SerializedName("val")
    val type: Int = 0,
    @SerializedName("name")
    val name: String? = null
)
