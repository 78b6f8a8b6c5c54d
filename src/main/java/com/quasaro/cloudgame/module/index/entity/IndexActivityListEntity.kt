/*
 * Describes one activity entry parsed by Gson: title, desc, two image strings and a JumpPageBean
 * under jump, all nullable with null defaults.
 */
package com.quasaro.cloudgame.module.index.entity

import com.quasaro.cloudgame.bean.JumpPageBean
import com.google.gson.annotations.SerializedName

data class IndexActivityListEntity(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("img")
    val img: String? = null,
    @SerializedName("jump")
    val jump: JumpPageBean? = null,
    @SerializedName("status_img")
    val statusImg: String? = null
)
