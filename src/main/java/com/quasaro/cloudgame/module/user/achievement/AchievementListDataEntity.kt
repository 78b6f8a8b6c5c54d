/*
 * Gson wrapper for the achievement list, null when "achieves_list" is absent.
 */
package com.quasaro.cloudgame.module.user.achievement

import com.google.gson.annotations.SerializedName

data class AchievementListDataEntity(
    @SerializedName("achieves_list")
    val list: List<AchievementListEntity>? = null
)
