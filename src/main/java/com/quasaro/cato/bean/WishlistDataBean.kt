/*
 * Holds one wishlist game entry parsed from JSON by Gson, with each property bound to its
 * snake_case key through SerializedName. Every parameter has a default, so a missing key keeps
 * that default.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 * Only id and gameId are var, so they can be reassigned after parsing, while hasGameLabels and
 * hasGameTags stay null when absent.
 */
data class WishlistDataBean(
    @SerializedName("id")
    var id: String = "", // 数据id
    @SerializedName("game_id")
    var gameId: String = "",
    @SerializedName("game_name")
    val gameName: String = "",
    @SerializedName("game_key")
    val gameKey: String = "",
    @SerializedName("game_icon")
    val gameIcon: String = "",
    @SerializedName("game_main_img")
    val gameMainImg: String = "",
    @SerializedName("game_desc")
    val gameDesc: String = "",
    @SerializedName("has_game_labels")
    val hasGameLabels: List<String>? = null,
    @SerializedName("has_game_tags")
    val hasGameTags: List<String>? = null,
    @SerializedName("is_vip")
    val isVip: Int = 0,
    @SerializedName("is_local_server")
    val isLocalServer: Int = 2
)
