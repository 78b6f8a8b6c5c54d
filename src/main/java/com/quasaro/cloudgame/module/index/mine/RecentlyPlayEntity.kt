/*
 * Holds one recently played game read by Gson; every field is a nullable string defaulting to
 * null, and both times stay as unparsed text.
 */
package com.quasaro.cloudgame.module.index.mine

import com.google.gson.annotations.SerializedName

data class RecentlyPlayEntity(
    @SerializedName("game_id") val gameId: String? = null,
    @SerializedName("game_key") val gameKey: String? = null,
    @SerializedName("game_icon") val icon: String? = null,
    @SerializedName("game_name") val name: String? = null,
    @SerializedName("play_time") val playTime: String? = null,
    @SerializedName("last_play_time") val lastPlayTime: String? = null,
)
