/*
 * Gson-mapped record with before text, after text and created_at, all read from snake_case keys.
 * created_at is kept as an unparsed String, and every field may be null.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

data class ExchangeEntity(
    @SerializedName("before_text")
    val beforeText: String? = null,

    @SerializedName("after_text")
    val afterText: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null
)
