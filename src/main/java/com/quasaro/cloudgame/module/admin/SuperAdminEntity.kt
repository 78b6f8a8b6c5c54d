package com.quasaro.cloudgame.module.admin

import com.google.gson.annotations.SerializedName

/**
 * @description: 超级管理员信息
 */
data class SuperAdminEntity(
    /* 是否是超级管理员 */
    @SerializedName("is_supervisor")
    val isSuperAdmin: Boolean = false,

    /* 超管信息 */
    @SerializedName("supervisor_info")
    val supervisorInfo: SupervisorInfo? = null,
)
