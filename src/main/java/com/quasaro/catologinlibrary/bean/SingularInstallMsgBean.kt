package com.quasaro.catologinlibrary.bean

/**
 * Singular 安装归因信息
 */
data class SingularInstallMsgBean(
    // 来源
    var network: String = "",
    // 投放广告的ID
    var campaignId: String = "",
    // 投放广告的名字（包括：第一次投放时间 + 广告策略id + 素材内容id）；注意：作用名称（投放广告的名字）
    var campaignName: String = "",
    // json格式
    var passthrough:String = "",
    // 归因类型 (organic 自然流量, 点击cpi转化 probabilistic 概率归因)
    var matchType: String = "",
    // 用户首次点击时间
    var clickTimestamp: Long = 0L
)
