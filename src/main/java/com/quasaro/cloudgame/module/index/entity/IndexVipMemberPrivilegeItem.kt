/*
 * One entry of IndexVipMemberPrivilege.privilegeList, carrying icon, title and tag strings that
 * stay null when absent.
 */
package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

data class IndexVipMemberPrivilegeItem(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("tag") val tag: String? = null,
)
