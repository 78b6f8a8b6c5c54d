/*
 * Gson decodes a gift record response into a status, a message and a nullable list of
 * GiftRecordEntity.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

data class GiftRecordRespEntity(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("data")
    val data: List<GiftRecordEntity>? = null
)
