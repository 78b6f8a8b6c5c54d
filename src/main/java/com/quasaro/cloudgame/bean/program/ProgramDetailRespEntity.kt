package com.quasaro.cloudgame.bean.program

import com.google.gson.annotations.SerializedName

/**
 * Gson response of api/handleDetail.
 */
data class ProgramDetailRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: ProgramDetailEntity? = null,
)
