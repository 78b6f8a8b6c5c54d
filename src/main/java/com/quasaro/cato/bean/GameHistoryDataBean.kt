/*
 * Holds one game-history entry that Gson reads from JSON, with each property mapped to its
 * snake_case key through @SerializedName.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps
 * these defaults for keys missing from the JSON.
 */
data class GameHistoryDataBean(
    @SerializedName("gid")
    val gid: String = "",
    @SerializedName("game_key")
    val gameKey: String = "",
    @SerializedName("game_name")
    val gameName: String = "",
    @SerializedName("has_game_labels")
    val hasGameLabels: List<String>? = null,
    @SerializedName("has_game_tags")
    val hasGameTags: List<String>? = null,
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("game_icon")
    val gameIcon: String = "",
    @SerializedName("is_vip")
    val isVip: Int = 0,
    @SerializedName("is_local_server")
    val isLocalServer: Int = 2
)
