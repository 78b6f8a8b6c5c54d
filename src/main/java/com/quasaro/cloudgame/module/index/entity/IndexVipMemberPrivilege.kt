/*
 * Holds the member privilege block nested in IndexVipEntity: avatar, nickname, membership flag,
 * hint texts and the privilege items. Since isMember defaults to false, a response without
 * is_member reads as a non-member.
 */
package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

data class IndexVipMemberPrivilege(
    //头像
    @SerializedName("user_avatar") val avatar: String? = null,
    //昵称
    @SerializedName("user_nickname") val nickname: String? = null,
    //是否是会员
    @SerializedName("is_member") val isMember: Boolean = false,
    //特权描述
    @SerializedName("privilege_desc") val privilegeDesc: String? = null,
    //到期时间
    @SerializedName("vip_expire_hint") val vipExpireHint: String? = null,

    @SerializedName("privilege_list") val privilegeList: List<IndexVipMemberPrivilegeItem?>? = null,
)
