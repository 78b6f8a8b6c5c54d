/*
 * Report types grouped by what is reported: a user, room, comment or archive.
 */
package com.quasaro.cloudgame.ui.dialog

import com.google.gson.annotations.SerializedName

/**
 * Any group missing from the JSON stays null.
 */
data class ReportTypeEntity(
    @SerializedName("user")
    val user: List<ReportType>? = null,
    @SerializedName("room")
    val room: List<ReportType>? = null,
    @SerializedName("comment")
    val comment: List<ReportType>? = null,
    @SerializedName("archive")
    val archive: List<ReportType>? = null
)
