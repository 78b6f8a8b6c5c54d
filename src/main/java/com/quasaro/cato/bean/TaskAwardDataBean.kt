/*
 * Holds the optional awards list, which Gson matches by the field name awards.
 */
package com.quasaro.cato.bean

import com.quasaro.cloudgame.module.task.TaskAwardEntity

data class TaskAwardDataBean(
    val awards: List<TaskAwardEntity>? = null,
)
