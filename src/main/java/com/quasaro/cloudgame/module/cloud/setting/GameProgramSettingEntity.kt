package com.quasaro.cloudgame.module.cloud.setting

import com.google.gson.annotations.SerializedName

data class GameProgramSettingEntity(
    @SerializedName("list")
    val list: List<GameProgramSettingItem>? = null,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("custom_dump_type")
    val customAddType: Int = 0,
) {
    /** The program refreshDefaultProgram loaded for this setting; not part of the server's JSON. */
    @JvmField @Transient var program: com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean.Program? = null
}
