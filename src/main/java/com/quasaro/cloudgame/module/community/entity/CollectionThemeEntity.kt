/*
 * Gson model of one collection theme: its numeric id, title, description, and an image string read
 * from the main_img key.
 */
package com.quasaro.cloudgame.module.community.entity

import com.google.gson.annotations.SerializedName

data class CollectionThemeEntity(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("desc")
        val desc: String? = null,
        @SerializedName("main_img")
        val pic: String? = null,
)
