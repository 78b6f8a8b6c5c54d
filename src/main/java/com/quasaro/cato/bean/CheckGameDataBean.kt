/*
 * Gson-mapped payload nested inside CheckGameBean, with an integer is_member flag and four text
 * fields; missing keys keep zero or empty strings.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class CheckGameDataBean(
    @SerializedName("is_member")
    var isMember: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("cancel")
    var cancel: String = "",
    @SerializedName("sure")
    var sure: String = "",
)
