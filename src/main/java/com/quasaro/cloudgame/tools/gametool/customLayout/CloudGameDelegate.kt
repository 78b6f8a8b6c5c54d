/*
 * Drives one cloud game session for an activity. It creates the render surface and hands it over,
 * starts play through CloudGameManager, fetches game settings and handle programs, and pushes UI
 * changes to a CloudGameView. init registers it as the activity's lifecycle observer, and on
 * destroy it releases the manager and drops every pending handler message. A main-looper Handler
 * runs two loops: a loading progress ticker, whose pace depends on isInLoadTime, eventMsOK and
 * configLoadTime, and a costAPI call every 30 seconds. isInLoadTime can only turn true when the
 * settings request succeeds, and onGameStart, handleOnEventMsOk, onGameBegin and the lifecycle
 * callbacks all read it. Zoom, pan and frame-size changes keep the surface, its follower views,
 * the engine game rect and the mouse cursor in step.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.quasaro.cato.dialog.set.GameSetFragmentDialog
import com.quasaro.cato.floatball.CatoFloatBallManager
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoGameManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.ArcListNewResposne
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.module.cloud.CloudGameApiService
import com.quasaro.cloudgame.module.cloud.CloudGameParams
import com.quasaro.cloudgame.module.cloud.CloudGameScreenFixed
import com.quasaro.cloudgame.module.cloud.setting.GameFullScreenSetting
import com.quasaro.cloudgame.module.cloud.setting.GameProgramSettingEntity
import com.quasaro.cloudgame.module.cloud.setting.GameSettingEntity
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils
import com.quasaro.cloudgame.module.cloud.setting.GameSettingRespEntity
import com.quasaro.cloudgame.module.dialog.CommonTipDialog
import com.quasaro.cloudgame.module.dialog.TipDialogConfig
import com.quasaro.cloudgame.module.floatball.FloatBallManager
import com.quasaro.cloudgame.module.floatball.FloatBallTipActivity
import com.quasaro.cloudgame.module.index.entity.IndexMineRespEntity
import com.quasaro.cloudgame.module.live.api.RoomGameApiService
import com.quasaro.cloudgame.module.live.status.LiveGameControlStatus
import com.quasaro.cloudgame.module.user.UserAccountManager
import com.quasaro.cloudgame.ui.activity.CloudGameListener
import com.quasaro.cloudgame.ui.activity.CloudGameManager
import com.quasaro.cloudgame.ui.activity.JsArray
import com.quasaro.cloudgame.module.cloud.game.CircleWheelView
import com.quasaro.cloudgame.ui.activity.TouMingActivity
import com.quasaro.cloudgame.utils.CommonHelper
import com.briteto.jyengine.JyConfig
import com.briteto.jyengine.JySurfaceView
import com.briteto.jyengine.WhaleCloud
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import task.DelayedTaskRunner
import util.SpUtils
import network.ApiObserver
import network.RxSchedulers
import java.lang.ref.WeakReference
import kotlin.math.abs

private const val ACTION_COST_API_SEC = 1000 * 30L
private const val MSG_WHAT_COST_API = 2
private const val TAG = "CloudGameDelegate"
private const val MSG_WHAT_UPDATE_PROGRESS = 3
private const val PROGRESS_EVENT_MS_OK = 20


class CloudGameDelegate(
    private val activity: AppCompatActivity, private val view: CloudGameView,

    ) : LifecycleEventObserver {

    /**
     * Created on first use, which is a mouse-mode change or loadCustomLayout. It takes the view's
     * layout container and touch panel, so the view must provide them by then.
     */
    private val customLayoutDelegate: CustomLayoutDelegate by lazy {
        CustomLayoutDelegate(activity, view.customLayoutContainer, view.touchPanelLayout)
    }

    private var cloudGameParams: CloudGameParams? = null
    private var cloudGameListener: CloudGameListener? = null

    /**
     * True while the low-remaining-time marquee is on screen. handleRemainTimeNotEnoughMarquee
     * uses it to show the text only once, and clears it when the remaining time rises above the
     * threshold.
     */
    private var marqueeShow: Boolean = false
    private var gameHasStarted: Boolean = false//游戏是否第一次拉起展示完成

    /**
     * Set only by handleOnEventMsOk. Until then, the load-time progress loop stops after it
     * reaches 21.
     */
    private var eventMsOK: Boolean = false

    private var svVideoRender: JySurfaceView? = null

    private var svRenderLegacy: SurfaceView? = null

    private var isInLoadTime = false //是否在等待动画中
    var countDownDismissListener: (() -> Unit)? = null
    var gameProgramSetting: GameProgramSettingEntity? = null

    /**
     * The percentage shown by the ticker, which handleOnEventMsOk resets to 20. configLoadTime
     * holds loadTime from the settings response and is used as seconds in the delays below.
     */
    private var loadingProgress = 0
    private var configLoadTime = 0

    /**
     * Runs on the main looper, so every view callback happens on the UI thread. setupProgress has
     * three paces: without load time it adds 1 per second up to 100; in load time before eventMsOK
     * it climbs no higher than 21; after eventMsOK it steps every configLoadTime/80 seconds until
     * it passes 100 and then ends loading.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                setupProgress -> {
                    // Plain loading: starting from 0, it shows 1, 2 and so on up to 100, one
                    // second apart, and then stops rescheduling.
                    if (!isInLoadTime) {
                        loadingProgress++
                        if (loadingProgress <= 100) {
                            view.updateLoadingProgress(loadingProgress)
                            sendEmptyMessageDelayed(setupProgress, 1000)
                        }
                    } else {
                        if (!eventMsOK) {
                            // Before the engine event arrives, the bar is held near 20. At 20 it
                            // shows 21 and queues one more tick, which then does nothing, so
                            // handleOnEventMsOk has to restart the loop.
                            if (loadingProgress <= 20) {
                                loadingProgress++
                                view.updateLoadingProgress(loadingProgress)
                                sendEmptyMessageDelayed(setupProgress, 1000)
                            }
                        } else {
                            // Example: configLoadTime 8 gives 8/80*1000 = 100 ms per step. Going
                            // from 20 to 100 takes 81 updates, about 8.6 s counting the first 500
                            // ms delay, so the 8 s loadTimeRunnable ends loading first in that
                            // case.
                            if (loadingProgress <= 100) {
                                view.updateLoadingProgress(
                                    minOf(
                                        100, loadingProgress
                                    )
                                )
                                sendEmptyMessageDelayed(
                                    setupProgress, (configLoadTime / 80f * 1000).toLong()
                                )
                                loadingProgress++
                            } else {
                                // Passing 100 ends the loading phase here, the same way
                                // loadTimeRunnable does. muteVolume inverts its flag before it
                                // reaches the engine's mute call.
                                muteVolume(true)
                                isInLoadTime = false
                                view.onGameStartCompleted()
                            }
                        }
                    }
                }

                // Calls view.costAPI every 30 s, starting 1 s after init. Only the
                // removeCallbacksAndMessages call on destroy stops it.
                sendRestInfo -> {
                    view.costAPI()
                    sendEmptyMessageDelayed(sendRestInfo, 30 * 1000)
                }
            }
        }
    }

    /**
     * A deadline that ends the loading phase configLoadTime seconds after handleOnEventMsOk, even
     * if the ticker has not reached 100.
     */
    private val loadTimeRunnable = Runnable {
        if (isInLoadTime) {
            muteVolume(true)
        }
        isInLoadTime = false
        view.onGameStartCompleted()
    }

    //游戏的自适应尺寸大小 适应视频边框自适应
    private var videoWidth: Int = 1280
    /**
     * Together with videoWidth, this is replaced by onReceivedFrameChanged and is read only by the
     * ORIGINAL_SCALE branch of changeRenderFrame.
     */
    private var videoHeight: Int = 720

    /**
     * Attached to whichever surface init creates. Every layout change sends the view's bounds to
     * the engine as x, y, width and height; for example, left 0 and right 1920 give a width of
     * 1920. release sets it to null.
     */
    private var layoutChangeListener: View.OnLayoutChangeListener? =
        View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            WhaleCloud.getInstance().setGameRect(left, top, right-left, bottom-top)
        }

    /**
     * The last mode given to changeRenderFrame. While it is null, onReceivedFrameChanged does
     * nothing.
     */
    private var screenSetting: GameFullScreenSetting? = null

    /**
     * Settings from the last successful getGameSettingConfig. onGameStart and the marquee code
     * skip their settings-based steps while it is null.
     */
    private var gameSettingResult: GameSettingEntity? = null

    /**
     * Fetches per-game settings for gameKey, sending an empty string when it is null. On success
     * it applies the hang-up time, mouse mode, touch-pad mode and the view's settings UI, and
     * decides whether this session waits for a configured load time. Errors only reach
     * ApiObserver's default handling.
     */
    private fun getGameSettingConfig(gameKey: String?) {
        ApiFactory.gitApiService().getGamesConfig(
            RequestParams().apply { put("game_key", gameKey ?: "") }.requestBody
        ).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<GameSettingRespEntity>() {
                override fun onError(e: Throwable) {
                    super.onError(e)

                }

                override fun onSuccess(result: GameSettingRespEntity?) {
                    result?.data?.let {
                        gameSettingResult = it
                        if (it.handleTime != -1) { //-1 表示不支持  要根据返回值做 存储
                            SpUtils.put("account_hang_up_time", it.handleTime.toString())
                        }
                        // The saved mouse mode is written before onMouseModeChanged, so
                        // setMousePanelListener, which reads the saved mode, agrees with it. Cloud
                        // phone sessions skip the layout update.
                        GameSettingPrefUtils.updateMouseMode(it.controlMode)
                        if (!it.isGameTypeCloudPhone()) {
                            onMouseModeChanged(it.controlMode)
                        }
                        CloudGameManager.instance.ifNeedSetTouchModeTouchPad(it.touchModeTouchPad == 1)
                        view.onGameSettingChanged(it)

                        configLoadTime = it.loadTime
                        // Load-time waiting needs three things: loadTime > 0, the normal start
                        // mode, and either no live session, userRole "2" or OWN_GAME status.
                        // Otherwise isInLoadTime stays false and progress runs the plain
                        // one-second loop.
                        if (configLoadTime > 0 && (cloudGameParams?.startGameMode == JyConfig.START_GAME_MODE.GAME_MODE_NORMAL && (cloudGameParams?.liveParams == null || cloudGameParams?.liveParams?.userRole == "2" || cloudGameParams?.liveParams?.status == LiveGameControlStatus.OWN_GAME))) {
                            isInLoadTime = true
                        }
                    }
                }
            })
    }

    /**
     * Zoom state kept across scaleRenderFrame calls: the scale and focus X that last set the
     * pivot, plus the accumulated translation, which is clamped on every call.
     */
    private var oldScale: Float = 1f
    private var oldFocusX: Float = 0f
    private var posX: Float = 0f
    private var posY: Float = 0f

    /**
     * Follower views from the last scaleRenderFrame call. changeRenderFrame reuses them when it
     * resets the zoom.
     */
    private var otherMoveView: List<View>? = arrayListOf()

    /**
     * Sizes the surface for a cloud phone stream so its width equals the shorter screen side and
     * its height keeps the stream's ratio. Example: a 2400x1080 screen and a 720x1280 stream give
     * fit 1080, width 1080 and height 1080*1280/720 = 1920. The engine rect, CloudGameManager and
     * the view all receive the same size.
     */
    fun changeCloudPhoneRenderFrame(videoWidth: Int, videoHeight: Int) {
        val fillWidth = ScreenUtils.getScreenWidth()
        val fillHeight = ScreenUtils.getScreenHeight()

        val fit = fillWidth.coerceAtMost(fillHeight)

        val widthRatio = fit / videoWidth.toFloat()

        val newVideoWidth = (widthRatio * videoWidth).toInt()
        val newVideoHeight = (newVideoWidth * (videoHeight / videoWidth.toFloat())).toInt()

        LogUtils.d(
            TAG,
            "videoWidth =${videoWidth},videoHeight = ${videoHeight},width = ${newVideoWidth}, height = ${newVideoHeight}"
        )
        // Only the JySurfaceView is resized here. The engine rect and the listeners are updated
        // even when it is null.
        svVideoRender?.let {
            val layoutParams = it.layoutParams
            if (layoutParams != null) {
                layoutParams.width = newVideoWidth
                layoutParams.height = newVideoHeight
                svVideoRender?.layoutParams = layoutParams
            }
        }
        WhaleCloud.getInstance().setGameRect(0, 0, newVideoWidth, newVideoHeight)
        CloudGameManager.instance.onFrameChanged(newVideoWidth, newVideoHeight)
        view.onFrameChanged(newVideoWidth, newVideoHeight)
    }

    /**
     * Resizes the JySurfaceView for a full-screen mode and undoes any zoom. screenSetting is
     * stored even when svVideoRender is null, as it is on the legacy path, and in that case
     * nothing else happens.
     */
    fun changeRenderFrame(setting: GameFullScreenSetting) {
        screenSetting = setting
        var frameWidth = CloudGameScreenFixed.getScreenWidth()
        var frameHeight = CloudGameScreenFixed.getScreenHeight()
        svVideoRender?.let {
            when (setting) {

                // Fits the video inside the frame while keeping its ratio. Example: a 2400x1080
                // frame and a 1280x720 video have ratios 2.22 > 1.78, so the width becomes
                // 1280*1080/720 = 1920 and the height stays 1080. A relatively taller frame
                // shrinks the height instead.
                GameFullScreenSetting.ORIGINAL_SCALE -> {
                    // A zero video size falls back to the frame size, so the ratio divisions below
                    // never divide by zero.
                    if (videoWidth == 0) videoWidth = frameWidth
                    if (videoHeight == 0) videoHeight = frameHeight
                    val screenRatio: Float = frameWidth.toFloat() / frameHeight
                    val videoRatio: Float = videoWidth.toFloat() / videoHeight
                    if (screenRatio > videoRatio) {
                        //适配后宽度的大小
                        frameWidth = videoWidth * frameHeight / videoHeight
                    } else {
                        frameHeight = videoHeight * frameWidth / videoWidth
                    }
                }

                // Keeps CloudGameScreenFixed's width and height unchanged.
                GameFullScreenSetting.CENTER_TILED -> {

                }

                else -> {
                    // Any other mode stretches to the real screen size.
                    frameWidth = CloudGameScreenFixed.getRealScreenWidth()
                    frameHeight = CloudGameScreenFixed.getRealScreenHeight()
                }
            }
            // Scale 1 with no distance clamps the translation to zero, which removes any pinch
            // zoom before the new size is applied.
            scaleRenderFrame(
                1.0f, 0f, 0f, (it.width / 2).toFloat(), (it.height / 2).toFloat(), otherMoveView
            )
            CloudGameManager.instance.onFrameChanged(frameWidth, frameHeight)
            WhaleCloud.getInstance().setGameRect(0, 0, frameWidth, frameHeight)
            // The layout params change in a posted runnable, after the current layout pass, while
            // the engine and the listeners get the new size at once.
            it.post {
                val layoutParams = it.layoutParams
                if (layoutParams != null) {
                    layoutParams.width = frameWidth
                    layoutParams.height = frameHeight
                    it.layoutParams = layoutParams
                }
                it.requestLayout()
                it.invalidate()
            }
            view.onFrameChanged(frameWidth, frameHeight)
        }


    }

    /**
     * Forwards the mode to the layout delegate, which swaps the touch panel's listener.
     */
    fun onMouseModeChanged(mode: Int) {
        customLayoutDelegate.onMouseModeChanged(mode)
    }

    fun setVolume(volume: Boolean) {
        muteVolume(volume)
    }

    /**
     * Applies a pinch zoom and pan to the surface and to otherMoveView[0], then moves the cursor
     * so it stays over the same spot of otherMoveView[1]. distanceX and distanceY are subtracted
     * from the running translation. That translation is clamped so the scaled surface still covers
     * the whole area it covered at scale 1.
     */
    fun scaleRenderFrame(
        scale: Float,
        distanceX: Float,
        distanceY: Float,
        newFocusX: Float,
        newFocusY: Float,
        otherMoveView: List<View>?,
    ) {
        this.otherMoveView = otherMoveView
        var lastMousePositionX = 0f
        var lastMousePositionY = 0f

        var lastFollowViewX = 0
        var lastFollowViewY = 0

        var followView: View? = null

        //组通手柄view的缩放过程中位置需要重采集
        val mousePosition = KeyMouseTouchListener.getInstance().mousePosition
        // The cursor position and the second follower's screen position are captured before
        // anything changes, so the follower's movement can be measured afterwards.
        lastMousePositionX = mousePosition[0]
        lastMousePositionY = mousePosition[1]

        otherMoveView?.run {
            followView = if (size >= 2) this[1] else null
            followView?.run {
                val lastLoc = IntArray(2)
                this@run.getLocationOnScreen(lastLoc)
                lastFollowViewX = lastLoc[0]
                lastFollowViewY = lastLoc[1]
            }
        }

        // The pivot moves only when the scale changed and the focus X differs from the last one,
        // so a pure pan keeps the current pivot.
        if (oldScale != scale) {
            if (oldFocusX != newFocusX) {
                //scale过程中更新缩放X
                val lastLoc1 = IntArray(2)
                // The focus is converted to view-local coordinates divided by the current scale.
                // otherMoveView[0] copies the same pivot so it zooms around the same point.
                svVideoRender?.getLocationOnScreen(lastLoc1)
                val lastX1 = lastLoc1[0]
                val lastY1 = lastLoc1[1]

                //更新缩放中心点,进行位移变换
                svVideoRender?.pivotX = (newFocusX - lastX1) / scale
                svVideoRender?.pivotY = (newFocusY - lastY1) / scale

                //让leftStickView的缩放中心点跟随进行移动
                if (otherMoveView != null && otherMoveView.size >= 1) {
                    otherMoveView[0].pivotX = svVideoRender?.pivotX ?: 0f
                    otherMoveView[0].pivotY = svVideoRender?.pivotY ?: 0f
                }

                oldFocusX = newFocusX
            }

            oldScale = scale
        }

        posX -= distanceX
        posY -= distanceY

        val pivotX = svVideoRender?.pivotX ?: 0f
        val pivotY = svVideoRender?.pivotY ?: 0f
        val width = svVideoRender?.width ?: 0
        val height = svVideoRender?.height ?: 0

        // Clamp example: width 1000, pivot 500 and scale 2 give translation limits of -500 and
        // 500. At scale 1 both limits are 0, so the translation snaps back to 0.
        val maxOffsetX = abs(width - pivotX) * (scale - 1)
        val maxOffsetY = abs(height - pivotY) * (scale - 1)

        val scanX = maxOf(minOf(posX, (scale - 1) * pivotX), -maxOffsetX)
        val scanY = maxOf(minOf((posY), (scale - 1) * pivotY), -maxOffsetY)

        posX = scanX
        posY = scanY

        svVideoRender?.run {
            this@run.scaleX = scale
            this@run.scaleY = scale
            this@run.translationX = posX
            this@run.translationY = posY
        }

        // The first follower gets exactly the surface's scale and translation.
        otherMoveView?.run {
            followView = if (size >= 1) this[0] else null
            followView?.run {
                this@run.scaleX = scale
                this@run.scaleY = scale
                this@run.translationX = posX
                this@run.translationY = posY
            }
        }

        // The cursor shifts by the second follower's on-screen movement divided by the scale, and
        // never goes below 0. Example: if the follower moved 100 px right at scale 2, the cursor
        // moves 50 left.
        otherMoveView?.run {
            followView = if (size >= 2) this[1] else null
            followView?.run {
                val lastLoc1 = IntArray(2)
                this@run.getLocationOnScreen(lastLoc1)
                val currentX1 = lastLoc1[0]
                val currentY1 = lastLoc1[1]

                //更新鼠标坐标
                val newMouseX = maxOf(
                    0f, lastMousePositionX + (lastFollowViewX - currentX1) / scale
                )
                val newMouseY = maxOf(
                    0f, lastMousePositionY + (lastFollowViewY - currentY1) / scale
                )
                KeyMouseTouchListener.getInstance().updateScaleCursorPosition(newMouseX, newMouseY)
            }
        }
    }

    /**
     * Starts a session in this order: it registers the lifecycle observer, creates or reuses the
     * surface the engine flag asks for, and detaches that surface from any old parent before
     * giving it to the view. It then starts the game and sets up either touch input or the default
     * handle program. Last, it begins the settings request and the costAPI loop.
     */
    fun init(
        params: CloudGameParams?,
        listener: CloudGameListener,
        interceptBlock: (() -> Boolean)? = null,
    ) {
        val wt = WeakReference<AppCompatActivity>(activity)
        (wt.get() as? LifecycleOwner)?.lifecycle?.addObserver(this)
        cloudGameParams = params
        cloudGameListener = listener
        // The engine flag chooses between a plain SurfaceView and JySurfaceView, and only the
        // chosen one is created, so the other stays null for onSurfaceViewCreated.
        if (WhaleCloud.getInstance().isLegcyView) {
            if (svRenderLegacy == null) {
                svRenderLegacy = SurfaceView(wt.get())
                svRenderLegacy!!.addOnLayoutChangeListener(layoutChangeListener)
            }
            WhaleCloud.getInstance().initVideoViewLegacy(svRenderLegacy)
            //设置初始化游戏的宽高 否则第一次触摸会被拉伸处理
            WhaleCloud.getInstance().setGameRect(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        } else {
            if (svVideoRender == null) {
                svVideoRender = JySurfaceView(wt.get())
                //裁切适应全屏
                svVideoRender?.jySetScaleType(JySurfaceView.ScaleType.ASPECT_FULL_SCREEN)
                svVideoRender?.addOnLayoutChangeListener(layoutChangeListener)
            }
            WhaleCloud.getInstance().initVideoView(svVideoRender)
        }
        // Each surface is removed from its previous parent first, because a view can have only one
        // parent and the view adds the surfaces again.
        val cpLegacy = svRenderLegacy?.parent as? ViewGroup
        cpLegacy?.removeView(svRenderLegacy)

        val cpLegacyRender = svVideoRender?.parent as? ViewGroup
        cpLegacyRender?.removeView(svVideoRender)

        view.onSurfaceViewCreated(svRenderLegacy, svVideoRender)

        // Missing params default to the normal start mode.
        val gameMode = params?.startGameMode ?: JyConfig.START_GAME_MODE.GAME_MODE_NORMAL
        val gameKey = params?.gameKey

        wt.get()?.let {
            CloudGameManager.with(it).setAssocGameInfo(gameKey, params?.gameName)
                .registerListener(listener).startPlayGame(
                    params?.resultDec, params?.scId?.toString(), gameMode
                )
        }

        //设置点击区域的监听
        if (params?.isGameTypeCloudPhone() ?: false) {
            // Cloud phone sessions send raw multi-touch through the touch panel instead of loading
            // a handle program.
            view.touchPanelLayout?.setOnTouchListener(CloudPhoneTouchListener(interceptBlock))
        } else {
            refreshDefaultProgram(gameKey)
        }

        // isInLoadTime is decided only when this request returns.
        getGameSettingConfig(gameKey)
        handler.sendEmptyMessageDelayed(sendRestInfo, 1000L)
    }

    /**
     * Shows the localized unstable-network dialog without a cancel button. Confirming finishes the
     * activity and, 1 s later, stops the game and shows the float-ball tip if the float-ball
     * status still reports a game.
     */
    fun onNetworkError(msg: String?) {
        val btnText = CatoLanguageDataManager.getLanguageHashMap("I_Know")
        CommonTipDialog(
            activity,
            TipDialogConfig(
                CatoLanguageDataManager.getLanguageHashMap("network_unstable"),
                CatoLanguageDataManager.getLanguageDescribeHashMap("network_unstable"),
                showCloseBtn = false,
                cancelBtnText = null,
                confirmBtnText = btnText,
                block = {
                    activity.finish()
                    DelayedTaskRunner.instance.runDelayed({
                        CloudGameManager.instance.stopGame("onError code = 43001", true)
                        FloatBallManager.checkFloatBallStatus({
                            if (it.inGame) {
                                CatoEventBusManager.setInGame(CatoGameManager.nowGameKey)
                                CatoEventBusManager.checkFloatBall()
                                // The tip needs a top activity that is not finishing, because the
                                // current one was finished above.
                                ActivityUtils.getTopActivity()?.takeIf { topActivity -> !topActivity.isFinishing }?.let { ctx2 ->
                                    FloatBallTipActivity.launch(ctx2, 6, it)
                                }
                            }
                        }, null)
                    }, 1000L)
                    true
                },
            )
        ).show()
    }

    /**
     * Does nothing until changeRenderFrame has stored a mode. After that, it saves the new stream
     * size and applies the same mode again.
     */
    fun onReceivedFrameChanged(width: Int, height: Int) {
        screenSetting?.run {
            videoWidth = width
            videoHeight = height
            changeRenderFrame(this)
        }
    }

    /**
     * Without load-time waiting, the view is told the game is complete right away and the progress
     * loop is stopped. With it, loading continues until the ticker or loadTimeRunnable ends it.
     */
    fun onGameStart(gameMode: JyConfig.START_GAME_MODE?) {
        if (!isInLoadTime) view.onGameStartCompleted() else view.onGameStarted()
        gameHasStarted = true
        gameSettingResult?.run {
            this.marqueeShortAvailableTime?.also {
                // If the low-time marquee appeared before the game started, its hide is scheduled
                // here. Once gameHasStarted is true, handleRemainTimeNotEnoughMarquee schedules
                // the hide itself.
                if (marqueeShow && it.duration != 0) {
                    handler.postDelayed(
                        {
                            view.onMarqueeContentChanged(
                                null, it.textColor
                            )
                        }, it.duration * 1000L
                    )
                }
            }
            val useSystemMouse = isUseSystemMouse()
            KeyMouseTouchListener.getInstance().setUseSystemMouse(useSystemMouse)
            if (useSystemMouse) {
                // Scales the saved mouse delicacy to the engine's speed: 50 gives 50/100*20 = 10,
                // so 0 to 100 maps to 0 to 20.
                val mouseDelicacyPercent = ((GameSettingPrefUtils.mouseDelicacy / 100f) * 20).toInt()
                WhaleCloud.getInstance().sendMouseSpeed(mouseDelicacyPercent)
            }
        }

        if (!isInLoadTime) handler.removeMessages(setupProgress)

        cloudGameParams?.run gameParams@{

            if (!steamGameUrl.isNullOrEmpty() && !steamGameID.isNullOrEmpty()) {
                CloudGameManager.instance.startDolphinAccelerator(steamGameUrl, steamGameID)
            }

            liveParams?.run {
                // Live push starts only for userRole "2" without OWN_GAME status in the normal
                // start mode. The virtual buttons show for MASTER, SUB_MASTER and OWN_GAME.
                if (this.userRole == "2" && status != LiveGameControlStatus.OWN_GAME && gameMode == JyConfig.START_GAME_MODE.GAME_MODE_NORMAL) {
                    RoomGameApiService.startLivePush(this@gameParams.scId)
                }
                view.showVirtualButton(status == LiveGameControlStatus.MASTER || status == LiveGameControlStatus.SUB_MASTER || status == LiveGameControlStatus.OWN_GAME)
            }
        }
    }

    /**
     * Marks the engine event and jumps progress to 20. In load-time mode it replaces any queued
     * deadline and ticker, so only one loop runs, and the first tick comes after 500 ms.
     */
    fun handleOnEventMsOk() {
        eventMsOK = true
        loadingProgress = 20
        if (configLoadTime > 0 && isInLoadTime) {
            handler.removeCallbacks(loadTimeRunnable)
            handler.postDelayed(loadTimeRunnable, configLoadTime * 1000L)
            handler.removeMessages(setupProgress)
            handler.sendEmptyMessageDelayed(setupProgress, 500)
        }
    }

    /**
     * Shows the low-remaining-time marquee once. When remainTime is above remainDuration, the flag
     * is cleared so the marquee can show again later. Otherwise the template's {{p_n}} gets the
     * colored nickname and {{p_t}} the colored minutes. Only sessions with no live params,
     * userRole "2" or OWN_GAME status see it.
     */
    fun handleRemainTimeNotEnoughMarquee(remainTime: Int) {
        gameSettingResult?.run {
            this.marqueeShortAvailableTime?.let {
                if (remainTime > it.remainDuration) {
                    marqueeShow = false
                    return
                }
                if (marqueeShow) return
                val liveParams = this@CloudGameDelegate.cloudGameParams?.liveParams
                if (liveParams == null || TextUtils.equals(
                        liveParams.userRole, "2"
                    ) || liveParams.status == LiveGameControlStatus.OWN_GAME
                ) {
                    if (!it.content.isNullOrEmpty()) {
                        marqueeShow = true
                        //name
                        var paramsColor = it.paramsColor ?: "#E5C46F"
                        var nickName = UserAccountManager.userAccount?.nickName ?: ""
                        val name = convert2HtmlFontColor(paramsColor, nickName)
                        //time
                        var paramsColor2 = it.paramsColor ?: "#FF5B42"
                        // remainTime / 60 uses integer division, so 599 gives 9 and 600 gives 10.
                        val remainTimeValue =
                            convert2HtmlFontColor(paramsColor2, "${remainTime / 60}")
                        val finalTime = "${remainTimeValue}分钟"
                        val finalContent =
                            it.content.replace("{{p_n}}", name).replace("{{p_t}}", finalTime)
                        view.onMarqueeContentChanged(finalContent, it.textColor)
                        // Before the game starts, the hide is left for onGameStart to schedule.
                        if (gameHasStarted && it.duration != 0) {
                            handler.postDelayed(
                                {
                                    view.onMarqueeContentChanged(
                                        null, it.textColor
                                    )
                                }, it.duration * 1000L
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same dialog style with a fixed title and the given message, and confirming only
     * runs block.
     */
    fun onNetworkError(msg: String?, block: () -> Unit) {
        val btnText = CatoLanguageDataManager.getLanguageHashMap("I_Know")
        CommonTipDialog(
            activity,
            TipDialogConfig(
                "温馨提示",
                msg,
                showCloseBtn = false,
                cancelBtnText = null,
                confirmBtnText = btnText,
                block = {
                    block.invoke()
                    true
                },
            )
        ).show()
    }

    /**
     * The audio state follows isInLoadTime through the same call that ON_RESUME makes.
     */
    fun onGameBegin() {
        muteVolume(!isInLoadTime)
    }

    /**
     * Starts the progress loop immediately, and each tick reads isInLoadTime again to choose its
     * pace.
     */
    fun setupLoadingProgress() {
        handler.sendEmptyMessage(setupProgress)
    }

    /**
     * Releases the engine's shared renderer surfaces and this delegate's JySurfaceView, nulling
     * the JyConfig references. Exceptions from renderer release are ignored. Both surface fields
     * end up null, so a later init creates new ones.
     */
    fun release() {
        try {
            JyConfig.getInstance().mRemoteRenderer?.holder?.surface?.release()
            JyConfig.getInstance().mRemoteRenderer?.release()
        } catch (e: Exception) {
        }
        JyConfig.getInstance().mRemoteRenderer = null

        JyConfig.getInstance().mRemoteRendererLegacy?.holder?.surface?.release()
        JyConfig.getInstance().mRemoteRendererLegacy = null

        JyConfig.getInstance().mSurfaceHolderLegacy?.surface?.release()
        JyConfig.getInstance().mSurfaceHolderLegacy = null
        try {
            svVideoRender?.holder?.surface?.release()
            svVideoRender?.release()
            svVideoRender = null
        } catch (e: Exception) {
        }
        layoutChangeListener = null
        svRenderLegacy = null
    }

    /**
     * 发送给网络日志上报
     */
    fun sendNetWorkLog(
        scId: String, network: String, delay: String, frameRate: String, packetLoss: String,
    ) {
        RoomGameApiService.networkLog(scId, network, delay, frameRate, packetLoss)
    }

    /**
     * On destroy it detaches the observer, releases CloudGameManager and drops every queued
     * handler message and runnable, including loadTimeRunnable and posted marquee hides. On resume
     * it restores audio according to isInLoadTime. On pause it calls muteVolume(false). Errors in
     * these audio calls are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                activity?.lifecycle?.removeObserver(this)
                CloudGameManager.instance.release()
                handler.removeCallbacksAndMessages(null)
            }

            Lifecycle.Event.ON_RESUME -> {
                try {
                    muteVolume(!isInLoadTime)
                } catch (e: Exception) {
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                try {
                    muteVolume(false)
                } catch (e: Exception) {
                }
            }

            else -> {

            }

        }
    }

    /**
     * 账号小助手注入
     */
    fun quickLogin(platform: String?, account: String?, psw: String?) {
        CloudGameManager.instance.accountAssistantQuickLogin(platform, account, psw)
    }

    /**
     * Loads the game's handle program list, then the chosen program's detail, and parses its JSON
     * content into a Program for block. Empty content ends the chain without a call, and detail
     * errors are ignored. Unlike refreshDefaultProgram, it neither shows the program nor attaches
     * it to gameProgramSetting.
     */
    fun refreshChoseProgram(
        gameKey: String?, block: ((program: CustomLayoutBean.Program) -> Unit)? = null,
    ) {
        CloudGameApiService.getHandleProgramList(gameKey, block = { data ->
            gameProgramSetting = data
            CloudGameApiService.getHandleDetail(data.id, { resp ->
                resp.data?.let {
                    it.content?.run {
                        if (this.length <= 0) return@let
                        val program = GsonUtils.fromJson(
                            this, CustomLayoutBean.Program::class.java
                        )
                        program.id = it.id
                        // isCustom() == 0 marks a system program.
                        program.isSystem = it.isCustom() == 0
                        program.programName = it.name
                        block?.invoke(program)
                    }
                }
            }, {})
        })
    }

    /**
     * Works like refreshChoseProgram, but the parsed program is also passed to view.onProgramLoad
     * and attached to data.program before block receives data.
     */
    fun refreshDefaultProgram(
        gameKey: String?,
        block: ((programSetting: GameProgramSettingEntity) -> Unit)? = null,
    ) {
        CloudGameApiService.getHandleProgramList(gameKey, block = { data ->
            gameProgramSetting = data
            CloudGameApiService.getHandleDetail(data.id, { resp ->
                resp.data?.let {
                    it.content?.run {
                        if (this.length <= 0) return@let
                        val program = GsonUtils.fromJson(
                            this, CustomLayoutBean.Program::class.java
                        )
                        program.id = it.id
                        program.isSystem = it.isCustom() == 0
                        program.programName = it.name
                        view.onProgramLoad(program)
                        data.program = program
                        block?.invoke(data)
                    }
                }
            }, {})
        })
    }

    /**
     * After 2 s, if a float-ball status response is available, opens TouMingActivity over the top
     * activity with code 22 and that game's id and key.
     */
    fun longTimeOut() {
        val delay: Long = 2 * 1000
        DelayedTaskRunner.instance.runDelayed({
            val result = CatoFloatBallManager.getFloatBallStatusResp()
            if (result != null) {
                TouMingActivity.launch(
                    ActivityUtils.getTopActivity(),
                    22,
                    result.gameId,
                    result.gameKey
                )
            }
        }, delay)
    }

    /**
     * Only a response with status 200 is searched. If no archive is in use, block is never called.
     */
    fun getArchive(gameKey: String, block: (ArcListNewResposne.DataBean) -> Unit) {
        RoomGameApiService.getArcList(gameKey) { resposne ->
            if (resposne != null && resposne.status == 200) {
                // 取第一个正在使用的存档
                resposne.data.firstOrNull { it.is_used == 1 }?.let { block(it) }
            }
        }
    }

    fun isPlaying(): Boolean {
        return CloudGameManager.instance.isPlaying()
    }

    /**
     * Refreshes the account, then updates the stored time data and the VIP flag and asks for a
     * quality refresh. With resetQuality true and an empty subscribeEndTime, the user is set
     * non-VIP and display level "7" is applied. A non-empty end time sets VIP. Failures only reach
     * ApiObserver's default handling.
     */
    fun isSubscribeQuality(
        gameSetListener: GameSetFragmentDialog.GameSetListener,
        qualityCode: Int? = -1,
        resetQuality: Boolean? = false,
    ) {
        ApiFactory.gitApiService().userAccountV2(RequestParams().requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<IndexMineRespEntity>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSuccess(result: IndexMineRespEntity?) {
                    if (result != null && result.status == 200) {
                        result.data?.accountInfo?.let { accountInfo ->
                            CommonHelper.updateUserWithTimeData(accountInfo)
                            if (resetQuality == true && accountInfo.subscribeEndTime == "") {
                                CommonHelper.setIsCatoVip(false)
                                gameSetListener.changeDisplayLevel("7", false)
                            }
                            if (accountInfo.subscribeEndTime.isNotEmpty()) {
                                CommonHelper.setIsCatoVip(true)
                            }
                            CatoEventBusManager.refreshQuality()
                        }
                    }
                }
            })
    }

    /**
     * Rebuilds the layout container from program, passing isEnable as the removable (edit) flag.
     */
    fun loadCustomLayout(isEnable: Boolean, program: CustomLayoutBean.Program?) {
        customLayoutDelegate.loadCustomLayoutProgram(program, isEnable)
    }

    fun resetScreenSize() {
        CloudGameScreenFixed.resetScreenSize()
    }

    /** The handle scheme last set, so a reset can apply it again. */
    private var virtualHandleScheme: JsArray? = null

    fun onSetVirtualHandleScheme(keys: JsArray) {
        virtualHandleScheme = keys
        WhaleCloud.getInstance().setVirtualHandleScheme(keys.toString())
    }

    /**
     * Resends the last scheme, and does nothing before the first onSetVirtualHandleScheme.
     */
    fun onResetVirtualHandleScheme() {
        virtualHandleScheme?.let { onSetVirtualHandleScheme(it) }
    }

    /** The handle scheme replaces the layout's steering wheels, so they are hidden. */
    fun onHideGameSteeringWheel() {
        val container = view.customLayoutContainer
        // Only direct children of the container are checked, so wheels nested inside other groups
        // stay visible.
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child is CircleWheelView) child.visibility = View.GONE
        }
    }

    fun stopGame(msg: String) {
        CloudGameManager.instance.stopGame(msg, false)
    }

    fun updateGameInputTime() {
        CloudGameManager.instance.updateGameInputTime()
    }

    /**
     * Wraps content in an HTML font tag; for example, "#FF5B42" and "9" give <font
     * color=#FF5B42>9</font>.
     */
    private fun convert2HtmlFontColor(color: String, content: String): String {
        return "<font color=$color>$content</font>"
    }

    companion object {
        private const val TAG = "CloudGameDelegate"
        /**
         * Handler message codes for the progress ticker and the costAPI loop.
         */
        private const val setupProgress = 3
        private const val sendRestInfo = 2

    }

    /**
     * Runs on the activity's lifecycle scope with the IO dispatcher and passes the inverse of
     * isMute to the engine's mute call. Failures to launch are swallowed.
     */
    private fun muteVolume(isMute: Boolean) {
        try {
            activity.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    WhaleCloud.getInstance().mute(!isMute)
                }
            }
        } catch (e: Exception) {
        }
    }
}
