package com.quasaro.cloudgame.module.user.achievement

import com.google.gson.annotations.SerializedName

/**
 * Gson response of achieves/basic.
 */
data class AchievementBasicRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
)
