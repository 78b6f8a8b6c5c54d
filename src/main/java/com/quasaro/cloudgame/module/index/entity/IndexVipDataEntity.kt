/*
 * One page of VIP entries; hasMore stays false when the key is absent.
 */
package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

data class IndexVipDataEntity(
    @SerializedName("list")
    val list: List<IndexVipEntity>? = null,

    @SerializedName("hasMore")
    val hasMore: Boolean = false,
)
