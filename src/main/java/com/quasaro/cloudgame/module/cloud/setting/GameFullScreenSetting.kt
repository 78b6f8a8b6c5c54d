package com.quasaro.cloudgame.module.cloud.setting

/**
 * 画面显示比例
 * code is the server's "display_scale": 0 原比例, 1 居中平铺, 2 全屏拉伸. The declaration order is
 * the order of the settings list.
 */
enum class GameFullScreenSetting(val code: Int, val title: String) {
    //原比例
    ORIGINAL_SCALE(0, "原比例"),

    //居中平铺
    CENTER_TILED(1, "居中平铺"),

    //全屏拉伸
    FULL_SCREEN(2, "全屏拉伸");

    companion object {
        /**
         * Unknown codes fall back to ORIGINAL_SCALE, the preference default.
         */
        @JvmStatic
        fun fromCode(code: Int): GameFullScreenSetting {
            values().forEach {
                if (it.code == code) {
                    return it
                }
            }
            return ORIGINAL_SCALE
        }
    }
}
