/*
 * Wraps a status code, a message and an optional NewUserSignInfoEntity read from the JSON key
 * data.
 */
package com.quasaro.cloudgame.module.task

import com.google.gson.annotations.SerializedName

data class NewUserSignInfoRespEntity(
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
    @SerializedName("data") val data: NewUserSignInfoEntity? = null,

)
