package com.quasaro.cloudgame.ui.fragment.member

import com.google.gson.annotations.SerializedName

/**
 * 会员权益用户信息
 */
data class MemberWelfareUserInfo(
    @SerializedName("nickname")
    val nickName: String? = null,           // 昵称
    @SerializedName("headimg")
    val avatar: String? = null,             // 头像
    @SerializedName("user_msg")
    val userMsg: String? = null,            // 用户消息
    @SerializedName("member_level")
    val memberLevel: String? = null,        // 会员等级
    @SerializedName("member_level_title")
    val memberLevelTitle: String? = null,   // 会员等级标题
    @SerializedName("member_level_text")
    val memberLevelDesc: String? = null     // 会员等级描述
)
