/*
 * A Gson-mapped response wrapper carrying a numeric status, a message and a list of feedback
 * problem entries.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class FeedbackProblemBean(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("data")
    val data: List<FeedbackProblemDataBean>? = null
)
