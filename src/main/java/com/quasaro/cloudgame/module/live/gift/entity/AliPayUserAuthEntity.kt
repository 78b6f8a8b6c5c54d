/*
 * Gson-mapped payload where the JSON key url fills url and signUrl fills sign. Both may be null.
 */
package com.quasaro.cloudgame.module.live.gift.entity

import com.google.gson.annotations.SerializedName

data class AliPayUserAuthEntity(
    @SerializedName("url")
    val url: String? = null,

    @SerializedName("signUrl")
    val sign: String? = null
)
