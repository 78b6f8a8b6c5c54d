/*
 * Gson response wrapper for one game's settings: status, message and optional GameSettingEntity
 * payload.
 */
package com.quasaro.cloudgame.module.cloud.setting

import com.google.gson.annotations.SerializedName

data class GameSettingRespEntity(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: GameSettingEntity? = null
)
