/*
 * Gson-mapped response envelope holding a status code, a message and the optional program setting
 * payload.
 */
package com.quasaro.cloudgame.module.cloud.setting

import com.google.gson.annotations.SerializedName

data class GameProgramSettingRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: GameProgramSettingEntity? = null,
)
