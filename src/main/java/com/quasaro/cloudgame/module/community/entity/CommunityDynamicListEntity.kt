/*
 * Holds community posts with a total count that defaults to 0 when absent.
 */
package com.quasaro.cloudgame.module.community.entity

import com.google.gson.annotations.SerializedName

data class CommunityDynamicListEntity(
        @SerializedName("list")
        val list: List<CommunityDynamicEntity>? = null,
        @SerializedName("total")
        val total: Int = 0,
)
