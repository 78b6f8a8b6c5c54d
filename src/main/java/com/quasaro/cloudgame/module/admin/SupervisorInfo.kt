/*
 * Holds a super admin's nameplate, entry effect and integer authority list, parsed by Gson; each
 * defaults to null.
 */
package com.quasaro.cloudgame.module.admin

import com.google.gson.annotations.SerializedName

data class SupervisorInfo(
    /* 超管的铭牌 */
    @SerializedName("nameplate")
    val nameplate: String? = null,

    /* 超管的进入特效 */
    @SerializedName("enter_effect")
    val enterEffect: String? = null,

    /* 超管的权限 */
    @SerializedName("authority")
    val authority: List<Int>? = null,
)
