/*
 * Gson envelope for the achievement list response: a status code, a message and the nested list
 * payload.
 */
package com.quasaro.cloudgame.module.user.achievement

import com.google.gson.annotations.SerializedName

data class AchievementListRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: AchievementListDataEntity? = null,
)
