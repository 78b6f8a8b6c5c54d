/*
 * Wraps the ornament list result: a status code, a message and the nullable list payload.
 */
package com.quasaro.cloudgame.module.live.ornament

import com.google.gson.annotations.SerializedName

data class OrnamentRespEntity(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("data")
    val data: OrnamentListEntity? = null
)
