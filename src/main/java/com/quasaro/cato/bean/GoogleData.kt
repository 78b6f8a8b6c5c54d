/*
 * Gson maps the reviews_interval key to an integer, zero when absent.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class GoogleData(
    @SerializedName("reviews_interval") val reviewsInterval: Int = 0
)
