/*
 * Wraps the "navs" JSON array; list is null, not empty, when the key is absent.
 */
package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

data class IndexRoomNavDataEntity(
    @SerializedName("navs")
    val list: List<IndexRoomNavEntity>? = null,
)
