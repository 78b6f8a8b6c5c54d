/*
 * Gson model with hot words, named ranks, and an integer rank list that defaults to 0, 1, 2.
 */
package com.quasaro.cloudgame.module.search

import com.google.gson.annotations.SerializedName

class SearchTopWordEntity(
    @SerializedName("hot_words")
    val hotWords: List<String>? = null,
    @SerializedName("rank_list")
    val rankList: List<Int>? = listOf(0, 1, 2),
    @SerializedName("ranks")
    val ranks: List<SearchRank>? = null,
)
