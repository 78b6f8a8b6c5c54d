/*
 * Wraps a blacklist response: a status code, the message read from org_msg, and a nullable list of
 * entries.
 */
package com.quasaro.cato.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BlacklistBean(
    @SerializedName("status")
    val status:Int = 0,
    @SerializedName("org_msg")
    val msg:String = "",
    @SerializedName("data")
    val data:MutableList<BlackListDataBean>? = null
)
