/*
 * Maps stream quality codes to a resolution label and a frame rate; unknown codes fall back to
 * HIGH.
 */
package com.quasaro.cloudgame.module.cloud.setting

enum class GameScreenQualitySetting(val code: Int, val title:String, val frameNum:Int){

    STANDARD(7, "720P", 30),//标准
    HIGH(8, "1080P", 30),//高清
    BLUE_LIGHT(10, "1080P", 60);//蓝光
    
    companion object {
        fun fromCode(code: Int): GameScreenQualitySetting {
            for (screenQuality in values()) {
                if (screenQuality.code == code) {
                    return screenQuality
                }
            }
            // For example, code 9 matches no entry and yields 1080P at 30 frames.
            return HIGH
        }
    }
}
