/*
 * Gson response wrapper with a status code, an optional message and the top-word payload as data.
 */
package com.quasaro.cloudgame.module.search

import com.google.gson.annotations.SerializedName

class SearchTopWordRespEntity(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("data")
    val data: SearchTopWordEntity? = null,
)
