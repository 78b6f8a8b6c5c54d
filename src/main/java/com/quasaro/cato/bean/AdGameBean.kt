/*
 * Gson-mapped response envelope with an integer status, a message and an optional AdGameDataBean
 * payload that stays null when absent.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class AdGameBean(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("data")
    val data: AdGameDataBean? = null
)
