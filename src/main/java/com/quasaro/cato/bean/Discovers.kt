/*
 * Gson maps a discover key and a mutable list of recommend items from the index module, and both
 * may be null.
 */
package com.quasaro.cato.bean

import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.google.gson.annotations.SerializedName

data class Discovers(
    @SerializedName("discover_key") var discoverKey: String? = null,
    @SerializedName("discover_list") val discoverList: MutableList<IndexRecommendItem>? = null
)
