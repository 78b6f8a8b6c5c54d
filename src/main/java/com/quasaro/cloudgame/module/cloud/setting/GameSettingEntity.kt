/*
 * Holds one game's settings as Gson parses them from JSON, with two helpers that turn integer
 * flags into booleans.
 */
package com.quasaro.cloudgame.module.cloud.setting

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and JSON
 * fields that are absent keep these defaults.
 */
data class GameSettingEntity(
    @SerializedName("control_mode") val controlMode: Int = 0,
    @SerializedName("load_time") val loadTime: Int = 0,
    @SerializedName("tip") val tip: String? = null,
    @SerializedName("tip_never_remind") val tipNeverRemind: Int = 0,
    @SerializedName("handle_time") val handleTime: Int = -1,
    @SerializedName("touch_mode_touchpad") val touchModeTouchPad: Int = 0,
    @SerializedName("marquee_short_available_time") val marqueeShortAvailableTime: MarqueeShortAvailableTime? = MarqueeShortAvailableTime(),
    @SerializedName("use_system_mouse") val useSystemMouse: Int = 0,
    @SerializedName("room_type") val roomType: String? = null,
    @SerializedName("support_scale") val supportScale: Int = 0,
    @SerializedName("show_support_scale") val showSupportScale: Boolean = true,
    @SerializedName("is_first_self_game") val isFirstSelfGame: Boolean = false,
    // 终端类型 5 云机
    @SerializedName("game_type") val gameType: Int = 0
) {

    fun isGameTypeCloudPhone() = gameType == 5

    /**
     * Only the exact value 1 counts as true; 0 or any other number yields false.
     */
    fun isUseSystemMouse() = useSystemMouse == 1

}
