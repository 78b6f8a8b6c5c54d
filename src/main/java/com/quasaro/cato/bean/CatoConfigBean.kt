/*
 * Gson-parsed reply with a status code, a message and a CatoConfigDataBean payload that is null
 * when data is absent.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class CatoConfigBean(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("data")
    val data: CatoConfigDataBean? = null
)
