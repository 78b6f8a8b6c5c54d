package com.quasaro.cloudgame.bean.program

import com.google.gson.annotations.SerializedName

/**
 * One gamepad or keyboard program of a list: tagImg is set for official programs, isCustom is 1
 * for the user's own.
 */
data class ProgramItemEntity(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("tag_img")
    val tagImg: String? = null,
    @SerializedName("is_custom")
    val isCustom: Int = 0,
)
