/*
 * One game record parsed by Gson; all fields are nullable strings, and gameImg is read from the
 * game_main_img key.
 */
package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

data class IndexGameRecordItem(
    @SerializedName("game_name")
    val gameName: String? = null,
    @SerializedName("game_key")
    val gameKey: String? = null,
    @SerializedName("game_id")
    val gameId: String? = null,
    @SerializedName("game_icon")
    val gameIcon: String? = null,
    @SerializedName("game_main_img")
    val gameImg: String? = null
)
