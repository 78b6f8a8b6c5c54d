/*
 * Gson fills status, msg and optional data from JSON; keys left out keep these defaults.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class WeekSignGetAwardBean(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("data")
    val data: WeekSignGetAwardDataBean? = null
)
