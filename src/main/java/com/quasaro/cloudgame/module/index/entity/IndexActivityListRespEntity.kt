/*
 * Top-level activity list response; status falls back to 0, and msg and data to null, when absent.
 */
package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

data class IndexActivityListRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: IndexActivityListDataEntity? = null
)
