/*
 * Gson model of post content: topics, mentioned users, image strings and text, each nullable,
 * keyed by topic_arr, aite_arr, img_arr and text.
 */
package com.quasaro.cloudgame.module.community.entity

import com.google.gson.annotations.SerializedName

data class CommunityTopicListEntity(
    @SerializedName("topic_arr")
    val topicList: List<CommunityTopicEntity>? = null,

    @SerializedName("aite_arr")
    val atList: List<CommunityTopicAtEntity>? = null,

    @SerializedName("img_arr")
    val imgList: List<String>? = null,

    @SerializedName("text")
    val text: String? = null
)
