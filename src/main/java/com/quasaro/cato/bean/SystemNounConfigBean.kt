/*
 * Response envelope for noun configuration, holding an integer status, a message and an optional
 * data payload.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class SystemNounConfigBean(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("msg") val msg: String = "",
    @SerializedName("data") val data: SystemNounConfigDataBean? = null
)
