/*
 * Gson-mapped record of page, position, position_name and source keys; every field is nullable
 * with null default.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class UnionAds(
    @SerializedName("page") val page: String? = null,
    @SerializedName("position") val position: Int? = null,
    @SerializedName("position_name") val positionName: String? = null,
    @SerializedName("source") val source: String? = null
)
