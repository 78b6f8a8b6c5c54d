/*
 * Game detail page of posts: blogList entries, the theme under detail, and lastPage, which falls
 * back to 0 when missing.
 */
package com.quasaro.cloudgame.module.community.entity

import com.google.gson.annotations.SerializedName

data class GameDetailDynamicListEntity(
    @SerializedName("blogList")
    val list: List<CommunityDynamicEntity>? = null,

    @SerializedName("detail")
    val detail: CommunityThemeEntity? = null,

    @SerializedName("lastPage")
    val lastPage: Int = 0
)
