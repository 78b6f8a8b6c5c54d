/*
 * Applies a screen-quality or full-screen-ratio choice only when it differs from the value stored
 * in GameSettingPrefUtils, then runs the caller's block. Picking the current value does nothing,
 * and the block is skipped too.
 */
package com.quasaro.cato.dialog.set.fragment.screen

import androidx.lifecycle.ViewModel
import com.quasaro.cato.dialog.set.GameSetFragmentDialog
import com.quasaro.cloudgame.module.cloud.CloudGameScreenFixed
import com.quasaro.cloudgame.module.cloud.setting.GameFullScreenSetting
import com.quasaro.cloudgame.module.cloud.setting.GameScreenQualitySetting
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils

class GameSetScreenViewModel : ViewModel(){

    //设置清晰度
    fun setDefinition(gameScreenQualitySetting:GameScreenQualitySetting,gameSetListener:GameSetFragmentDialog.GameSetListener,block:()->Unit){
        // This method does not write the quality preference; it only tells the listener, passing
        // the code as a string.
        if (GameSettingPrefUtils.screenQuality != gameScreenQualitySetting.code) {
            gameSetListener.changeDisplayLevel(gameScreenQualitySetting.code.toString())
            block()
        }
    }


    //设置视频全屏比例
    fun setVideoRadio(gameFullScreenSetting:GameFullScreenSetting,gameSetListener:GameSetFragmentDialog.GameSetListener,block:()->Unit){
        // The preference is saved first, then CloudGameScreenFixed, the listener and the block
        // run, so anything that reads fullScreen back sees the new code.
        if (GameSettingPrefUtils.fullScreen != gameFullScreenSetting.code) {
            GameSettingPrefUtils.updateFullScreen(gameFullScreenSetting.code)
            CloudGameScreenFixed.onScreenFullModeChanged(gameFullScreenSetting)
            gameSetListener.onFullScreenSettingChanged(gameFullScreenSetting)
            block()
        }
    }
}
