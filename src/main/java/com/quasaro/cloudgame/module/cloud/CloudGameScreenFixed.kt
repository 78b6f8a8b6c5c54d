/*
 * Caches the screen size once and reports it in landscape terms, with the larger side as the width
 * and the smaller side as the height, for placing overlays. The width is reduced by the status bar
 * height in the ORIGINAL_SCALE and CENTER_TILED modes. onScreenFullModeChanged updates the mode,
 * and resetScreenSize reads the sizes again.
 */
package com.quasaro.cloudgame.module.cloud

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.quasaro.cloudgame.module.cloud.setting.GameFullScreenSetting
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils
import kotlin.math.max
import kotlin.math.min

private val TAG = "CloudGameScreenFixed"

object CloudGameScreenFixed  {

    private var screenWidth: Int = ScreenUtils.getScreenWidth()
    private var screenHeight: Int = ScreenUtils.getScreenHeight()
    private val statusBarHeight = BarUtils.getStatusBarHeight()

    private var screenMode = GameFullScreenSetting.fromCode(GameSettingPrefUtils.fullScreen)


    fun getRealScreenHeight(): Int {
        return min(screenHeight, screenWidth)
    }

    fun getRealScreenWidth(): Int {
        return max(screenWidth, screenHeight)
    }


    fun getScreenHeight(): Int {
        return min(screenHeight, screenWidth)
    }


    /**
     * Swaps the stored fields when needed, so later calls also see the larger side as the width.
     * For example, a 1080 by 2400 reading becomes 2400 wide, minus the status bar height in those
     * two modes.
     */
    fun getScreenWidth(): Int {
        if (screenWidth < screenHeight) {
            val temp = screenWidth
            screenWidth = screenHeight
            screenHeight = temp
        }
        return screenWidth - when (screenMode) {
            GameFullScreenSetting.ORIGINAL_SCALE,
            GameFullScreenSetting.CENTER_TILED -> {
                statusBarHeight
            }

            else -> {
                0
            }
        }
    }

    fun onScreenFullModeChanged(mode: GameFullScreenSetting) {
        screenMode = mode
    }

    fun resetScreenSize() {
        screenWidth = ScreenUtils.getScreenWidth()
        screenHeight = ScreenUtils.getScreenHeight()
    }
}
