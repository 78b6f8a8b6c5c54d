/*
 * Gson-mapped offer payload carrying an image URL, product identifiers, price and discount
 * strings, a duration, two Long timestamps and a list of payment keys.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so Gson
 * starts from these defaults and a key missing from the JSON keeps its default value.
 */
data class AdFirstRechargeDataBean(
    @SerializedName("img_url")
    val imgUrl: String = "",
    @SerializedName("goods_id")
    val goodsId: String = "",
    @SerializedName("iap")
    val iap: String = "",
    @SerializedName("real_price")
    val realPrice: String = "",
    @SerializedName("show_price")
    val showPrice: String = "",
    @SerializedName("discount")
    val discount: String = "",
    @SerializedName("goods_name")
    val goodsName: String = "",
    @SerializedName("hours")
    val hours: String = "",
    @SerializedName("expire_time")
    val expireTime: Long = 0,
    @SerializedName("current_time")
    val currentTime: Long = 0,
    @SerializedName("pay_keys")
    val payKeys: MutableList<String>? = mutableListOf()
)
