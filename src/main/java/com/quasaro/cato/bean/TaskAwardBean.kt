/*
 * Gson maps a task-award response with a status code, a nullable message and optional award data.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class TaskAwardBean(
    @SerializedName("status")
    val status : Int = 0,
    @SerializedName("msg")
    val msg : String? = null,
    @SerializedName("data")
    val data : TaskAwardDataBean? = null
)
