/*
 * Wraps the game detail extra data with a numeric status and a message; data stays null when
 * absent.
 */
package com.quasaro.cloudgame.module.detail

import com.google.gson.annotations.SerializedName

data class GameDetailMoreRespEntity(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("data")
    val data: GameDetailMoreEntity? = null
)
