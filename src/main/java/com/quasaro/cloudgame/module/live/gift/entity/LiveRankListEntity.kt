/*
 * Holds a ranking payload: the rank entries, a separate entry read from user_info, and the
 * rank_illustrate string.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

data class LiveRankListEntity(
    @SerializedName("rank")
    val rank: List<LiveRankEntity>? = null,
    @SerializedName("user_info")
    val userRank: LiveRankEntity? = null,
    @SerializedName("rank_illustrate")
    val rankUrl: String? = null
)
