/*
 * One ranked entry as Gson reads it, with each JSON key mapped through its SerializedName.
 */
package com.quasaro.cloudgame.module.index.entity

import com.quasaro.cloudgame.bean.JumpPageBean
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent keys stay null; score stays a string, not a number.
 */
data class IndexRecommendRank(
    @SerializedName("title")
    val title:String?=null,
    @SerializedName("img")
    val img:String?=null,
    @SerializedName("desc")
    val desc:String?=null,
    @SerializedName("score")
    val score:String?=null,
    @SerializedName("score_desc")
    val scoreDesc:String?=null,
    @SerializedName("jump")
    val jump: JumpPageBean?=null,
    @SerializedName("schema")
    val schema:String?=null,
    @SerializedName("tags")
    val tagList:List<String>?=null
)
