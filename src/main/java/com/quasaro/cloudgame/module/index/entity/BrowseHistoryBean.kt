package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

/**
 * ClassName:     BrowseHistoryBean
 * Description:    浏览历史数据
 */


data class BrowseHistoryBean(
    @SerializedName("gid")
    val gid: String = "",
    @SerializedName("game_key")
    val gameKey: String = "",
    @SerializedName("game_name")
    val gameName: String = "",
    @SerializedName("game_icon")
    val gameIcon: String = "",
    @SerializedName("game_main_img")
    val gameMainImg: String = "",
    @SerializedName("is_vip")
    val isVip: Int = 0,
)
