/*
 * Configuration payload with an optional list of entries, plus updated_at and lang strings that
 * callers may reassign.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class SystemNounConfigDataBean(
    @SerializedName("list") val list: List<SystemNounConfigListBean>? = null,
    @SerializedName("updated_at") var updatedAt: String = "",
    @SerializedName("lang") var lang: String = ""
)
