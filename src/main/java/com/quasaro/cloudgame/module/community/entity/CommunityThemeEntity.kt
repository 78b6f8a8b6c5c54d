/*
 * Holds one community theme parsed by Gson; JSON key main_img maps to pic, and both counts arrive
 * as preformatted text.
 */
package com.quasaro.cloudgame.module.community.entity

import com.google.gson.annotations.SerializedName

data class CommunityThemeEntity(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("main_img")
    val pic: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("blog_num_text")
    val blogNumText: String? = null,  //牵扯的动态数

    @SerializedName("user_num_text")
    val userNumText: String? = null //牵扯的人数
)
