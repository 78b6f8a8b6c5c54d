/*
 * Gson target for a response envelope with an integer status, message text and an optional level
 * data payload.
 */
package com.quasaro.cloudgame.module.user.achievement

import com.google.gson.annotations.SerializedName

data class AchievementLevelRespEntity(
        @SerializedName("status") val status: Int = 0,
        @SerializedName("msg") val msg: String? = null,
        @SerializedName("data") val data : AchievementLevelDataEntity? = null
)
