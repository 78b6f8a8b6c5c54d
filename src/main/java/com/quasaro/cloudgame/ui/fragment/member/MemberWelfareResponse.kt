package com.quasaro.cloudgame.ui.fragment.member

import com.google.gson.annotations.SerializedName

/**
 * 会员权益响应
 */
data class MemberWelfareResponse(
    @SerializedName("status")
    val status: Int = 0,                    // 状态码
    @SerializedName("msg")
    val msg: String? = null,                // 消息
    @SerializedName("data")
    val data: MemberWelfareRespEntity? = null // 数据
)
