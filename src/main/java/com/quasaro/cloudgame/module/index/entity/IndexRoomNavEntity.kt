/*
 * Gson model of one navigation entry and its tabs; numeric fields default to 0 when their keys are
 * absent.
 */
package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

data class IndexRoomNavEntity(
    @SerializedName("type")
    val type: Int = 0,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("tab")
    val tabList: ArrayList<IndexRoomNavTabEntity>? = null,

    /**
     * 房间类型
     */
    @SerializedName("room_type")
    val roomType: Int = 0,
)
