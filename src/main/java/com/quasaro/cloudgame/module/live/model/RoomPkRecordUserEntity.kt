/*
 * Holds one user's entry in a PK record, filled by Gson from JSON whose keys are set by each
 * @SerializedName.
 */
package com.quasaro.cloudgame.module.live.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key headimg is read into avatar, so the property can be renamed freely but changing the
 * annotation value breaks parsing.
 */
data class RoomPkRecordUserEntity(
    @SerializedName("user_key") val userKey: String? = null,
    @SerializedName("score") val score: Int = 0,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("headimg") val avatar: String? = null,
    @SerializedName("nickname") val nickname: String? = null
)
