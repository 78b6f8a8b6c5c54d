/*
 * Holds the collection entries under the blogList key, which stays null when the key is absent.
 */
package com.quasaro.cloudgame.module.community.entity

import com.google.gson.annotations.SerializedName

data class CollectionThemeListRespEntity(
        @SerializedName("blogList")
        val list: List<CollectionThemeListEntity>? = null,
)
