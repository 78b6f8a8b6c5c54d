/*
 * Gson model for one achievement entry; keys missing from the JSON fall back to 0 or null through
 * the constructor defaults.
 */
package com.quasaro.cloudgame.module.user.achievement

import com.google.gson.annotations.SerializedName

data class AchievementListEntity(
    @SerializedName("achieve_id")
    val achieveId: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("img")
    val img: String? = null,
    @SerializedName("desc")
    val desc: String? = null,
)
