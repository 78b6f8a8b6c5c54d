/*
 * Response envelope for the community post list: a status code, a message and the list with its
 * total under data.
 */
package com.quasaro.cloudgame.module.community.entity

import com.google.gson.annotations.SerializedName

data class CommunityDynamicRespEntity(
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("msg")
        val msg: String? = null,
        @SerializedName("data")
        val data: CommunityDynamicListEntity? = null,
)
