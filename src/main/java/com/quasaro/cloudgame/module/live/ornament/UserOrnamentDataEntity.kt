package com.quasaro.cloudgame.module.live.ornament

import com.google.gson.annotations.SerializedName

/**
 * @Description 用户信息装饰数据
 */
data class UserOrnamentDataEntity(
    @SerializedName("user_level")
    val levels: List<String>? = null,//等级
    @SerializedName("ornaments")
    var ornaments: UserOrnamentEntity? = null//装饰品
)
