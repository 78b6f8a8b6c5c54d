/*
 * Response envelope with status, msg and data; type alone is mutable and is matched by its field
 * name.
 */
package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

data class IndexRecommendRespEntity (
    @SerializedName("status")
    val status:Int = 0,
    @SerializedName("msg")
    val msg:String?=null,
    @SerializedName("data")
    val data:IndexRecommendEntity?=null,
    var type:Int = 0,
)
