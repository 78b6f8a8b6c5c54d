package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 * @Description: 更新信息
 */
data class VersionBean(
    @SerializedName("version_name")
    val versionName: String = "",
    @SerializedName("version_code")
    val versionCode: Int = 0,
    @SerializedName("version_url")
    val versionUrl: String = ""
)
