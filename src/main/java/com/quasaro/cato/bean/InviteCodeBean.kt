/*
 * Gson-mapped envelope: a numeric status, an optional msg, and data nested as an
 * InviteCodeAwardBean.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class InviteCodeBean(
    @SerializedName("status")
    val status:Int = 0,
    @SerializedName("msg")
    val msg: String ?  = null,
    @SerializedName("data")
    val data: InviteCodeAwardBean? = null)
