package com.quasaro.cloudgame.module.live.model

import com.google.gson.annotations.SerializedName

/**
 * Description :PK记录
 */
data class RoomPkRecordRespEntity(
    @SerializedName("status") val status: Int,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: List<RoomPkRecordEntity>? = null
)
