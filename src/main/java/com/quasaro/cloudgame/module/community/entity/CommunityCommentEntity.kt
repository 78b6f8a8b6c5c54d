/*
 * Gson model of one comment on a community post, giving the author id, the nickname and the text.
 */
package com.quasaro.cloudgame.module.community.entity

import com.google.gson.annotations.SerializedName

data class CommunityCommentEntity(
        @SerializedName("user_id")
        val userId: String? = null,
        @SerializedName(value = "nickname", alternate = ["nickanme"])
        val nickname: String? = null,
        @SerializedName("content")
        val content: String? = null,
) {

}
