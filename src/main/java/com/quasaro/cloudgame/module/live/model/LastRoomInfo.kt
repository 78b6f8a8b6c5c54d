package com.quasaro.cloudgame.module.live.model

import com.google.gson.annotations.SerializedName

/**
 * is_open is 1 for public and 2 for not, unlike CreateRoomInfo's Boolean. Every field has a
 * default, so a missing is_open reads as non-public.
 */
data class LastRoomInfo(
    @SerializedName("room_type")
    val roomType: Int = 0,//是	int	房间类型（1：接力、3：自由、4：PK、5：音聊）
    @SerializedName("room_name")
    val roomName: String? = null,//是	string	房间名称
    @SerializedName("notice")
    val notice: String? = null,//是	string	房间公告
    @SerializedName("battle_mode")
    val battleMode: Int = 0,//是		0=不限制;1=吃鸡模式;2=淘汰模式
    @SerializedName("room_tag")
    val roomTag: String? = null,//是		房间标签
    @SerializedName("room_tag_id")
    val roomTagId: Int = 0,//		房间标签id
    @SerializedName("is_open")
    val isOpen: Int = 2,//是		1=公开;2=非公开
    @SerializedName("password")
    val password: String? = null
)
