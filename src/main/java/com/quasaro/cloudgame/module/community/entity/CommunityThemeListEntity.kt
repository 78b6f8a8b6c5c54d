/*
 * Wraps the theme array found under JSON key list; null if absent.
 */
package com.quasaro.cloudgame.module.community.entity

import com.google.gson.annotations.SerializedName

data class CommunityThemeListEntity(
    @SerializedName("list")
    val list: List<CommunityThemeEntity>? = null
)
