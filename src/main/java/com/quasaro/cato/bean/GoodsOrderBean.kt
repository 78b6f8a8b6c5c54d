/*
 * Gson maps a response's status, optional msg and nullable list of order entries here.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class GoodsOrderBean(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") var data: MutableList<GoodsOrderListBean>? = null
)
