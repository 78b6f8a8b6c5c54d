package com.quasaro.cloudgame.module.admin

import com.google.gson.annotations.SerializedName

/**
 * @description: 用户超级管理员接口响应状态
 *
 * @status 状态 1：成功 其余：失败
 * @msg 错误信息 数据请求失败的显示信息
 * @data 数据实体 数据请求成功时，后端返回数据
 */
data class SuperAdminRespEntity(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("data")
    val data: SuperAdminEntity? = null,
)
