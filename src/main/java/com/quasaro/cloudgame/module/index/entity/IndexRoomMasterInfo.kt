/*
 * Gson model of a room master's profile; each field is optional and stays null when its JSON key
 * is missing.
 */
package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

data class IndexRoomMasterInfo(
    @SerializedName("nickname")
    val nickname: String? = null,

    @SerializedName("headimg")
    val avatar: String? = null,

    @SerializedName("user_id")
    val userId: String? = null,

    @SerializedName("user_key")
    val userKey: String? = null,
)
