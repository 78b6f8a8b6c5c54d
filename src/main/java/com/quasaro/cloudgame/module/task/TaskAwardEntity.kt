/*
 * Describes one award as Gson reads it, with every field, even the count in num, arriving as
 * nullable text.
 */
package com.quasaro.cloudgame.module.task

import com.google.gson.annotations.SerializedName

data class TaskAwardEntity(
    /**
     *数量
     */
    @SerializedName("num") val num: String?=null,
    /**
     *图片地址
     */
    @SerializedName("img_url") val imgUrl: String?=null,
    /**
     *文本描述
     */
    @SerializedName("goods_desc") val goodsDesc: String?=null,
    /**
     *连接符
     */
    @SerializedName("connector") val connector: String?=null,

)
