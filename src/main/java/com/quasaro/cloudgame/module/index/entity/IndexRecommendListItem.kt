/*
 * Maps one recommended list entry from JSON with Gson, and as a FeedAdItem subtype it can be used
 * wherever FeedAdItem values are expected.
 */
package com.quasaro.cloudgame.module.index.entity

import com.quasaro.cloudgame.module.ad.FeedAdItem
import com.google.gson.annotations.SerializedName

/**
 * pull_url keeps its snake_case property name while the others are camelCase. Every field defaults
 * to null, so missing keys stay null.
 */
data class IndexRecommendListItem(
    @SerializedName("main_img")
    val mainImg: String? = null,

    @SerializedName("pull_url")
    val pull_url: String? = null,

    @SerializedName("game_icon")
    val gameIcon: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("desc")
    val desc: String? = null,

    @SerializedName("room_num")
    val roomNum: String? = null,

    @SerializedName("schema")
    val schema: String? = null,


    ) : FeedAdItem()
