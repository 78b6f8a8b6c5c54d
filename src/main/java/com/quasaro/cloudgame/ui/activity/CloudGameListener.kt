package com.quasaro.cloudgame.ui.activity

import android.graphics.Bitmap
import com.quasaro.cato.bean.GameNetBean
import com.quasaro.cato.bean.GameSdkBackBean
import com.briteto.jyengine.JyConfig

/**
 * Callbacks raised while a cloud game session runs. Any implementer must supply every method,
 * because none has a default body.
 */
interface CloudGameListener {
    /**
     * onNetworkError 网络连接问题
     * @param err 异常码
     * @param msg
     */
    fun onNetworkError(err: Int, msg: String?)

    /**
     * onGameStart 游戏开始事件
     * @param type
     */
    fun onGameStart(type: JyConfig.START_GAME_MODE?)

    /**
     * Unlike the other message parameters, err is non-null, so callers must pass a string and
     * never null.
     */
    fun showErrorDialogPrompt(err: String)

    /**
     * onGameStop 游戏结束事件
     */
    fun onGameStop()

    /**
     * 游戏画面尺寸变动
     * @param frameWidth
     * @param frameHeight
     */
    fun onReceivedFrameChanged(frameWidth: Int, frameHeight: Int)

    /**
     * QoS和速率回调
     *
     */
    fun onGameQosEventChanged(
        openFlag: Boolean,
        openNetFlag: Boolean,
        qosDebugInfo: String?,
        sMin: String?,
        netBean: GameNetBean,
        qosInfo: GameSdkBackBean,
    )

    /**
     * ms事件完成
     */
    fun onEventMsOk()

    /**
     * 鼠标的退出和显示
     *
     * @param isShow
     * @param icon
     */
    fun onMouseEventChanged(isShow: Boolean, icon: Bitmap?)

    /**
     * @param name 胜利弹窗
     */
    fun onWinPopup(name: String?)

    /**
     * 上传存档结果
     */
    fun onUploadArchiveResult(success: Boolean, msg: String?)

    /**
     * 玩家无操作提示消失
     */
    fun onNoActionPromptDismiss()

    /**
     * 玩家无操作倒计时结束
     */
    fun onNoActionPromptTimeUp()

    /**
     * 玩家操作游戏回调
     */
    fun onGameInput()

    /**
     * 游戏被接管回调
     */
    fun onGameTakeOver()

    /**
     * 存档未变化弹框提示
     */
    fun onWarringGameSaveNotChanged()

    /**
     * 重启游戏成功
     */
    fun onRestartGameSuccessful()

    /**
     * 游戏开始回调
     */
    fun onGameBegin()

    /**
     * roomGS 游戏失败
     */
    fun roomGSGameFailed(errorMsg:String?)
}
