/*
 * Item type shared by IndexVipEntity's freeList and recommendList. It carries title, description,
 * image and schema strings, each null when its key is missing.
 */
package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

data class IndexVipMemberRecommend(
    @SerializedName("title") val title: String? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("img") val img: String? = null,
    @SerializedName("schema") val schema: String? = null,
)
