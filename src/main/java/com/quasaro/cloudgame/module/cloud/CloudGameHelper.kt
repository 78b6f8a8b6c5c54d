/*
 * Drives the start, reconnect, takeover and exit of cloud game sessions, including games tied to a
 * live room. startCloudGame is the main path: it fetches the game record list, then acts on the
 * first record's op_status or, with no record, requests a new game. Starts go through
 * start2CloudGame, which delegates to CommonHelper and adds room parameters when a room id is set.
 * The shared flag isRequestGameRecord drops overlapping calls until one of the
 * resetRequestGameRecord overloads clears it, sometimes after a delay. Leaving a room game goes
 * through handleRoomGameOnActionBack, which hangs up the session before returning to MainActivity.
 */
package com.quasaro.cloudgame.module.cloud

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.ui.main.MainActivity
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.ContentType
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.CheckBeforeInRoomOrCreateRoomResponse
import com.quasaro.cloudgame.bean.PlayGameResponse
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.bean.together.RoomInfoPollingResponse
import com.quasaro.cloudgame.bean.together.RoomInfoResponse
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils
import com.quasaro.cloudgame.module.floatball.FloatBallManager
import com.quasaro.cloudgame.module.floatball.FloatBallStatusResp
import com.quasaro.cloudgame.module.live.RoomGameHelper
import com.quasaro.cloudgame.module.live.api.RoomGameApiService
import com.quasaro.cloudgame.module.live.event.LiveEvent
import com.quasaro.cloudgame.module.live.status.LiveGameControlStatus
import com.quasaro.cloudgame.module.live.status.LiveUserStatus
import com.quasaro.cloudgame.module.queue.PlayQueueManager
import com.quasaro.cloudgame.ui.activity.CloudGameActivity
import com.quasaro.cloudgame.ui.activity.CloudGameManager
import com.quasaro.cloudgame.ui.activity.CustomGamePadLayoutActivity
import com.quasaro.cloudgame.ui.activity.CustomKeyMouseLayoutActivity
import com.quasaro.cloudgame.utils.CommonHelper
import com.briteto.jyengine.JyConfig
import com.briteto.jyengine.WhaleCloud
import org.greenrobot.eventbus.EventBus
import task.DelayedTaskRunner
import toast.ToastUtils2
import network.ApiObserver
import network.RxSchedulers

/**
 * The custom layout launchers below put the same strings as literals, so these constants and those
 * extras name identical keys.
 */
const val INTENT_CLOUD_GAME_EXTRA_GAME_KEY = "extra_cloud_game_game_key"
const val INTENT_CLOUD_GAME_EXTRA_IS_EDIT = "isEdit"
const val INTENT_CLOUD_GAME_EXTRA_PROGRAM = "editProgram"


/**
 * 云游戏相关辅助类
 */
object CloudGameHelper {

    /**
     * Last level passed to onGsLevelChanged; startCloudGame sends it with its new-game request,
     * and clearGsLevel sets it back to 0.
     */
    var gsLevel: Int = 0
        private set

    var scId = ""

    /**
     * Re-entry guard for startCloudGame: set true before the record request and cleared only by
     * resetRequestGameRecord, either directly or after a delay.
     */
    var isRequestGameRecord = false
        private set

    /**
     * Time of the last start attempt; calls dropped by the guard refresh it only when it is at
     * least one second old.
     */
    private var gameRecordTimeInMillis = 0L

    /**
     * 从房间运行中的游戏返回游戏界面
     */
    @SuppressLint("CheckResult")
    fun back2CloudGameFromRoomGame(
        context: Context,
        params: CloudGameStartParams? = null,
        data: RoomInfoPollingResponse.DataBean
    ) {
        //已存在云游戏页面
        if (isExistCloudGameActivity()) {
            // If the game activity is already in the stack it is only brought to the front, with
            // no network call.
            CloudGameActivity.launchReorderToFront(context)
            return
        }
        // A user who is not role "2" and is neither waiting nor playing falls through every
        // branch, and nothing happens.
        val myStatus = data.my_status
        //房主状态
        if (data.user_role == "2") {
            // Owners go through startCloudGame, so the record check and the re-entry guard apply
            // to them.
            startCloudGame(context, params)
            return
        }
        //排队状态
        if (myStatus == LiveUserStatus.WAITING.code) {
            params ?: return
            // Waiting users start with playRoomGameAPI directly, which skips the game record check
            // and the isRequestGameRecord guard; a missing params object above ends the call
            // silently.
            RoomGameApiService.playRoomGameAPI(
                gameKey = params.gameKey,
                saveTime = params.saveTime,
                roomId = params.roomId,
                roomUserId = params.roomUserId,
                callback = { response ->
                    if (response != null && response.status == 200) {
                        start2CloudGame(context, response, JyConfig.START_GAME_MODE.GAME_MODE_NORMAL, params)
                    } else {
                        ToastUtils2.show(response?.msg)
                    }
                }
            )
            return
        }
        //游戏中状态
        if (myStatus == LiveUserStatus.PLAYING.code) {
            startCloudGame(context, params)
            return
        }
    }

    /**
     * 检查是否是直播游戏
     */
    fun checkIfRoomGame(block: (params: CloudGameStartParams?) -> Unit) {
        // Queries with type 3. The block receives null when the request fails, when any status
        // other than 200 comes back, when userInfo is absent or when room_id is 0.
        checkRoomOrGameStatus({
            val userInfo = it.data?.userInfo
            var cloudGameParams: CloudGameStartParams? = null
            if (userInfo != null) {
                if (userInfo.room_id == 0) {
                    cloudGameParams = null
                } else {
                    cloudGameParams = CloudGameStartParams()
                        .addRoomId(userInfo.room_id.toString())
                        .addGameKey(userInfo.gameKey)
                        .addUserRole(userInfo.userRole.toString())
                        .addGameControlStatus(
                            when (userInfo.inRoomRole) {
                                // inRoomRole 10010 maps to SUB_MASTER, and 10011 or 10021 map to
                                // MASTER. Any other role gives OWN_GAME only when inGame is 1 and
                                // the role is not 10020, so inRoomRole 10020 with inGame 1 yields
                                // 0.
                                10010 -> LiveGameControlStatus.SUB_MASTER.status
                                10011, 10021 -> LiveGameControlStatus.MASTER.status
                                else -> if (userInfo.inGame == 1 && userInfo.inRoomRole != 10020) LiveGameControlStatus.OWN_GAME.status else 0
                            }
                        )
                }
            } else {
                cloudGameParams = null
            }
            block(cloudGameParams)
        }, { _, _ ->
            block(null)
        })
    }

    fun clearGsLevel() {
        gsLevel = 0
    }

    /**
     * 游戏挂起
     */
    fun gameHangUp(
        scId: String,
        hangUpTime: Int,
        sendMsg: Boolean = true,
        block: (() -> Unit)? = null
    ) {
        // An empty or "0" id counts as no session, and the block runs at once with no request.
        // Otherwise it runs only from the hang-up callback, after onManualHangUp, so whatever the
        // caller puts in it waits for that callback.
        if (TextUtils.isEmpty(scId) || scId == "0") {
            block?.invoke()
        } else {
            RoomGameApiService.gameHangUp(scId, hangUpTime, sendMsg = sendMsg, callback = {
                CloudGameManager.instance.onManualHangUp()
                block?.invoke()
            })
        }
    }

    /**
     * 处理云游戏返回事件
     */
    fun handleRoomGameOnActionBack(
        context: Context,
        roomInfo: RoomInfoPollingResponse.DataBean?,
        basicInfo: RoomInfoResponse.DataBean?
    ) {
        // The owner (role "2") hangs up the room's sc_id and everyone else hangs up their own
        // my_sc_id. A null roomInfo passes null, which the overload below may replace with the
        // float ball's game id.
        val scId = if (roomInfo != null) {
            if (roomInfo.user_role == "2") {
                roomInfo.sc_id
            } else {
                roomInfo.my_sc_id
            }
        } else {
            null
        }
        // The float ball hears of the back action before the hang-up request starts.
        FloatBallManager.onRoomGameBackAction(roomInfo, basicInfo)
        handleRoomGameOnActionBack(context, scId)
    }

    /**
     * 是否已启动云游戏
     */
    fun isExistCloudGameActivity(): Boolean {
        return ActivityUtils.isActivityExistsInStack(CloudGameActivity::class.java)
    }

    /**
     * 记录gsLevel，需要时同步到房间游戏
     */
    fun onGsLevelChanged(gsLevel: Int, forceResetRoomGsLevel: Boolean = false) {
        // The level is always stored locally. The room copy is updated only when forced, or when
        // the float ball reports the user in a room with role 2. Comparing roomUserRole.toString()
        // to "2" matches both an Int 2 and a String "2".
        this.gsLevel = gsLevel
        if (forceResetRoomGsLevel) {
            RoomGameHelper.onRoomGameGsLevelChanged(gsLevel)
        } else {
            val floatStatus = FloatBallManager.floatStatus
            if (floatStatus.inRoom) {
                if (floatStatus.roomUserRole.toString() == "2") {
                    RoomGameHelper.onRoomGameGsLevelChanged(gsLevel)
                }
            }
        }
    }

    /**
     * 开始游戏
     */
    fun start2CloudGame(
        context: Context,
        result: PlayGameResponse,
        startGameMode: JyConfig.START_GAME_MODE,
        params: CloudGameStartParams?,
        block: ((CloudGameParams) -> Unit)? = null,
        completedBlock: (() -> Unit)? = null
    ) {
        // The wrapper around CommonHelper's params callback attaches CloudGameLiveParams only for
        // a non-empty roomId, turning the stored gameControlStatus back into an enum with
        // fromStatus; completedBlock passes through untouched.
        CommonHelper.start2CloudGame(context, result, startGameMode, { gameParams ->
            params?.roomId?.takeIf { it.isNotEmpty() }?.let {
                gameParams.addLiveParams(
                    CloudGameLiveParams(
                        it,
                        params.userRole,
                        LiveGameControlStatus.fromStatus(params.gameControlStatus)
                    )
                )
            }
            block?.invoke(gameParams)
        }, completedBlock)
    }

    /**
     * 启动云游戏
     */
    fun startCloudGame(
        context: Context?,
        params: CloudGameStartParams? = null,
        block: ((String) -> Unit)? = null,
        playQueueBlock: ((PlayGameResponse.DataBean) -> Unit)? = null,
        tip: ((String?) -> Unit)? = null
    ) {
        // A null context returns before the guard is touched, and no callback runs.
        context ?: return
        // Overlapping calls return without invoking any callback. Example: with the stamp at T, a
        // blocked call at T+500 leaves it, and one at T+1200 moves it to T+1200.
        if (isRequestGameRecord) {
            if (gameRecordTimeInMillis == 0L || System.currentTimeMillis() - gameRecordTimeInMillis >= 1000) {
                gameRecordTimeInMillis = System.currentTimeMillis()
            }
            return
        }
        // Set before the network round trip so a second tap during it is dropped.
        isRequestGameRecord = true
        gameRecordTimeInMillis = System.currentTimeMillis()
        // Only the first record counts. If this request itself fails, block gets an empty string
        // and the guard is released.
        RoomGameApiService.getGameRecordList(callback = {
            val record = it?.firstOrNull()
            if (record != null) {
                when (record.op_status) {
                    0 -> {
                        // Status 0 checks the float ball state and shows a reconnect dialog.
                        // Confirm and cancel run the same action, which stops that session and
                        // refreshes the float ball; no caller callback runs.
                        ApiFactory.gitApiService()
                            .checkFloatBallStatus(RequestParams(ContentType.FORM_DATA).requestBody)
                            .compose(RxSchedulers.ioMain())
                            .subscribe(object : ApiObserver<FloatBallStatusResp?>() {
                                override fun onError(e: Throwable?) {
                                    resetRequestGameRecord()
                                }

                                override fun onSuccess(request: FloatBallStatusResp?) {
                                    // A missing body or flag counts as not in a room.
                                    val isInRoom = request?.data?.inRoom ?: false
                                    val block = {
                                        FloatBallManager.stopGame(record.sc_id.toString())
                                        FloatBallManager.hideGameAndRefreshFloat(isInRoom)
                                    }
                                    // A name of "0" is blanked, so the %s placeholder in the
                                    // dialog text is filled with nothing rather than "0".
                                    if (record.game_name == "0") {
                                        record.game_name = ""
                                    }
                                    CommonHelper.showTipDialog(
                                        context,
                                        CatoLanguageDataManager.getLanguageHashMap("TipsReconnectGame").replace(
                                            "%s", record.game_name
                                        ),
                                        CatoLanguageDataManager.getLanguageHashMap("sure"),
                                        CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel"),
                                        block,
                                        block
                                    )
                                    // The guard is released as soon as the dialog is shown, not
                                    // when the user answers it.
                                    resetRequestGameRecord()
                                }
                            })
                    }
                    1 -> {
                        //重连
                        playGameReconnect(context, record.sc_id, params, {
                            block?.invoke(record.sc_id.toString())
                        }, {
                            if (!it) {
                                block?.invoke("")
                            }
                            resetRequestGameRecord(it)
                        }, tip)
                    }
                    2 -> {
                        //接管
                        CommonHelper.showTipDialog(
                            context = null,
                            content = CatoLanguageDataManager.getLanguageHashMap("anotherTerminalTips"),
                            sureBtnText = CatoLanguageDataManager.getLanguageHashMap("sure"),
                            cancelText = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel"),
                            block = {
                                RoomGameApiService.getGameTakePlayAPI(record.sc_id.toString()) {
                                    // A null or non-200 response takes the else branch, which shows a
                                    // toast and releases the guard immediately.
                                    if (it != null && it.status == 200) {
                                        // Starts in takeover mode; after the start completes, the
                                        // guard stays set for 3.5 s more. Cancelling the dialog
                                        // clears the guard at once and hides the float views.
                                        start2CloudGame(
                                            context,
                                            it,
                                            JyConfig.START_GAME_MODE.GAME_MODE_TAKEOVER,
                                            params,
                                            {
                                                block?.invoke(record.sc_id.toString())
                                            },
                                            {
                                                resetRequestGameRecord(true)
                                            }
                                        )
                                    } else {
                                        ToastUtils2.show(it?.msg)
                                        resetRequestGameRecord(false)
                                    }
                                }
                            },
                            cancelBlock = {
                                resetRequestGameRecord(false)
                            }
                        )
                    }
                    else -> {
                        // Any other op_status only releases the guard, with no callback.
                        resetRequestGameRecord()
                    }
                }
            } else {
                //开始游戏
                RoomGameApiService.playGameAPI(
                    gameKey = params?.gameKey,
                    saveTime = params?.saveTime,
                    roomId = params?.roomId,
                    roomUserId = params?.roomUserId,
                    gsLevel = gsLevel,
                    callback = {
                        if (it != null) {
                            // 200 starts the game, and 201 hands the response data to
                            // playQueueBlock. Any other status toasts the message and reports an
                            // empty id. Both of the last two release the guard at once.
                            when (it.status) {
                                200 -> {
                                    start2CloudGame(context, it, JyConfig.START_GAME_MODE.GAME_MODE_NORMAL, params, { gameParams ->
                                        it.data?.let { data ->
                                            if (!data.change.isNullOrEmpty() && !data.roomKey.isNullOrEmpty()) {
                                                // When the response carries both change and roomKey,
                                                // they are forwarded to the engine before block
                                                // reports the new session id.
                                                WhaleCloud.getInstance().sendChangleHandle(data.roomKey, data.change)
                                            }
                                        }
                                        block?.invoke(gameParams.scId.toString())
                                    }, {
                                        // After a normal start the guard stays set for 2 s more,
                                        // so an immediate repeat tap is still dropped.
                                        DelayedTaskRunner.instance.postDelayed({
                                            resetRequestGameRecord()
                                        }, 2000)
                                    })
                                }
                                201 -> {
                                    playQueueBlock?.invoke(it.data)
                                    resetRequestGameRecord()
                                }
                                else -> {
                                    block?.invoke("")
                                    ToastUtils2.showToast(ActivityUtils.getTopActivity(), it.msg)
                                    resetRequestGameRecord()
                                }
                            }
                        } else {
                            // A null response is handled like a failure: an empty id is reported
                            // and the guard is released.
                            block?.invoke("")
                            resetRequestGameRecord()
                        }
                    }
                )
            }
        }, {
            block?.invoke("")
            resetRequestGameRecord()
        })
    }

    /**
     * 从自定义程序列表开始新建自定义程序
     */
    fun startToCreateCustomProgram(
        activity: Activity,
        isGamePad: Boolean,
        gameKey: String? = null,
        requestCode: Int
    ) {
        // isGamePad picks the gamepad or key-mouse editor, and isEdit is false; a null gameKey is
        // still put as the extra. The result arrives in the caller's onActivityResult under
        // requestCode.
        val intent =
            Intent(
                activity,
                if (isGamePad)
                    CustomGamePadLayoutActivity::class.java
                else
                    CustomKeyMouseLayoutActivity::class.java
            )
        intent.putExtra("isEdit", false)
        intent.putExtra("extra_cloud_game_game_key", gameKey)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * 从自定义程序列表开始编辑自定义程序
     */
    fun startToEditCustomProgram(activity: Activity, program: CustomLayoutBean.Program?, requestCode: Int) {
        // A null program opens nothing.
        if (program == null) {
            return
        }
        val intent =
            Intent(
                activity,
                if (program.isGamePad)
                    CustomGamePadLayoutActivity::class.java
                else
                    CustomKeyMouseLayoutActivity::class.java
            )
        // System programs open with a blank name. This writes to the caller's own program object
        // before it is put on the intent.
        if (program.isSystem) {
            program.programName = ""
        }
        intent.putExtra("isEdit", true)
        intent.putExtra("editProgram", program)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * 房间的游戏，房主点击启动游戏
     */
    fun roomMasterPlayGame(
        context: Context,
        gameKey: String?,
        roomId: String?,
        roomUserId: Int?,
        gsLevel: Int = 0,
        block: ((PlayGameResponse.DataBean) -> Unit)?
    ) {
        // The public overload always passes null as version, so saveTime stays null.
        roomMasterPlayGame(context, gameKey, roomId, roomUserId, gsLevel, null, block)
    }

    /**
     * 房间的游戏，房主点击启动游戏
     */
    private fun roomMasterPlayGame(
        context: Context,
        gameKey: String?,
        roomId: String?,
        roomUserId: Int?,
        gsLevel: Int = 0,
        version: String? = null,
        block: ((PlayGameResponse.DataBean) -> Unit)?
    ) {
        // Builds owner params: role "2", MASTER control status, and version carried as saveTime.
        // The empty block ignores the started id. A queued answer starts the room line-up with
        // play_queue_id as an Int, or 0 when absent, before forwarding the data.
        startCloudGame(
            context,
            CloudGameStartParams()
                .addGameKey(gameKey)
                .addUserRole("2")
                .addRoomId(roomId)
                .addRoomUserId(roomUserId?.toString())
                .addGsLevel(gsLevel)
                .addSaveTime(version)
                .addGameControlStatus(LiveGameControlStatus.MASTER.status),
            block = {
            },
            playQueueBlock = {
                PlayQueueManager.instance.startRoomLineUp(it.play_queue_id?.toInt() ?: 0)
                block?.invoke(it)
            },
            null
        )
    }

    /**
     * 重置游戏记录请求状态
     */
    fun resetRequestGameRecord() {
        // Clears the guard immediately, without touching the float views.
        isRequestGameRecord = false
    }

    /**
     * true keeps startCloudGame blocked for another 3500 ms after a reconnect or takeover start;
     * false clears the guard now and hides the game and room float views.
     */
    private fun resetRequestGameRecord(finishingGame: Boolean) {
        if (finishingGame) {
            DelayedTaskRunner.instance.postDelayed({
                isRequestGameRecord = false
            }, 3500)
        } else {
            isRequestGameRecord = false
            FloatBallManager.hideGameAndRoomFloat()
        }
    }

    private fun checkRoomOrGameStatus(
        succeedBlock: ((CheckBeforeInRoomOrCreateRoomResponse) -> Unit),
        error: ((Int, String?) -> Unit)? = null
    ) {
        val params = RequestParams(ContentType.FORM_DATA)
        params.put("type", "3")
        ApiFactory.gitApiService()
            .getCheckBeforeInRoomOrCreateRoom(params.requestBody)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<CheckBeforeInRoomOrCreateRoomResponse>() {
                override fun onError(e: Throwable?) {
                    error?.invoke(-1, e?.message)
                }

                override fun onSuccess(data: CheckBeforeInRoomOrCreateRoomResponse?) {
                    when (data?.status) {
                        // data!! cannot throw here, because a null data yields a null status,
                        // which falls into else.
                        200 -> succeedBlock(data!!)
                        else -> {
                            // Status 205 skips the toast but still reaches the error callback, and
                            // a null body reports -1. Network errors also report -1, with the
                            // exception message.
                            if (data?.status != 205) {
                                ToastUtils2.showToast(Utils.getApp(), data?.msg)
                            }
                            error?.invoke(data?.status ?: -1, data?.msg)
                        }
                    }
                }
            })
    }

    fun handleRoomGameOnActionBack(context: Context, scId: String?) {
        // LiveEvent(11) is posted first, whether or not a hang-up follows.
        EventBus.getDefault().post(LiveEvent(11))
        (FloatBallManager.floatStatus.let {
            if (it.inGame && (TextUtils.isEmpty(scId) || scId == "0")) {
                it.gameScId
            } else {
                scId
            }
        })?.takeIf { it.isNotEmpty() && it != "0" }?.let {
            // Hang-up uses the saved hold time with sendMsg false. Finishing the activity, and
            // opening MainActivity when it is not in the stack, wait for the hang-up callback.
            gameHangUp(it, GameSettingPrefUtils.holdTime, false, {
                (context as? Activity)?.finish()
                if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                    MainActivity.start(context)
                }
            })
        } ?: let {
            (context as? Activity)?.finish()
            // Reached only when no usable id remains, since the let above returns Unit, which is
            // never null; the same exit steps run without a hang-up.
            if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                MainActivity.start(context)
            }
        }
    }

    fun back2RoomGameFromCloudIfNeed() {
    }

    private fun playGameReconnect(
        context: Context,
        scId: Int,
        params: CloudGameStartParams?,
        block: ((CloudGameParams) -> Unit)? = null,
        completedBlock: ((Boolean) -> Unit)? = null,
        tip: ((String?) -> Unit)? = null
    ) {
        // Status 200 starts in reconnect mode and reports true once start2CloudGame completes; a
        // null or other answer shows its message through tip and reports false.
        RoomGameApiService.getReconnectAPI(scId) {
            if (it != null && it.status == 200) {
                start2CloudGame(context, it, JyConfig.START_GAME_MODE.GAME_MODE_RECONNECT, params, block, {
                    completedBlock?.invoke(true)
                })
            } else {
                tip?.invoke(it?.msg)
                completedBlock?.invoke(false)
            }
        }
    }

    /**
     * Fluent builder for start requests: each add call assigns one field and returns the same
     * instance, and the fields are read-only from outside. gsLevel starts at -1, while
     * gameControlStatus starts at 0.
     */
    class CloudGameStartParams {

        var gameControlStatus = 0 //直播是否是控制游戏状态
            private set

        var roomUserId: String? = null
            private set
        var userRole: String? = null
            private set
        var roomId: String? = null
            private set
        var gameKey: String? = null
            private set
        var gsLevel: Int = -1
            private set
        var saveTime: String? = null
            private set

        fun addRoomUserId(roomUserId: String?): CloudGameStartParams {
            this.roomUserId = roomUserId
            return this
        }

        fun addRoomId(roomId: String?): CloudGameStartParams {
            this.roomId = roomId
            return this
        }

        fun addUserRole(userRole: String?): CloudGameStartParams {
            this.userRole = userRole
            return this
        }

        fun addGameKey(gameKey: String?): CloudGameStartParams {
            this.gameKey = gameKey
            return this
        }

        fun addGsLevel(gsLevel: Int): CloudGameStartParams {
            this.gsLevel = gsLevel
            return this
        }

        fun addSaveTime(saveTime: String?): CloudGameStartParams {
            this.saveTime = saveTime
            return this
        }

        /**
         * Takes a LiveGameControlStatus.status value, which start2CloudGame converts back with
         * fromStatus.
         */
        fun addGameControlStatus(playGame: Int): CloudGameStartParams {
            this.gameControlStatus = playGame
            return this
        }
    }
}
