/*
 * Holds a game's name, description, icon, main image and key as parsed by Gson; any missing field
 * stays 0 or null.
 */
package com.quasaro.cloudgame.module.detail

import com.google.gson.annotations.SerializedName

data class GameThemeEntity(

    @SerializedName("id")
    val gameId: Int = 0,


    @SerializedName("game_name")
    val gameName: String? = null,

    @SerializedName("game_desc")
    val gameDesc: String? = null,

    @SerializedName("game_icon")
    val gameIcon: String? = null,

    @SerializedName("game_main_img")
    val gameMainImg: String? = null,

    @SerializedName("game_key")
    val gameKey: String? = null,

)
