/*
 * Wraps a Gson-parsed response with a status, a message and a nullable data object, defaulting to
 * 0, empty and null.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class AppReviewInfoBean(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("data")
    val data: AppReviewInfoDataBean? = null,
)
