/*
 * Maps short JSON keys such as a_t_p and m_d_t_i to readable analytics settings through Gson.
 */
package com.quasaro.cloudgame.module.common

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep them: auto-track and blacklist
 * true, heat map false, interval 0.
 */
data class AnalysysEntity constructor(
    @SerializedName("a_t_p")
    val autoTrackPage: Boolean = true,
    @SerializedName("a_k")
    val appKey: String ?= null,
    @SerializedName("d_k")
    val debugKey: String? = null,
    @SerializedName("u_url")
    val uploadUrl: String? = null,
    @SerializedName("v_url")
    val visitorUrl: String? = null,
    @SerializedName("a_b_l")
    val addBlackList: Boolean = true,
    @SerializedName("m_d_t_i")
    val maxDiffTimeInterval: Long = 0L,
    @SerializedName("a_h_m")
    val isAutoHeatMap: Boolean = false

)
