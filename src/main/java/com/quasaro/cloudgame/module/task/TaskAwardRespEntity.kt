/*
 * Wraps a status code, a message and a list of TaskAwardEntity; the JSON key data maps to the
 * property list.
 */
package com.quasaro.cloudgame.module.task

import com.google.gson.annotations.SerializedName

data class TaskAwardRespEntity(
    /**
     *状态码
     */
    @SerializedName("status") val status: Int=0,
    /**
     *错误信息
     */
    @SerializedName("msg") val msg: String?=null,
    /**
     *返回数据
     */
    @SerializedName("data") val list: List<TaskAwardEntity>? = null,

)
