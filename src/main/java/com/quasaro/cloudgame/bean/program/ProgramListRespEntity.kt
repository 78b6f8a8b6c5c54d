package com.quasaro.cloudgame.bean.program

import com.google.gson.annotations.SerializedName

/**
 * Gson response of api/handleListV2.
 */
data class ProgramListRespEntity(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: ProgramListEntity? = null,
)
