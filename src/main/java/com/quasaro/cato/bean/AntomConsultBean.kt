/*
 * Holds a Gson-parsed response with a status code, a message and a nullable list of consult
 * entries.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class AntomConsultBean(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("msg")
    val msg: String = "",

    @SerializedName("data")
    val data: List<AntomConsultDataBean>? = null
)
