package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 *
 * @ClassName:      WishlistBean
 * @Description:      心愿单返回值
 */
data class WishlistBean(
    @SerializedName("status")
    var status:Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("data")
    val data: List<WishlistDataBean>? = null
)
