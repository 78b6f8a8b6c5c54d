package com.quasaro.cloudgame.ui.fragment.member

import com.google.gson.annotations.SerializedName

/**
 * 会员权益响应数据实体类
 */
data class MemberWelfareRespEntity(
    @SerializedName("list")
    val list: List<MemberWelfareListEntity>? = ArrayList<MemberWelfareListEntity>(),  // 权益列表
    @SerializedName("user_info")
    val userInfo: MemberWelfareUserInfo? = null,    // 用户信息
    @SerializedName("show_recharge_dialog")
    val showRechargeDialog: Int = 0                 // 是否显示充值对话框
)
