/*
 * Gson maps one on_off entry made of a type string and an integer status.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class TaskConfigDataOffBean (
    @SerializedName("type")
    var type : String = "",
    @SerializedName("status")
    val status : Int = 0
)
