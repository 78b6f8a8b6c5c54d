/*
 * Gson model pairing an act_key string with an integer status, read from those JSON keys.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class ActivityConfGifBean(
    @SerializedName("act_key")
    val actKey: String = "",

    @SerializedName("status")
    val status: Int = 0,
)
