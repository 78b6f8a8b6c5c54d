/*
 * Response envelope for collection themes: a status code, a message and the entry list under data,
 * null when missing.
 */
package com.quasaro.cloudgame.module.community.entity

import com.google.gson.annotations.SerializedName

data class CollectionThemeRespEntity(
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("msg")
        val msg: String? = null,
        @SerializedName("data")
        val data: CollectionThemeListRespEntity? = null,
)
