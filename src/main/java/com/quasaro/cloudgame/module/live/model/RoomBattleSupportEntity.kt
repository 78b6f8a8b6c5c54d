/*
 * Gson fills the left and right support counts from snake_case JSON keys, and absent keys leave 0.
 */
package com.quasaro.cloudgame.module.live.model

import com.google.gson.annotations.SerializedName

data class RoomBattleSupportEntity(
    @SerializedName("left_support_num")
    val leftSupportNum: Int = 0,
    @SerializedName("right_support_num")
    val rightSupportNum: Int = 0
)
