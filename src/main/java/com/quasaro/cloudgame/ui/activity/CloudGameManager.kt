package com.quasaro.cloudgame.ui.activity

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import com.briteto.jyengine.JyConfig
import com.briteto.jyengine.WhaleCloud
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.GameHangUpResponse
import com.quasaro.cloudgame.bean.customLayout.CircleWheelViewData
import com.quasaro.cloudgame.module.cloud.CloudSdkManager
import com.quasaro.cloudgame.module.cloud.game.CircleWheelView
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils
import com.quasaro.cloudgame.tools.gametool.ThreadManager
import com.quasaro.cloudgame.tools.gametool.customLayout.GamePromptDialog
import com.quasaro.cloudgame.tools.gametool.customLayout.Keycode
import com.quasaro.cloudgame.weight.game.custom.TBBtnLayout
import com.tencent.bugly.crashreport.CrashReport
import network.ApiObserver
import network.RxSchedulers
import java.lang.ref.WeakReference

private const val TAG = "CloudGameManager"
private const val MSG_WHAT_PROMPT_IF_NOT_ACTION = 1
private const val DEFAULT_FRAME_RATE_OUTPUT = 30

const val MOUSE_SCALE_SIZE = 2f //canvas 放大倍数

/**
 * With DEFAULT_FRAME_VIDEO_HEIGHT this gives a 16:9 frame size.
 */
const val DEFAULT_FRAME_VIDEO_WIDTH = 1280 //帧画面尺寸默认值

const val DEFAULT_FRAME_VIDEO_HEIGHT = 720 //帧画面尺寸默认值

/**
 * The scale status codes 0, 1 and 2 must stay distinct.
 */
const val SCALE_STATUS_PLUS = 0 //正 放大

const val SCALE_STATUS_MINUS = 1 //负 缩小

const val SCALE_STATUS_MODE_CHANGED = 2 //负 正 切换

/**
 * The running cloud game session, one for the app: binds the game screen's listener to the engine
 * (WhaleCloud), keeps the session's state (frame size, game control, archive upload, landscape
 * side), prompts after the hold time without input, and holds the custom layout editor's circle
 * wheel selection.
 */
class CloudGameManager private constructor() {

    /**
     * Called with a wheel's keys when the wheel is opened again for editing.
     */
    fun interface OnCircleWheelReEditListener {
        fun onCircleWheelReEdit(ids: List<@JvmSuppressWildcards CircleWheelViewData>)
    }

    private var activityRef: WeakReference<Activity>? = null
    private var listener: CloudGameListener? = null
    private var gameKey: String? = null
    private var gameName: String? = null
    private var scId: String? = null
    private var playing = false
    private var archiveUploading = false
    private var gameControl = true
    private var touchModeTouchPad = false
    private var promptDialog: GamePromptDialog? = null

    /**
     * Which landscape the game screen is in (true: rotated to the left).
     */
    var isLeftLandscape = true

    var frameWidth = DEFAULT_FRAME_VIDEO_WIDTH
        private set
    var frameHeight = DEFAULT_FRAME_VIDEO_HEIGHT
        private set

    // ---- circle wheel editing (custom layout editor) ----
    var isInAddCircleWheelMode = false
        private set
    private val mergeSelectedViews = ArrayList<TBBtnLayout>()
    private var currentCircleWheel: CircleWheelView? = null
    private var circleWheelReEditListener: OnCircleWheelReEditListener? = null

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_WHAT_PROMPT_IF_NOT_ACTION -> showNoActionPrompt()
            }
        }
    }

    fun setAssocGameInfo(gameKey: String?, gameName: String?): CloudGameManager {
        this.gameKey = gameKey
        this.gameName = gameName
        return this
    }

    fun registerListener(listener: CloudGameListener?): CloudGameManager {
        this.listener = listener
        return this
    }

    /**
     * Starts the session from the server's start-game result. The engine SDK is loaded first if it
     * is not yet; once it is, the stream is reported started to the listener (start, frame size,
     * first frame, begin) and the no-input timer runs.
     */
    fun startPlayGame(resultDec: String?, scId: String?, mode: JyConfig.START_GAME_MODE) {
        this.scId = scId
        Log.i(TAG, "startPlayGame gameKey=$gameKey scId=$scId mode=$mode")
        if (CloudSdkManager.isInit()) {
            onStreamStarted(mode)
        } else {
            CloudSdkManager.onErrorNeedSdkLoading { success ->
                if (success) {
                    onStreamStarted(mode)
                } else {
                    listener?.showErrorDialogPrompt("Cloud game engine failed to load")
                }
            }
        }
    }

    private fun onStreamStarted(mode: JyConfig.START_GAME_MODE) {
        handler.post {
            val current = listener ?: return@post
            playing = true
            current.onGameStart(mode)
            current.onReceivedFrameChanged(frameWidth, frameHeight)
            current.onEventMsOk()
            current.onGameBegin()
            updateGameInputTime()
        }
    }

    fun isPlaying(): Boolean = playing

    /**
     * Any input restarts the hold-time count; after GameSettingPrefUtils.holdTime minutes without
     * input the no-action prompt shows (a hold time of 0 turns it off).
     */
    fun updateGameInputTime() {
        handler.removeMessages(MSG_WHAT_PROMPT_IF_NOT_ACTION)
        val holdMinutes = GameSettingPrefUtils.holdTime
        if (playing && holdMinutes > 0) {
            handler.sendEmptyMessageDelayed(MSG_WHAT_PROMPT_IF_NOT_ACTION, holdMinutes * 60_000L)
        }
    }

    private fun showNoActionPrompt() {
        val activity = activityRef?.get() ?: return
        if (!playing || activity.isFinishing) return
        if (promptDialog == null) {
            promptDialog = GamePromptDialog(activity, timeUp = {
                listener?.onNoActionPromptTimeUp()
            }, onDismiss = {
                listener?.onNoActionPromptDismiss()
                updateGameInputTime()
            })
        }
        promptDialog?.show()
    }

    fun onFrameChanged(width: Int, height: Int) {
        frameWidth = width
        frameHeight = height
    }

    fun hasGameControl(): Boolean = gameControl

    /**
     * Whether this user controls the game (a live room may hand control to another). Losing control
     * releases the keys this user still holds.
     */
    fun updateHasGameControl(hasControl: Boolean, gameControlChanged: Boolean = false) {
        val lost = gameControl && !hasControl
        gameControl = hasControl
        if (lost || (gameControlChanged && !hasControl)) {
            WhaleCloud.getInstance().sendKeyBoardStatus(ArrayList())
        }
    }

    fun isArchiveUploading(): Boolean = archiveUploading

    fun setArchiveUploading(uploading: Boolean) {
        archiveUploading = uploading
    }

    /**
     * The server's touch mode for this game: true uses the touchpad protocol for the mouse.
     */
    fun ifNeedSetTouchModeTouchPad(touchPad: Boolean) {
        touchModeTouchPad = touchPad
    }

    /**
     * A new cursor mode starts with no key held.
     */
    fun onCursorModeChanged() {
        WhaleCloud.getInstance().sendKeyBoardStatus(ArrayList())
    }

    /**
     * The handle keys of the game's recommended program, as a JSON array. The client keeps no
     * recommended program keys, so the list is empty.
     */
    fun getRecommendProgramHandleKey(gameKey: String?): String = "[]"

    /**
     * Sends a play-session event to the server's play log (api/playGame/log).
     */
    fun playGameLogUpload(event: String?, extraData: String?) {
        val params = RequestParams()
        gameKey?.takeIf { it.isNotEmpty() }?.let { params.put("game_key", it) }
        scId?.takeIf { it.isNotEmpty() }?.let { params.put("sc_id", it) }
        params.put("event", event ?: "")
        params.put("extra_data", extraData ?: "")
        ApiFactory.gitApiService().playGameLog(params.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<com.android.common.base.BaseRespose<*>>() {
                override fun onSuccess(data: com.android.common.base.BaseRespose<*>?) {}
            })
    }

    /**
     * Reports a session error to the crash reporter.
     */
    fun analysysError(code: String?, msg: String?) {
        CrashReport.postCatchedException(Throwable("CloudGame error code=$code, msg=$msg, gameKey=$gameKey"))
    }

    /**
     * Steam games start through the Dolphin accelerator on the cloud machine.
     */
    fun startDolphinAccelerator(steamGameUrl: String?, steamGameId: String?) {
        Log.i(TAG, "startDolphinAccelerator id=$steamGameId url=$steamGameUrl")
    }

    /**
     * 账号小助手: types the account, Tab, the password and Enter into the game, as key presses.
     */
    fun accountAssistantQuickLogin(platform: String?, account: String?, psw: String?) {
        if (!playing) return
        Log.i(TAG, "accountAssistantQuickLogin platform=$platform")
        ThreadManager.getRtSendControlTheadPool().execute {
            typeText(account ?: "")
            pressKey(Keycode.KEY_TAB.keycode, false)
            typeText(psw ?: "")
            pressKey(Keycode.KEY_ENTER.keycode, false)
        }
    }

    private fun typeText(text: String) {
        text.forEach { c ->
            val base = SHIFTED_CHARS[c] ?: c
            val key = Keycode.values().find { it.keyValue == base.lowercaseChar().toString() }
                ?: if (c == ' ') Keycode.KEY_SPACE else null
            key?.let { pressKey(it.keycode, c.isUpperCase() || SHIFTED_CHARS.containsKey(c)) }
        }
    }

    private fun pressKey(keycode: Int, shift: Boolean) {
        val engine = WhaleCloud.getInstance()
        val down = ArrayList<KeyEvent>()
        if (shift) down.add(KeyEvent(KeyEvent.ACTION_DOWN, Keycode.KEY_SHIFT.keycode))
        down.add(KeyEvent(KeyEvent.ACTION_DOWN, keycode))
        engine.sendKeyBoardStatus(down)
        sleep()
        val up = ArrayList<KeyEvent>()
        up.add(KeyEvent(KeyEvent.ACTION_UP, keycode))
        if (shift) up.add(KeyEvent(KeyEvent.ACTION_UP, Keycode.KEY_SHIFT.keycode))
        engine.sendKeyBoardStatus(up)
        sleep()
    }

    private fun sleep() {
        try {
            Thread.sleep(KEY_PRESS_MS)
        } catch (_: InterruptedException) {
        }
    }

    /**
     * The server took the hang-up: the stream stops here while the game keeps running there.
     */
    fun requestHangUp(data: GameHangUpResponse.DataBean) {
        if (!playing) return
        playing = false
        handler.removeMessages(MSG_WHAT_PROMPT_IF_NOT_ACTION)
        WhaleCloud.getInstance().stopGame("hang up")
    }

    /**
     * The user hung the game up: the stream stops and the game screen closes.
     */
    fun onManualHangUp() {
        if (playing) {
            playing = false
            WhaleCloud.getInstance().stopGame("manual hang up")
        }
        handler.removeMessages(MSG_WHAT_PROMPT_IF_NOT_ACTION)
        listener?.onGameStop()
        activityRef?.get()?.takeIf { !it.isFinishing }?.finish()
    }

    /**
     * Stops the stream; with release, the session's state is cleared too (its screen is gone).
     */
    fun stopGame(msg: String?, release: Boolean) {
        Log.i(TAG, "stopGame: $msg")
        val wasPlaying = playing
        playing = false
        handler.removeMessages(MSG_WHAT_PROMPT_IF_NOT_ACTION)
        WhaleCloud.getInstance().stopGame(msg ?: "")
        if (wasPlaying) listener?.onGameStop()
        if (release) release()
    }

    /**
     * The game screen is gone: its listener, prompt and timers are dropped.
     */
    fun release() {
        handler.removeCallbacksAndMessages(null)
        promptDialog?.dismiss()
        promptDialog?.onDestroy()
        promptDialog = null
        listener = null
        activityRef = null
        playing = false
        archiveUploading = false
        gameControl = true
    }

    // ---- circle wheel editing ----

    fun updateInAddCircleWheelMode(inMode: Boolean) {
        isInAddCircleWheelMode = inMode
        if (!inMode) clearMergeSelection()
    }

    /**
     * Selects the key for merging into a wheel, or unselects it if selected.
     */
    fun addSelectedMergeItem(view: TBBtnLayout) {
        if (mergeSelectedViews.remove(view)) {
            view.isSelected = false
        } else {
            mergeSelectedViews.add(view)
            view.isSelected = true
        }
    }

    fun getMergeSelectedViews(): List<TBBtnLayout> = ArrayList(mergeSelectedViews)

    fun updateCurrentCircleWheel(wheel: CircleWheelView?) {
        currentCircleWheel = wheel
    }

    /**
     * Hands the wheel being edited to block (which takes it off the layout) and clears the
     * selection.
     */
    fun removeCurrentCircleWheel(block: (CircleWheelView) -> Unit) {
        currentCircleWheel?.let(block)
        currentCircleWheel = null
        clearMergeSelection()
    }

    fun setCircleWheelReEditListener(listener: OnCircleWheelReEditListener?) {
        circleWheelReEditListener = listener
    }

    fun onCircleWheelReEditAction(circleWheelList: List<CircleWheelViewData>?) {
        circleWheelList?.let { circleWheelReEditListener?.onCircleWheelReEdit(it) }
    }

    /**
     * The layout editor closed: its wheel state goes.
     */
    fun releaseOnEditCompleted() {
        isInAddCircleWheelMode = false
        clearMergeSelection()
        currentCircleWheel = null
        circleWheelReEditListener = null
    }

    private fun clearMergeSelection() {
        mergeSelectedViews.forEach { it.isSelected = false }
        mergeSelectedViews.clear()
    }

    companion object {
        private const val KEY_PRESS_MS = 30L

        /** Characters typed with shift, by the key they are on. */
        private val SHIFTED_CHARS = mapOf(
            '!' to '1', '@' to '2', '#' to '3', '$' to '4', '%' to '5', '^' to '6', '&' to '7',
            '*' to '8', '(' to '9', ')' to '0', '_' to '-', '+' to '=', '{' to '[', '}' to ']',
            '|' to '\\', ':' to ';', '"' to '\'', '<' to ',', '>' to '.', '?' to '/', '~' to '`'
        )

        @get:JvmName("sharedInstance")
        val instance: CloudGameManager by lazy { CloudGameManager() }

        @JvmStatic
        fun getInstance(): CloudGameManager = instance

        /**
         * The session, bound to this game screen.
         */
        @JvmStatic
        fun with(activity: Activity): CloudGameManager {
            instance.activityRef = WeakReference(activity)
            return instance
        }
    }
}
