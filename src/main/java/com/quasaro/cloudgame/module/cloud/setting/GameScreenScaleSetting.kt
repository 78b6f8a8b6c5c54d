/*
 * Maps a resolution scale factor to its labelled setting; the lookup compares floats exactly, so
 * only the listed values match.
 */
package com.quasaro.cloudgame.module.cloud.setting

import kotlin.jvm.JvmStatic

/**
 * 分辨率修正
 */
enum class GameScreenScaleSetting(val scale: Float, val title:String){

    SCALE_120(0.9f, "x120"),
    SCALE_140(0.8f, "x140"),
    SCALE_160(0.7f, "x160"),
    SCALE_180(0.6f, "x180"),
    SCALE_200(0.5f, "x200");
    
    companion object {
        /**
         * 根据分辨率获取分辨率设置
         */
        @JvmStatic
        fun fromCode(scale: Float): GameScreenScaleSetting {
            for (screenScaleSetting in values()) {
                if (screenScaleSetting.scale == scale) {
                    return screenScaleSetting
                }
            }
            // Any other value, such as 0.75f, falls back to SCALE_120 with scale 0.9f.
            return SCALE_120
        }
    }
}
