/*
 * Gson maps the headimg key into this single immutable string field.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class HeadImageBean(
    @SerializedName("headimg") val headimg: String = ""
)
