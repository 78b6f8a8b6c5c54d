/*
 * One selectable room type, a numeric code paired with its display name, listed in
 * RoomCreateInfo.roomType.
 */
package com.quasaro.cloudgame.module.live.model

import com.google.gson.annotations.SerializedName

data class RoomCreateRoomType(
    /**
     * 房间类型
     */
    @SerializedName("type")
    val type: Int = 0,

    /**
     * 房间名称
     */
    @SerializedName("name")
    val name: String? = null
)
