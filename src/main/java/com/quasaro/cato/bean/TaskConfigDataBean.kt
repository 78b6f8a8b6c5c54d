/*
 * Holds the optional entry list read from the JSON key on_off.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class TaskConfigDataBean(
    @SerializedName("on_off")
    var onOff : List<TaskConfigDataOffBean>? = null
)
