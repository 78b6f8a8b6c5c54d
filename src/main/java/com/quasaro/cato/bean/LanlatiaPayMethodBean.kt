/*
 * Wraps a payment-method response holding a status code, a message, an optional Data payload and
 * org_msg text.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class LanlatiaPayMethodBean(val status: Int = 0,
                                  val msg: String,
                                  val data: Data? = null, // 允许 null
                                  @SerializedName("org_msg") val orgMsg: String = ""
)
