/*
 * Base Gson model of a community post: author, counters, like flag, creation time, inline
 * comments, theme and topics. Properties are mutable and default to null or zero, and subclasses
 * inherit every key.
 */
package com.quasaro.cloudgame.module.community.entity

import com.google.gson.annotations.SerializedName

open class CommunityDynamicEntity {

    @SerializedName("headimg")
    var avatar: String? = null

    @SerializedName("nickname")
    var nickName: String? = null

    /**
     * Counts arrive as strings, so callers must parse them before doing arithmetic.
     */
    @SerializedName("comment_num")
    var commentNum: String? = null

    @SerializedName("like_num")
    var likeNum: String? = null

    /**
     * Integer flag that stays 0 when the key is absent.
     */
    @SerializedName("is_like")
    var isLike: Int = 0

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("comment")
    var commentList: List<CommunityCommentEntity>? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("blog_id")
    var blogId: Int = 0

    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("user_key")
    var userKey: String? = null

    @SerializedName("theme_id")
    var themeId: String? = null

    @SerializedName("theme_title")
    var themeTitle: String? = null

    @SerializedName("topic_list")
    var topicList: CommunityTopicListEntity? = null
}
