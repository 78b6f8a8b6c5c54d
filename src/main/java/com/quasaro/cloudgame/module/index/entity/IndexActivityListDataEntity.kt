/*
 * Holds the activity_list array of a response payload, parsed by Gson.
 */
package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

data class IndexActivityListDataEntity(
    @SerializedName("activity_list")
    val list: MutableList<IndexActivityListEntity>? = null
)
