/*
 * Wraps a payment-options response in a status code, a message and an optional data object holding
 * the options list.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class PayManageConfigBean constructor(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("data")
    val data: PayManageListBean? = null
)
