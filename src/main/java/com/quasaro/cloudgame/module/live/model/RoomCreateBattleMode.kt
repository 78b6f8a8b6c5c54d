/*
 * Gson maps a battle mode entry of numeric type, name and description, and missing fields keep
 * their defaults.
 */
package com.quasaro.cloudgame.module.live.model

import com.google.gson.annotations.SerializedName

data class RoomCreateBattleMode(
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("desc")
    val desc: String? = null
)
