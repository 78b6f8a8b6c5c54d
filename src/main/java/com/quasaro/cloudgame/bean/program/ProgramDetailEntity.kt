package com.quasaro.cloudgame.bean.program

import com.google.gson.annotations.SerializedName

/**
 * One program with its layout: content is the CustomLayoutBean.Program JSON, isCustom is 0 for
 * official programs.
 */
data class ProgramDetailEntity(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("is_custom")
    val isCustom: Int = 0,
)
