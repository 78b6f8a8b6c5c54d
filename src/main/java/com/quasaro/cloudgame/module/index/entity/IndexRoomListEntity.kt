package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

/**
 * 房间列表项
 */
data class IndexRoomListEntity(
    @SerializedName("room_id") val roomId: Int = 0,
    @SerializedName("room_name") val roomName: String? = null,
    @SerializedName("game_name") val gameName: String? = null,
    @SerializedName("game_img") val gameImg: String? = null,
    @SerializedName("room_user_num") val roomUserNum: Int = 0,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("master_info") val masterInfo: IndexRoomMasterInfo? = null,
    @SerializedName("tag") val tag: Int = 0,
    @SerializedName("room_mark") val roomMark: IndexRoomMark? = null,
    @SerializedName("game_tag_type") val gameTagType: Int = 0,
    @SerializedName("room_type") val roomType: Int = 0
)
