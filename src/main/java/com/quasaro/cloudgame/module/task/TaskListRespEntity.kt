/*
 * Wraps the task list response as a status code, a message and the nested data object.
 */
package com.quasaro.cloudgame.module.task

import com.google.gson.annotations.SerializedName

data class TaskListRespEntity(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: TaskListDataEntity? = null,
)
