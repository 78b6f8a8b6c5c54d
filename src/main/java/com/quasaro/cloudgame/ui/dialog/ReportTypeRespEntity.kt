/*
 * Gson response wrapper for report types: a status code, a message and the grouped types.
 */
package com.quasaro.cloudgame.ui.dialog

import com.google.gson.annotations.SerializedName

data class ReportTypeRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: ReportTypeEntity
)
