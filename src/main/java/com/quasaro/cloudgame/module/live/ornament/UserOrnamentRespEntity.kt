package com.quasaro.cloudgame.module.live.ornament

import com.google.gson.annotations.SerializedName

/**
 * @Description 用户装饰品entity
 */
data class UserOrnamentRespEntity(
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("msg")
        val msg: String? = null,
        @SerializedName("data")
        val data: UserOrnamentDataEntity? = null
)
