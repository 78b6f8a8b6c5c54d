/*
 * Holds the parsed payload of the task list response: regular tasks, video-ad tasks, login dates,
 * one evaluation task and a date string.
 */
package com.quasaro.cloudgame.module.task

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers must null-check each list and the evaluation task
 * before use.
 */
data class TaskListDataEntity(
    @SerializedName("task_list")
    val taskList: List<TaskListEntity>? = null,
    @SerializedName("login_date")
    val loginDate: List<String>? = null,
    @SerializedName("task_video_ads")
    val taskVideoAds: List<TaskListEntity>? = null,
    @SerializedName("evaluation_task")
    val evaluationTask: TaskListEntity? = null, //评测任务
    @SerializedName("date")
    val date: String? = null,
)
