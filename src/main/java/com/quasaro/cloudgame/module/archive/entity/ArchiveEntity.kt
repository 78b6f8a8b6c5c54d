/*
 * Gson target for one archive entry. Keys such as name, archive_mark and filemtime map onto
 * differently named properties, while the unannotated type binds to a JSON key literally named
 * type.
 */
package com.quasaro.cloudgame.module.archive.entity

import com.google.gson.annotations.SerializedName

data class ArchiveEntity(
    @SerializedName("version") val version: String? = null,
    @SerializedName("name") val title: String? = null,
    @SerializedName("archive_mark") val tag: String? = null,
    @SerializedName("filesize") val fileSize: Long = 0L,
    @SerializedName("filemtime") val fileTime: Int = 0,
    val type: Int = 0,
    @SerializedName("show_delete_button") val showDeleteButton: Int = 0
)
