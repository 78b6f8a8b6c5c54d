/*
 * A screen implements this contract so CloudGameDelegate and CustomLayoutDelegate can drive it. It
 * exposes the container that holds layout controls and an optional touch panel, and receives
 * callbacks for loading progress, game start, surface creation, frame size, settings, marquee
 * text, handle programs and live-room events. CloudGameDelegate calls onGameStarted while a
 * configured load time is still running, and onGameStartCompleted when loading ends. A null
 * touchPanelLayout makes the delegates skip their panel work.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout

import android.view.SurfaceView
import android.view.ViewGroup

import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.bean.together.RoomInfoPollingResponse
import com.quasaro.cloudgame.module.cloud.setting.GameSettingEntity
import com.quasaro.cloudgame.module.live.status.LiveGameControlStatus
import com.briteto.jyengine.JySurfaceView

interface CloudGameView {
    val customLayoutContainer: ViewGroup
    val touchPanelLayout: ViewGroup?
    fun onUserGameControlStatusChanged(status: LiveGameControlStatus?, update: Boolean)
    fun costAPI()
    fun updateLoadingProgress(progress: Int)
    fun gameControlApply(roomId: String?, limitNum: Int, applyList: List<RoomInfoPollingResponse.DataBean.ApplyPlayInfo?>?)
    fun exitGame(msg: String)
    fun onGameStarted()
    fun onGameStartCompleted()
    fun onSurfaceViewCreated(surfaceView: SurfaceView?, jySurfaceView: JySurfaceView?)
    fun showVirtualButton(isShow: Boolean)
    fun onMarqueeContentChanged(htmlContent: String?, textColor: String?)
    fun onProgramLoad(program: CustomLayoutBean.Program)
    fun onFrameChanged(width: Int, height: Int)
    fun onGameSettingChanged(gameSetting: GameSettingEntity)
    fun pkApply(applyList: List<RoomInfoPollingResponse.DataBean.ApplyPlayInfo?>?)
}
