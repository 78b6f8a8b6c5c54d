/*
 * Holds one play-history record parsed by Gson, where absent keys stay null or zero; the JSON key
 * gold fills coins, and the JSON key coins fills diamond.
 */
package com.quasaro.cloudgame.module.index.mine

import com.google.gson.annotations.SerializedName

data class PlayHistoryEntity(
    @SerializedName("game_id") val gameId: String? = null,
    @SerializedName("game_key") val gameKey: String? = null,
    @SerializedName("game_icon") val icon: String? = null,
    @SerializedName("game_name") val name: String? = null,
    @SerializedName("cost_fee_times") val gameTimeStr: String? = null,
    @SerializedName("vip_times") val vipTime: String? = null,
    @SerializedName("gold") val coins: Int = 0,
    @SerializedName("coins") val diamond: Int = 0,
    @SerializedName("game_start_time") val gameStartTime: String? = null,
    @SerializedName("game_end_time") val gameEndTime: String? = null
) {
    /**
     * Gives null without a start time; otherwise it joins start and end, so a missing end shows as
     * "start - null".
     */
    fun playTime() = gameStartTime?.let { "$it - $gameEndTime" }
}
