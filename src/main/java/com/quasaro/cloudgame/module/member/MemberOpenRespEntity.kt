package com.quasaro.cloudgame.module.member

import com.google.gson.annotations.SerializedName

/**
 * Gson response of /api/vip/card/list.
 */
data class MemberOpenRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: List<MemberOpenCardEntity>? = null,
)
