/*
 * Gson model of one function entry, used in both payload lists and as the evaluation task.
 */
package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

/**
 * Only localIcon and isEvaluation are var, so only they can be changed after construction.
 */
data class IndexMineFuncItem(
    @SerializedName("func_name") val name: String? = null,
    @SerializedName("func_key") val key: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("url") val url: String? = "",
    /**
     * 本地图标资源id
     */
    var localIcon: Int = 0,
    /**
     * 是否为评测项
     */
    var isEvaluation: Boolean = false,
)
