/*
 * Maps one mentioned user from the aite_arr array: user_key and nickname.
 */
package com.quasaro.cloudgame.module.community.entity

import com.google.gson.annotations.SerializedName

data class CommunityTopicAtEntity(
    @SerializedName("user_key")
    val userKey: String? = null,

    @SerializedName("nickname")
    val nickName: String? = null
)
