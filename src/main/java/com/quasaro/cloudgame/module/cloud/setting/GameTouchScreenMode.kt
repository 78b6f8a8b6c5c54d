/*
 * Defines the three mouse modes, each with a stored integer code, a display title, an icon and a
 * tip. fromCode turns a stored code back into a mode by scanning the values in declaration order.
 */
package com.quasaro.cloudgame.module.cloud.setting

import com.quasaro.cloudgame.R

/**
 * 玩游戏鼠标模式
 */
enum class GameTouchScreenMode(val code: Int, val title: String, val iconRes: Int, val tip: String) {
    //鼠标滑屏模式
    TOUCH_SCREEN(
        1,
        "鼠标滑屏",
        R.mipmap.ic_game_setting_touch_screen,
        "鼠标滑屏模式：滑动屏幕移动鼠标，适配性高，兼容所有游戏的操作需求。"
    ),

    //鼠标触控模式
    POINT(
        2,
        "鼠标触控",
        R.mipmap.ic_game_setting_pointer,
        "鼠标触控模式：触控操作，但3D类游戏(如RPG、射击类)无法操作，游戏时建议切换为鼠标滑屏模式。"
    ),

    //禁用鼠标
    FORBIDDEN_MOUSE(
        0,
        "禁用鼠标",
        R.mipmap.ic_game_setting_pointer,
        "禁用鼠标：滑动屏幕，相当于控制右摇杆，可调节滑屏灵敏度"
    );


    companion object {
        fun fromCode(code: Int): GameTouchScreenMode {
            values().forEach {
                if (it.code == code) {
                    return it
                }
            }
            // Any code other than 0, 1 or 2, such as 5, falls back to the touch mode.
            return POINT
        }
    }
}
