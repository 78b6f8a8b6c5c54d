/*
 * One entry of an ornament detail's get_type array, pairing an id with a price and a validity
 * term.
 */
package com.quasaro.cloudgame.module.live.ornament

import com.google.gson.annotations.SerializedName

data class OrnamentDetailGetTypeEntity(
    @SerializedName(value = "id")
    val id: Int = 0,
    @SerializedName(value = "price")
    val price: Float = 0F,
    @SerializedName(value = "term_of_validity")
    val termOfValidity: String? = null
)
