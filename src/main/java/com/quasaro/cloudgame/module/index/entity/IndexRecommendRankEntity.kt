/*
 * Groups a ranking section: title strings plus hot and newest lists of IndexRecommendRank entries,
 * all nullable.
 */
package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

data class IndexRecommendRankEntity(
    @SerializedName("title")
    val titleList:List<String>?=null,
    @SerializedName("hot_list")
    val hotList:List<IndexRecommendRank>?=null,
    @SerializedName("newest_list")
    val newestList:List<IndexRecommendRank>?=null,
)
