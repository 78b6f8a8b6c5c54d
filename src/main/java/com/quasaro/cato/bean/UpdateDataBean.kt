/*
 * Gson maps snake_case JSON keys onto camelCase properties, each defaulting to zero or empty;
 * is_force_upgrade is read as an Int, not a Boolean.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

public data class UpdateDataBean(
    @SerializedName("version_code")
    val versionCode: Int=0,
    @SerializedName("version_name")
    val versionName: String="",
    @SerializedName("version_url")
    val versionUrl: String="",
    @SerializedName("title")
    val title: String="",
    @SerializedName("content")
    val content: String="",
    @SerializedName("is_force_upgrade")
    val isForceUpgrade: Int=0
)
