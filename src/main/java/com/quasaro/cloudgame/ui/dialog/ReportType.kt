/*
 * One report type parsed by Gson: its numeric id and title.
 */
package com.quasaro.cloudgame.ui.dialog

import com.google.gson.annotations.SerializedName

data class ReportType(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("title")
    val title: String? = null
)
