/*
 * One live room card as Gson reads it: title, cover image, jump target or schema, hot_num as text,
 * and a stream pull URL.
 */
package com.quasaro.cloudgame.module.index.entity

import com.quasaro.cloudgame.bean.JumpPageBean
import com.google.gson.annotations.SerializedName

/**
 * The host and each audience member share IndexRecommendUserInfo; isOfficial is an Int flag that
 * defaults to 0.
 */
data class IndexRecommendRoomRelay(
    @SerializedName("title")
    val title:String?=null,
    @SerializedName("img")
    val img:String?=null,
    @SerializedName("jump")
    val jump: JumpPageBean?=null,
    @SerializedName("schema")
    val schema:String?=null,
    @SerializedName("hot_num")
    val hotNum:String?=null,
    @SerializedName("pull_url")
    val pullUrl:String?=null,
    @SerializedName("master_info")
    val masterInfo:IndexRecommendUserInfo?=null,
    @SerializedName("audiences")
    val audiences:List<IndexRecommendUserInfo>?=null,
    @SerializedName("is_official")
    val isOfficial:Int = 0,
)
