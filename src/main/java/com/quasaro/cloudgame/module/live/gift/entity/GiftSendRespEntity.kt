/*
 * Gson decodes a send response into a status, a message and an optional GiftSendEntity under data.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

data class GiftSendRespEntity(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("data")
    val data: GiftSendEntity? = null
)
