/*
 * Holds one recommended game entry for the index module, filled by Gson from JSON through the
 * SerializedName keys. Several fields overlap: img, mainImg, gameIcon, icon and logo; title and
 * name; desc and describe. A payload may therefore fill only some of them. Besides img, only the
 * two position flags can be changed after construction.
 */
package com.quasaro.cloudgame.module.index.entity

import com.quasaro.cloudgame.bean.JumpPageBean
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor, which Gson uses.
 * Absent keys then keep these defaults: null for most strings, an empty string for gameKey, name,
 * describe and logo, 0 for isVip and 2 for isLocalServer.
 */
data class IndexRecommendItem(
    /**游戏ID*/
    @SerializedName("id")
    val id: String? = null,

    /**游戏名称*/
    @SerializedName("title")
    val title: String? = null,

    /**游戏描述*/
    @SerializedName("desc")
    val desc: String? = null,

    /**游戏封面图*/
    @SerializedName("img")
    var img: String? = null,

    /**游戏icon*/
    @SerializedName("game_icon")
    val gameIcon: String? = null,

    @SerializedName("main_img")
    val mainImg: String? = null,

    /**游戏icon*/
    @SerializedName("icon")
    val icon: String? = null,


    @SerializedName("jump")
    val jump: JumpPageBean? = null,

    @SerializedName("schema")
    val jumpSchema: String? = null,

    @SerializedName("time")
    val time: String? = null,

    @SerializedName("tag")
    val tag: String? = null,

    @SerializedName("score")
    val score: String? = null,

    @SerializedName("has_game_labels")
    val hasGameLabels: List<String>? = null,

    /**游戏标签*/
    @SerializedName("has_game_tags")
    val hasGameTags: List<String>? = null,

    @SerializedName("online_time")
    val onlineTime: String? = null,

    @SerializedName("game_key")
    val gameKey: String? = "",

    @SerializedName("is_vip")
    val isVip: Int = 0,

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("describe")
    val describe: String? = "",

    @SerializedName("logo")
    val logo: String? = "",

    @SerializedName("is_local_server")
    val isLocalServer: Int = 2,

    /**是否为列表中的第一个数据**/
    var isItemFirst : Boolean = false,

    /**是否为列表中的最后一个数据**/
    var isItemFinal : Boolean = false,




    )
