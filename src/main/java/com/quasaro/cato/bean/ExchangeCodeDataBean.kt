/*
 * Holds a Gson-mapped exchange-code result: a description text plus a possibly null list of
 * awards.
 */
package com.quasaro.cato.bean

import com.quasaro.cloudgame.module.task.TaskAwardEntity
import com.google.gson.annotations.SerializedName

data class ExchangeCodeDataBean(
    @SerializedName("desc")
    val desc: String? = null,

    @SerializedName("award")
    var award: List<TaskAwardEntity>? = null
)
