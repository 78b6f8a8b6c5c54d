package com.quasaro.cloudgame.module.live.ornament

import com.google.gson.annotations.SerializedName

/**
 * @Description 用户装饰
 */
data class UserOrnament(
    @SerializedName("goods_type")
    val goodsType:Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("img")
    val img: String? = null
)
