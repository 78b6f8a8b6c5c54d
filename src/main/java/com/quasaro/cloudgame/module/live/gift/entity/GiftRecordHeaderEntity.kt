/*
 * Gson decodes one avatar entry of a gift record into a nullable image and user key.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

data class GiftRecordHeaderEntity(
    @SerializedName("img")
    val img: String? = null,

    @SerializedName("user_key")
    val userKey: String? = null
)
