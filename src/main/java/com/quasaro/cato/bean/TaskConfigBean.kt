/*
 * Gson maps a task-config response; status is a var, so callers may overwrite it.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class TaskConfigBean(
    @SerializedName("status")
    var status : Int = 0,
    @SerializedName("msg")
    val msg : String = "",
    @SerializedName("data")
    val data : TaskConfigDataBean? = null
)
