package com.quasaro.cloudgame.module.live.ornament

import com.google.gson.annotations.SerializedName

/**
 * @Description 用户装饰品
 */
data class UserOrnamentEntity(
    @SerializedName("plate")
    var plate: UserOrnament? = null,
    @SerializedName("headgear")
    var headgear: UserOrnament? = null,
    @SerializedName("bubble")
    var bubble: UserOrnament? = null,
    @SerializedName("approach")
    var approach: UserOrnament? = null,
)
