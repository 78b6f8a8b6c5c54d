/*
 * Holds a room's live state, parsed by Gson as the data of RoomRealTimelyRespEntity; its
 * room_users list reuses the user type nested in RoomInfoPollingResponse.DataBean.
 */
package com.quasaro.cloudgame.module.live.model

import com.quasaro.cloudgame.bean.together.RoomInfoPollingResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field except applyMikeNum is var and can be changed after parsing; hot_num is read as a
 * String, unlike the other counts.
 */
data class RoomRealTimelyEntity(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("notice") var notice: String? = null,
    @SerializedName("online_user") var onlineUser: Int = 0,
    @SerializedName("hot_num") var hotNum: String? = null,
    @SerializedName("room_type") var roomType: Int = 0,
    @SerializedName("mike_switch") var mikeSwitch: Int = 0,
    @SerializedName("room_users") var roomUser: List<RoomInfoPollingResponse.DataBean.RoomUserEntity>? = null,
    @SerializedName("battle_mode") var battleMode: Int = 0,
    @SerializedName("apply_mike_num") val applyMikeNum: Int = 0
)
