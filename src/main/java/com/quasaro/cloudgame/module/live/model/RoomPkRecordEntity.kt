/*
 * One PK battle record, holding its id and the users in it as RoomPkRecordUserEntity items.
 */
package com.quasaro.cloudgame.module.live.model

import com.google.gson.annotations.SerializedName

public data class RoomPkRecordEntity(
    @SerializedName("battle_id")
    val battleId: String? = null,

    @SerializedName("battle_user")
    val battleUser: List<RoomPkRecordUserEntity>? = null
)
