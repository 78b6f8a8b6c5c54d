/*
 * Describes a single task as parsed by Gson: display text, button label, status, awards, jump
 * target, participant counts and time strings.
 */
package com.quasaro.cloudgame.module.task

import com.quasaro.cloudgame.bean.JumpPageBean
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin provides a no-argument constructor and keys missing from
 * the JSON keep these defaults. The var fields can be changed after parsing. isEvaluationTask has
 * no SerializedName and is meant to be set in app code.
 */
data class TaskListEntity(
    @SerializedName("task_id") val taskId: String = "",
    @SerializedName("name") var name: String? = null,
    @SerializedName("desc") var desc: String? = null,
    @SerializedName("btn") var btn: String? = null,
    @SerializedName("status") var status: Int = 0,
    @SerializedName("award") var award: List<TaskAwardEntity>? = null,
    @SerializedName("jump") val jump: JumpPageBean? = null,
    @SerializedName("remain_num") val remainNum: Int = 0, //剩余可以参加评测的人数
    @SerializedName("done_num") var doneNum: Int = 0, //已经参加评测的人数
    @SerializedName("num") var taskNum: Int = 0, //任务需要总人数

    @SerializedName("icon") val icon: String? = null,
    @SerializedName("task") val task: String? = null,
    @SerializedName("end_time") val endTime: String? = null,
    @SerializedName("now_time") val nowTime: String? = null,
    @SerializedName("award_desc") val awardDesc: String? = null,
    var isEvaluationTask: Boolean = false, //本地的 是否是评测任务
)
