/*
 * Describes one reward item read by Gson; every field, including the count in num, arrives as a
 * nullable string, so callers must parse and null-check it.
 */
package com.quasaro.cloudgame.module.sign

import com.google.gson.annotations.SerializedName

data class LoginSignRewardEntity(
    @SerializedName("type") val type: String? = null,
    @SerializedName("goods") val goods: String? = null,
    @SerializedName("num") val num: String? = null,
    @SerializedName("goods_name") val goodsName: String? = null,
    @SerializedName("img_url") val imgUrl: String? = null // 获奖图标
)
