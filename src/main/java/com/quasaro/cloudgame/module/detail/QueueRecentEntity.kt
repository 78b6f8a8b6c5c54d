package com.quasaro.cloudgame.module.detail

import com.google.gson.annotations.SerializedName

/**
 * 最近玩家信息请求响应数据
 */
data class QueueRecentEntity(
    @SerializedName("list")
    val list: List<String>? = null
){

}
