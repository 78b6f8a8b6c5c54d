package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

/**
 * 房间列表数据
 */
data class IndexRoomListDataEntity(
    @SerializedName("room_list") val list: List<IndexRoomListEntity>? = null,
    @SerializedName("nav_tabs") val tabs: List<IndexRoomNavTabEntity>? = null,
    @SerializedName("page_size") val pageSize: Int = 0
)
