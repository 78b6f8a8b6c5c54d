/*
 * Gson model for a status, msg and data response, where data is a list of ActivityConfGifBean
 * entries.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class ActivityConfBean(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("msg")
    val msg: String = "",

    @SerializedName("data")
    val data: MutableList<ActivityConfGifBean>? = null
)
