package com.quasaro.cloudgame.module.ad

import com.google.gson.annotations.SerializedName

/**
 * @description: 广告扩展
 * @param num: 加载数目
 * @param timeInterval: 刷新时间间隔--秒
 * @param skipNum: 跳过数目，多少条广告不出
 */
data class UnionAdExtra(
    @SerializedName("num")
    val num: Int = 0,
    @SerializedName("time_interval")
    val timeInterval: Int = 0,
    @SerializedName("skip_num")
    val skipNum: Int = 0,
)
