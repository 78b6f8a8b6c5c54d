package com.quasaro.cloudgame.module.cloud.setting

import com.google.gson.annotations.SerializedName

data class GameProgramSettingEntity(
    @SerializedName("list")
    val list: List<GameProgramSettingItem>? = null,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("custom_dump_type")
    val customAddType: Int = 0,
)
