/*
 * Gson-mapped holder for the "awards" list, left null when the key is absent.
 */
package com.quasaro.cato.bean

import com.quasaro.cloudgame.module.task.TaskAwardEntity
import com.google.gson.annotations.SerializedName

data class InviteCodeAwardBean(
    @SerializedName("awards")
    var award: List<TaskAwardEntity> ? = null
)
