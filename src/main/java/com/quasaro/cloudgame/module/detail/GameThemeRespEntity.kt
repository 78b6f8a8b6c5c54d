package com.quasaro.cloudgame.module.detail

import com.google.gson.annotations.SerializedName

/**
 * 游戏主题请求响应数据
 */
data class GameThemeRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: List<GameThemeEntity>? = null
){

}
