/*
 * Runs a game detail screen through a GameDetailView: it loads the detail, extra info and
 * comments, toggles the collected state and controls cloud-game starts. The start entry points
 * (startGame, onStartGameFromArchive, check2SpecVersionGame and loadArcFromTransaction) lead
 * through checkStartGameValid, then checkGame and membership gates, then a FloatBallManager status
 * check that settles any running game, queue, room or other-OS session, then an optional remind
 * tip, and finally playGame and handlePlayGameResult. The start paths write saveVersion,
 * isSaveGame and saveFrom, which playGame reads, so result must be loaded and nowGameKey set
 * first. PlayQueueManager callbacks and lifecycle events drive the line-up dialog and reset state.
 */
package com.quasaro.cato.utils.game

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.quasaro.cato.bean.CheckGameBean
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.C
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.ContentType
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.GameCommentListResponse
import com.quasaro.cloudgame.bean.GameDetailResponse
import com.quasaro.cloudgame.bean.MyQueueResponse
import com.quasaro.cloudgame.bean.PlayGameQueueResponse
import com.quasaro.cloudgame.bean.PlayGameResponse
import com.quasaro.cloudgame.bean.together.RoomInfoPollingResponse
import com.quasaro.cloudgame.bean.together.RoomInfoResponse
import com.quasaro.cloudgame.event.GameCollectEvent
import com.quasaro.cloudgame.module.cloud.CloudGameHelper
import com.quasaro.cloudgame.module.cloud.CloudGameLiveParams
import com.quasaro.cloudgame.module.cloud.CloudSdkManager
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils
import com.quasaro.cloudgame.module.detail.GameDetailMoreRespEntity
import com.quasaro.cloudgame.module.detail.LineUpQueue
import com.quasaro.cloudgame.module.floatball.FloatBallManager
import com.quasaro.cloudgame.module.floatball.FloatBallStatusEntity
import com.quasaro.cloudgame.module.live.RoomGameHelper
import com.quasaro.cloudgame.module.live.api.RoomGameApiService
import com.quasaro.cloudgame.module.live.model.MultiOSActionParams
import com.quasaro.cloudgame.module.live.status.InRoomRoleCode
import com.quasaro.cloudgame.module.live.status.LiveGameControlStatus
import com.quasaro.cloudgame.module.live.status.LiveUserStatus
import com.quasaro.cloudgame.module.queue.PlayQueueListener
import com.quasaro.cloudgame.module.queue.PlayQueueManager
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.tools.gametool.AESCBCUtil
import com.quasaro.cloudgame.tools.gametool.GameSPTool
import com.quasaro.cloudgame.utils.CommonHelper
import com.briteto.jyengine.JyConfig
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils2
import network.ApiObserver
import network.RxSchedulers

/**
 * activity may be null. In that case no lifecycle observer is added, every alive check (activity
 * null or finishing) fails, and detail, comment, collect and checkGame results never reach the
 * view. The instance registers itself as a PlayQueueManager listener in init and unregisters only
 * on ON_DESTROY, which can arrive only when activity was non-null.
 */
class GameDetailDelegate(private val activity: AppCompatActivity?, private val view: GameDetailView, gameId: String? = null) : LifecycleEventObserver, PlayQueueListener {

    /**
     * Mutable copy of the constructor argument, replaced by onGameChanged. The more-info, comment,
     * VIP-refresh and collect requests send an empty value when it is null.
     */
    private var gameId: String? = gameId
    /**
     * Detail data from the last successful requestGameDetail made while the activity was alive;
     * null until then. checkStartGameValid refuses every start while it is null. Its sourceLevel,
     * isVip, remind, type, hasRoom and gid drive most start decisions.
     */
    private var result: GameDetailResponse.DataDTO? = null
    /**
     * Archive version that playGame sends as save_time. When it is empty and isSaveGame is true,
     * playGame sends C.SAVE_TIME_USELESS instead.
     */
    private var saveVersion: String? = ""
    /**
     * True sends save_enable=1 (archive start); false sends save_enable=0 for a trial start.
     * startGameNormal always sets it back to true.
     */
    private var isSaveGame = true
    private var saveFrom: String? = ""
    private var isShiWan = false
    /**
     * Re-entry guard for playGame. It is set before the play request and cleared either on request
     * error or by the delayed task posted in handlePlayGameResult. While it is true, further
     * playGame calls return at once.
     */
    private var isPlayGameAPI = false
    /**
     * Local collected state. It is seeded from collect == 1 in the detail response and flipped
     * only after a collect or uncollect call succeeds.
     */
    private var isCollected = false
    /**
     * When set, the next onQueueChanged opens the full line-up dialog and then resets the flag. It
     * is set by resetTryPlayStatus, by the archive start helper and by a failed my-queue check for
     * this game.
     */
    private var isShowLineUpDialog = false
    /**
     * Set when the user presses start for a game this device is already queued for. Like
     * isShowLineUpDialog, it makes the next onQueueChanged show the dialog, and ON_STOP clears it.
     */
    private var isAutoLingUp = false
    /**
     * Main-looper handler for the delayed loading-dialog hides. ON_DESTROY removes all of its
     * pending callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Whole detail response, kept even when the activity is finishing. start2CloudGame copies
     * image fields from it.
     */
    private var gameDetailResponse: GameDetailResponse? = null

    /**
     * When true, playGame sends gameAccount and gameAccountPwd encrypted with AESCBCUtil. These
     * three fields are written only by setOnline.
     */
    private var onlineVersion: Boolean = false
    private var gameAccount: String = ""
    private var gameAccountPwd: String = ""

    /**
     * Game key sent as game_key and read by checkGame. When it is empty, checkGame hides loading
     * and stops, so startGame or setOnline must set it before any start flow. It is also compared
     * with a room's game_key to decide whether the room's game has to be switched.
     */
    private var nowGameKey = ""

    /**
     * Fetches extra detail for the gameId field and hands data?.data to the view; onlyUpdateNum is
     * only forwarded. requestGameDetail calls this with the default false after each successful
     * detail load.
     */
    fun getGameDetailMoreInfo(onlyUpdateNum: Boolean = false) {
        val apiService = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("gid", gameId ?: "")

        apiService.gameDetailMore(params.requestBody).compose(RxSchedulers.transformer())
            .subscribe(object : ApiObserver<GameDetailMoreRespEntity?>() {
                override fun onSuccess(data: GameDetailMoreRespEntity?) {
                    view.handleOnGameMoreResult(data?.data, onlyUpdateNum)
                }
            })
    }

    /**
     * Runs after the property initializers above, so handler already exists. Both registrations
     * are undone only in onStateChanged on ON_DESTROY.
     */
    init {
        activity?.lifecycle?.addObserver(this)

        PlayQueueManager.instance.addListener(this)
    }

    /**
     * The field is stored first because getMyComment, started inside requestGameDetail, reads the
     * field rather than the argument.
     */
    fun onGameChanged(gameId: String?) {
        this.gameId = gameId
        requestGameDetail(gameId)
    }

    /**
     * Loads the detail for gameId, adding the from tag only when it is non-empty. On success the
     * response is always cached, but result, isCollected and the view are updated only while the
     * activity is alive, and the more-info request follows. On error the view shows its empty
     * state.
     */
    fun requestGameDetail(gameId: String?, from: String? = null) {
        val apiService = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("gid", gameId ?: "")
        if (!from.isNullOrEmpty()) {
            params.put("from", from)
        }
        apiService.getGameDetail(params.requestBody).compose(RxSchedulers.transformer())
            .subscribe(object : ApiObserver<GameDetailResponse?>() {
                override fun onSuccess(data: GameDetailResponse?) {
                    gameDetailResponse = data
                    // A missing or finishing activity yields null, which skips every view update
                    // below; gameDetailResponse above has still been replaced.
                    var alive = if (activity == null || activity.isFinishing) {
                        null
                    } else {
                        data
                    }

                    alive?.let {
                        // result is replaced only when the response carries data. An empty data
                        // field keeps the previous result, while the view still receives the
                        // response.
                        it.data?.let { data ->
                            result = data
                            isCollected = data.collect == 1
                        }
                        view.handleOnGameResult(it)
                        getGameDetailMoreInfo()
                    }
                }

                override fun onError(e: Throwable) {
                    view.showEmptyOnError()
                    super.onError(e)
                }
            })

        // Sent without waiting for the detail response, so the comment and detail callbacks can
        // arrive in either order.
        getMyComment()

    }

    /**
     * Requests up to 1000 comments for the gameId field. The first list entry goes to
     * onMyCommentChanged and the whole data to onCommentChanged. A null response is dropped
     * silently, a finishing activity skips both calls, and an error sends onCommentChanged(null)
     * without touching the my-comment state.
     */
    fun getMyComment() {
        val apiService = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("game_id", gameId ?: "")
        params.put("limit", "1000")
        apiService.getGameCommentList(params.requestBody).compose(RxSchedulers.transformer())
            .subscribe(object : ApiObserver<GameCommentListResponse?>() {
                override fun onSuccess(data: GameCommentListResponse?) {
                    data ?: return
                    val alive = if (activity == null || activity.isFinishing) {
                        null
                    } else {
                        data
                    }
                    alive?.let {
                        val currentUserComment = it.data?.list?.firstOrNull()
                        view.onMyCommentChanged(currentUserComment)
                        view.onCommentChanged(it.data)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.onCommentChanged(null)
                }
            })
    }

    /**
     * Re-fetches the detail and passes the new data to block while the activity is alive. Unlike
     * requestGameDetail, it does not update result, isCollected or the view.
     */
    fun onVipStateChanged(block: ((GameDetailResponse.DataDTO) -> Unit)? = null) {
        val apiService = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("gid", gameId ?: "")
        apiService.getGameDetail(params.requestBody).compose(RxSchedulers.transformer())
            .subscribe(object : ApiObserver<GameDetailResponse?>() {
                override fun onSuccess(data: GameDetailResponse?) {
                    data?.data?.takeIf { activity != null && !activity.isFinishing }?.let {
                        block?.invoke(it)
                    }
                }
            })
    }

    /**
     * Final step of onStartGameFromArchive. The previous level comes from getPreviousGsLevel when
     * the running session belongs to another game, and otherwise from this game's sourceLevel. A
     * 2-versus-1 or 1-versus-2 mismatch asks whether to switch queues and starts only on confirm;
     * any other pair, such as 0 versus 1, starts at once. Example: previous 2 and gsGrade 1 open
     * the switch dialog, and confirming cancels queue queueId (when it is non-zero) before
     * startGame runs.
     */
    private fun checkGsGradeFromArchiveStart(gsGrade: Int, saveVersion: String?, roomId: String?, isShowVersionVerification: Boolean) {
        val queueId = PlayQueueManager.instance.playQueueId
        val previousGsLevel = getPreviousGsLevel()
        val realPreviousGsLevel = if (isShowVersionVerification) previousGsLevel else convertValidGsLevel()

        // Local helper. It sets isShowLineUpDialog so a queued start shows the line-up dialog,
        // passes gsGrade to CloudGameHelper, and calls startGameNormal, which takes the archive
        // version into saveVersion when it is non-empty.
        fun startGame() {
            isShowLineUpDialog = true
            view.showOrHideLoadingDialog(true)
            CloudGameHelper.onGsLevelChanged(gsGrade)
            startGameNormal(saveVersion, roomId)
        }

        if (realPreviousGsLevel != gsGrade) {
            when {
                realPreviousGsLevel == 2 && gsGrade == 1 -> {
                    // 以高配启动时，正在普通队列
                    showChangeGameStartConfigDialog(queueId, "您当前正在普通队列，是否切换至高配队列？") {
                        startGame()
                    }
                    // Loading is hidden as soon as the dialog opens; confirming reaches startGame,
                    // which shows it again.
                    view.showOrHideLoadingDialog(false)
                    return
                }
                realPreviousGsLevel == 1 && gsGrade == 2 -> {
                    // 以普通配置启动时，正在高配队列
                    showChangeGameStartConfigDialog(queueId, "您当前正在高配队列，是否切换至普通队列？") {
                        startGame()
                    }
                    view.showOrHideLoadingDialog(false)
                    return
                }
            }
        }
        startGame()
    }

    /**
     * Starts a chosen archive version through resetTryPlayStatus, which sets isSaveGame from
     * saveGame. After the login and server checks, it refuses non-members for high-config-only or
     * VIP games, then handles any existing queue before calling startSpecVersionGame.
     */
    fun check2SpecVersionGame(saveGame: Boolean, saveFrom: String?, version: String?) {
        if (!checkStartGameValid()) {
            return
        }

        view.showOrHideLoadingDialog(true)
        checkGame(block = { parentResponse ->
            val isMember = parentResponse.data?.isMember == 1
            if (checkIfOnlyHighConfigOrVipGame(isMember).not()) return@checkGame

            val queueInfo = PlayQueueManager.instance.queueResponse
            if (PlayQueueManager.instance.playQueueId != 0 && FloatBallManager.floatStatus.roomUserRole.toString() != "2") {
                // Already queued for the same version and not room master (roomUserRole "2"): the
                // existing queue is shown instead of a new start.
                if (queueInfo?.version == version) {
                    view.showLineUpDialog(queueInfo)
                } else {
                    // Different version. On confirm the membership check runs again, the level
                    // becomes this game's sourceLevel level (0 is mapped to 2), the queue is
                    // cancelled, and this method restarts from the top, including checkGame.
                    // Example: sourceLevel "1,2" gives 0, so level 2 is used.
                    val msg = CatoLanguageDataManager.getLanguageHashMap("TipsChangeArchivedQueue")
                    CommonHelper.showTipDialog(msg, {
                        if (checkIfOnlyHighConfigOrVipGame(isMember)) {
                            val targetGsLevel = convertValidGsLevel().let { if (it == 0) 2 else it }
                            CloudGameHelper.onGsLevelChanged(targetGsLevel)
                            PlayQueueManager.instance.cancelQueue {
                                check2SpecVersionGame(saveGame, saveFrom, version)
                            }
                        }
                    })
                }
                // Covers both branches above; the dialogs stay open after this returns.
                view.showOrHideLoadingDialog(false)
                return@checkGame
            }

            startSpecVersionGame(saveGame, saveFrom, version)
        }, balanceNotEnoughBlock = { isMember ->
            if (checkIfOnlyHighConfigOrVipGame(isMember)) {
                onBalanceNotEnough(isMember)
            }
        })
    }

    /**
     * Loads an archive chosen from a transaction. Non-members are stopped for high-config-only or
     * VIP games, then queueLogic decides whether to reuse, replace or skip the current queue.
     */
    fun loadArcFromTransaction(saveGame: Boolean, version: String?) {
        if (!checkStartGameValid()) {
            return
        }

        view.showOrHideLoadingDialog(true)
        checkGame(block = { response ->
            val isMember = response.data?.isMember == 1
            if (isOnlySupportHighConfig() || result?.isVip == 1) {
                if (!isMember) {
                    view.showBuyMemberCardOnHighGsLevel()
                    view.showOrHideLoadingDialog(false)
                    return@checkGame
                }
            }
            queueLogic(saveGame, version)
        }, balanceNotEnoughBlock = { isMember ->
            if (checkIfOnlyHighConfigOrVipGame(isMember)) {
                onBalanceNotEnough(isMember)
            }
        })
    }

    /**
     * With no queue (playQueueId 0), or as room master, loading goes straight on. Otherwise the
     * same version shows the current queue, and a different version asks first. Confirming cancels
     * the queue with cancelQueue(false), which also clears the gs level and the trial fields
     * before loading resumes.
     */
    private fun queueLogic(saveGame: Boolean, saveVersion: String?) {
        if (PlayQueueManager.instance.playQueueId != 0) {
            if (FloatBallManager.floatStatus.roomUserRole.toString() == "2") {
                // 房主，正常加载存档后启动游戏
            } else {
                val queueInfo = PlayQueueManager.instance.queueResponse
                if (queueInfo?.version == saveVersion) {
                    view.showLineUpDialog(PlayQueueManager.instance.queueResponse)
                } else {
                    val msg = CatoLanguageDataManager.getLanguageHashMap("TipsChangeArchivedQueue")
                    CommonHelper.showTipDialog(msg, {
                        cancelQueue(false) {
                            loadArcFromTransactionBlock(saveGame, saveVersion)
                        }
                    })
                }
                view.showOrHideLoadingDialog(false)
                return
            }
        }
        loadArcFromTransactionBlock(saveGame, saveVersion)
    }

    /**
     * Action type 7 is forwarded to the other-OS prompt. The plain path goes to
     * handleLoadArcFromTransaction. The room-master path goes to handleSwitchRoomGame, with the
     * running version as previousVersion and the running-game flag.
     */
    private fun loadArcFromTransactionBlock(saveGame: Boolean, saveVersion: String?) {
        handleOnFloatBallStatus(saveVersion, 7, { i ->
            handleLoadArcFromTransaction(saveGame, saveVersion, i)
        }, { t, u, i ->
            handleSwitchRoomGame(t.roomId, u, saveVersion, t.version, saveGame, i, t.inGame)
        })
    }

    /**
     * resetTryPlayStatus sets isShiWan and isShowLineUpDialog; isShiWan is then reset, so only the
     * line-up flag stays set. saveFrom is passed as null, so no save_from is sent.
     */
    private fun handleLoadArcFromTransaction(saveGame: Boolean, saveVersion: String?, i: Int) {
        view.showOrHideLoadingDialog(false)
        handleIfGameRemindTip {
            CloudGameHelper.onGsLevelChanged(i)
            resetTryPlayStatus(saveGame, null, saveVersion)
            isShiWan = false
            playGame(-1, null)
        }
    }

    /**
     * Reconciles the account's current session, fetched through FloatBallManager, before a
     * versioned start. Branches run in this order: another OS (prompt, retried by calling this
     * method again), room master (room play required, room info polled, room gs level used),
     * in-room controller (stop), running game, queue, and idle. succeedBlock receives
     * convertValidGsLevel, which may be 0; roomMasterBlock receives the room's level. Loading is
     * hidden on the branches that stop here and on error.
     */
    private fun handleOnFloatBallStatus(version: String?, actionType: Int = 3, succeedBlock: (Int) -> Unit, roomMasterBlock: (FloatBallStatusEntity, RoomInfoPollingResponse.DataBean?, Int) -> Unit) {
        FloatBallManager.checkFloatBallStatus(block = { floatBallStatus ->
            if (checkIfFromOtherOs(floatBallStatus, actionType, block = { handleOnFloatBallStatus(version, actionType, succeedBlock, roomMasterBlock) })) return@checkFloatBallStatus

            var gsLevel = convertValidGsLevel()
            val inRoomRole = InRoomRoleCode.fromCode(floatBallStatus.inRoomRole)
            val currentVersion = floatBallStatus.version
            if (floatBallStatus.inRoom && floatBallStatus.roomUserRole.toString() == "2") {
                if (checkCurrentGameSupportRoomPlay().not()) return@checkFloatBallStatus

                RoomGameApiService.requestRoomInfoPolling(floatBallInfo = floatBallStatus.roomId.toString(), is_refresh_living = true, is_refresh_queue = true, success = { roomInfo ->
                    gsLevel = RoomGameHelper.roomGameGsLevel
                    roomMasterBlock.invoke(floatBallStatus, roomInfo.data, gsLevel)
                }, failed = {
                    view.showOrHideLoadingDialog(false)
                })
            } else if (floatBallStatus.inRoom && (inRoomRole == InRoomRoleCode.SUB_CONTROL || inRoomRole == InRoomRoleCode.MAIN_CONTROL)) {
                view.showOrHideLoadingDialog(false)
            } else if (floatBallStatus.inGame) {
                // The same version is already running, so the cloud game is reopened without a new
                // play request. Loading is hidden 2000 ms later through handler, so ON_DESTROY can
                // drop that task.
                if (version == currentVersion) {
                    CloudGameHelper.startCloudGame(activity, CloudGameHelper.CloudGameStartParams())
                    handler.postDelayed({
                        view.showOrHideLoadingDialog(false)
                    }, 2000L)
                } else {
                    view.showOrHideLoadingDialog(false)
                    // The tip names the running game when it is a different game. Confirming stops
                    // it with stopGame2 and then continues through succeedBlock. onManualGameStop
                    // runs as soon as the stop is sent, not in its callback.
                    var msg = CatoLanguageDataManager.getLanguageHashMap("continuingLoadTips")
                    if (floatBallStatus.gameId != gameId.toString()) {
                        msg = CatoLanguageDataManager.getLanguageHashMap("TipsChangeGame").replace("%s", floatBallStatus.gameName!!)
                    }
                    CommonHelper.showTipDialog(msg) {
                        view.showOrHideLoadingDialog(true)
                        RoomGameApiService.stopGame2(floatBallStatus.gameScId) { _ ->
                            FloatBallManager.hideGameAndRefreshFloat(true)
                            succeedBlock.invoke(gsLevel)
                        }
                        view.onManualGameStop()
                    }
                }
            } else if (floatBallStatus.inQueue) {
                // Queued: confirming runs cancelQueue(false), which clears the gs level and the
                // trial fields, before succeedBlock receives the level computed above.
                view.showOrHideLoadingDialog(false)
                val msg = CatoLanguageDataManager.getLanguageHashMap("TipsExitGame")
                CommonHelper.showTipDialog(msg) {
                    cancelQueue(false) {
                        succeedBlock.invoke(gsLevel)
                    }
                }
            } else {
                succeedBlock.invoke(gsLevel)
            }
        }, errorBlock = { code, msg ->
            view.showOrHideLoadingDialog(false)
        })
    }

    /**
     * Plain path: a trial-state start of saveVersion at the level from handleOnFloatBallStatus,
     * after the remind tip. Room-master path: the room's game_key is compared with nowGameKey. A
     * different game asks to switch and branches on my_status; the same game with another running
     * version asks to change archives; otherwise the room starts directly. Room starts send the
     * room id as room_id.
     */
    private fun startSpecVersionGame(saveGame: Boolean, saveFrom: String?, saveVersion: String?) {
        handleOnFloatBallStatus(saveVersion, 7, { i ->
            view.showOrHideLoadingDialog(false)
            handleIfGameRemindTip {
                CloudGameHelper.onGsLevelChanged(i)
                resetTryPlayStatus(saveGame, saveFrom, saveVersion)
                playGame(-1, null)
            }
        }, { floatBallStatusEntity, dataDTO, i ->
            val roomId = floatBallStatusEntity.roomId
            val version = floatBallStatusEntity.version
            dataDTO?.let {
                if (!TextUtils.equals(it.game_key, nowGameKey)) {
                    CommonHelper.showTipDialog("是否切换房间游戏?", {
                        // WAITING or QUEUING: the room's queue is switched first. The room detail
                        // is then updated to this game, and the start follows only when that
                        // update reports true.
                        when (LiveUserStatus.fromCode(it.my_status)) {
                            LiveUserStatus.WAITING, LiveUserStatus.QUEUING -> {
                                view.showOrHideLoadingDialog(true)
                                PlayQueueManager.instance.onGameDetailSwitchRoomGame {
                                    CloudGameHelper.onGsLevelChanged(i, true)
                                    onRoomGameChanged(roomId, it.password) {
                                        resetTryPlayStatus(saveGame, saveFrom, saveVersion)
                                        playGame(-1, roomId.toString())
                                    }
                                }
                            }
                            // DISCONNECTING: with a running game, the room is updated and the room
                            // game sc_id is stopped before starting; without one, the queuing path
                            // is followed.
                            LiveUserStatus.DISCONNECTING -> {
                                view.showOrHideLoadingDialog(true)
                                if (floatBallStatusEntity.inGame) {
                                    onRoomGameChanged(roomId, it.password) {
                                        view.showOrHideLoadingDialog(true)
                                        RoomGameApiService.stopGame(it.sc_id, success = {
                                            CloudGameHelper.onGsLevelChanged(i, true)
                                            FloatBallManager.hideGameAndRefreshFloat(roomId != 0)
                                            CommonHelper.stopGame("房间切换游戏")
                                            resetTryPlayStatus(saveGame, saveFrom, saveVersion)
                                            playGame(-1, roomId.toString())
                                        })
                                        view.onManualGameStop()
                                    }
                                } else {
                                    PlayQueueManager.instance.onGameDetailSwitchRoomGame {
                                        CloudGameHelper.onGsLevelChanged(i, true)
                                        onRoomGameChanged(roomId, it.password) {
                                            resetTryPlayStatus(saveGame, saveFrom, saveVersion)
                                            playGame(-1, roomId.toString())
                                        }
                                    }
                                }
                            }
                            // PLAYING: the room is updated first, then the running room game is
                            // stopped, and the new start happens in the stop callback.
                            LiveUserStatus.PLAYING -> {
                                view.showOrHideLoadingDialog(true)
                                onRoomGameChanged(roomId, it.password) {
                                    view.showOrHideLoadingDialog(true)
                                    RoomGameApiService.stopGame(it.sc_id, success = {
                                        CloudGameHelper.onGsLevelChanged(i, true)
                                        FloatBallManager.hideGameAndRefreshFloat(roomId != 0)
                                        CommonHelper.stopGame("房间切换游戏")
                                        resetTryPlayStatus(saveGame, saveFrom, saveVersion)
                                        playGame(-1, roomId.toString())
                                    })
                                    view.onManualGameStop()
                                }
                            }
                            else -> {
                                view.showOrHideLoadingDialog(false)
                            }
                        }
                    })
                    // Runs as soon as the switch dialog opens; the chosen branch shows loading
                    // again.
                    view.showOrHideLoadingDialog(false)
                } else if (!TextUtils.isEmpty(version) && !TextUtils.equals(saveVersion, version)) {
                    view.showOrHideLoadingDialog(false)
                    val msg = CatoLanguageDataManager.getLanguageHashMap("TipsChangeArchived")
                    CommonHelper.showTipDialog(msg, {
                        view.showOrHideLoadingDialog(true)
                        startRoomGameOnVersionChanged(roomId, it, success = {
                            resetTryPlayStatus(saveGame, saveFrom, saveVersion)
                        })
                    })
                } else {
                    startRoomGameOnVersionChanged(roomId, it, success = {
                        resetTryPlayStatus(saveGame, saveFrom, saveVersion)
                    })
                }
            }
        })
    }

    /**
     * Starts from an archive at gsGrade 1 (high config) or 2 (normal, as the code's comments mark
     * them). Non-members are refused grade 1, and grade 2 of a VIP game. The current session is
     * checked next: a running game must be stopped, or a queue cancelled, each after confirmation.
     * Only then does checkGsGradeFromArchiveStart compare levels and start.
     */
    fun onStartGameFromArchive(gsGrade: Int, version: String?) {
        if (!checkStartGameValid(if (gsGrade == 1) "game_detail_high_config_start" else "game_detail_normal_start")) {
            view.showOrHideLoadingDialog(false)
            return
        }

        view.showOrHideLoadingDialog(true)
        checkGame(block = { parentResponse ->
            var isMember = parentResponse.data?.isMember == 1
            if (isMember) {
                // vip
            } else {
                if (gsGrade == 1) {  // 高配
                    view.showOpenMemberDialog(if (gsGrade == 1) "game_detail_high_config" else "game_detail_vip_game")
                    view.showOrHideLoadingDialog(false)
                    return@checkGame
                } else if (gsGrade == 2) {  // 普通
                    if (result?.isVip == 1) {
                        view.showOpenMemberDialog(if (gsGrade == 1) "game_detail_high_config" else "game_detail_vip_game")
                        view.showOrHideLoadingDialog(false)
                        return@checkGame
                    }
                }
            }
            FloatBallManager.checkFloatBallStatus(block = { floatBallStatus ->
                if (checkIfFromOtherOs(floatBallStatus, 7, { onStartGameFromArchive(gsGrade, version) })) return@checkFloatBallStatus

                val roomId = if (floatBallStatus.roomId == 0 || floatBallStatus.roomUserRole.toString() != "2") null else floatBallStatus.roomId.toString()
                val isShowVersionDialog = floatBallStatus.gameId != gameId.toString()
                if (floatBallStatus.inGame) {
                    // roomId above is kept only for a room master with a non-zero room.
                    // isShowVersionDialog is true when the running session belongs to another
                    // game. It selects this tip and also decides which previous level
                    // checkGsGradeFromArchiveStart compares against.
                    val currentGameTip = CatoLanguageDataManager.getLanguageHashMap("loadArchiveAndReQueue").let {
                        if (isShowVersionDialog) CatoLanguageDataManager.getLanguageHashMap("TipsChangeGame").replace("%s", floatBallStatus.gameName!!) else it
                    }
                    CommonHelper.showTipDialog(currentGameTip, {
                        RoomGameApiService.stopGame(floatBallStatus.gameScId, success = {
                            CommonHelper.stopGame("游戏详情页切换存档")
                            checkGsGradeFromArchiveStart(gsGrade, version, roomId, isShowVersionDialog)
                        })
                    })
                    view.showOrHideLoadingDialog(false)
                    return@checkFloatBallStatus
                }
                if (floatBallStatus.inQueue) {
                    val msg = CatoLanguageDataManager.getLanguageHashMap("TipsChangeArchivedQueue")
                    CommonHelper.showTipDialog(msg, {
                        PlayQueueManager.instance.cancelQueue(floatBallStatus.queueId, floatBallStatus.roomId, block = {
                            FloatBallManager.hideGameAndRefreshFloat(floatBallStatus.inRoom)
                            checkGsGradeFromArchiveStart(gsGrade, version, roomId, isShowVersionDialog)
                        })
                    })
                    view.showOrHideLoadingDialog(false)
                    return@checkFloatBallStatus
                }
                handleIfGameRemindTip({
                    checkGsGradeFromArchiveStart(gsGrade, version, roomId, isShowVersionDialog)
                }, { view.showOrHideLoadingDialog(false) })

            }, errorBlock = { code, msg ->
                view.showOrHideLoadingDialog(false)
            })


        }, balanceNotEnoughBlock = { isMember ->
            if (isMember) {
                // Balance too low. Members see the diamond dialog. For non-members, the membership
                // dialog comes first wherever membership is also missing (grade 1, or grade 2 of a
                // VIP game); any other case gets the diamond dialog. Example: non-member, grade 2,
                // isVip 0 gives onBalanceNotEnough(false).
                onBalanceNotEnough(isMember)
            } else {
                if (gsGrade == 1) {  // 高配
                    view.showOpenMemberDialog(if (gsGrade == 1) "game_detail_high_config" else "game_detail_vip_game")
                    view.showOrHideLoadingDialog(false)
                } else if (gsGrade == 2) {  // 普通
                    if (result?.isVip == 1) {
                        view.showOpenMemberDialog(if (gsGrade == 1) "game_detail_high_config" else "game_detail_vip_game")
                        view.showOrHideLoadingDialog(false)
                    } else {
                        onBalanceNotEnough(isMember)
                    }
                } else {
                    onBalanceNotEnough(isMember)
                }
            }
        })
    }

    /**
     * Needs a login, and SysTools.isLogin may prompt for one. isCollected selects the uncollect or
     * collect request. The flag flips only after success and only while the activity is alive, and
     * a GameCollectEvent is posted on the EventBus for other listeners. A failed call leaves the
     * flag unchanged.
     */
    fun collect() {
        if (!SysTools.isLogin(activity, true, "game_detail_collect")) {
            return
        }

        if (isCollected) {
            ApiFactory.gitApiService().getUnCollectingGame(RequestParams().apply { put("game_id", gameId ?: "") }.requestBody).compose(RxSchedulers.transformer())
                .subscribe(object : ApiObserver<BaseRespose<*>>() {
                    override fun onSuccess(data: BaseRespose<*>?) {
                        activity?.takeIf { it.isFinishing.not() }?.let {
                            isCollected = isCollected.not()

                            view.onCollectStatusChanged(isCollected)
                            EventBus.getDefault().post(GameCollectEvent())
                            ToastUtils2.show(data?.msg)
                        }
                    }
                })
        } else {
            ApiFactory.gitApiService().getCollectingGame(RequestParams().apply { put("game_id", gameId ?: "") }.requestBody).compose(RxSchedulers.transformer())
                .subscribe(object : ApiObserver<BaseRespose<*>>() {
                    override fun onSuccess(data: BaseRespose<*>?) {
                        activity?.takeIf { it.isFinishing.not() }?.let {
                            isCollected = isCollected.not()

                            view.onCollectStatusChanged(isCollected)
                            EventBus.getDefault().post(GameCollectEvent())
                            ToastUtils2.show(data?.msg)
                        }

                    }
                })
        }
    }

    /**
     * Stores the game key and the account data used for online-version starts. playGame encrypts
     * gameAccount and gameAccountPwd only when onlineVersion is true.
     */
    fun setOnline(nowGameKey: String, onlineVersion: Boolean, gameAccount: String, gameAccountPwd: String) {
        this.nowGameKey = nowGameKey
        this.onlineVersion = onlineVersion
        this.gameAccount = gameAccount
        this.gameAccountPwd = gameAccountPwd
    }

    /**
     * Entry point for the start buttons. viewId decides the login source tag, the default gs level
     * and the membership gate. nowGameKey is set before checkGame because checkGame reads it. When
     * this game is already queued and the chosen button's level disagrees with the queue,
     * checkOnGsLevelChanged shows a switch dialog and this call ends; its confirm calls startGame
     * again.
     */
    fun startGame(viewId: Int, gameKey: String) {
        if (!checkStartGameValid(if (viewId == R.id.game_detail_high_config_iv) "game_detail_high_config_start" else "game_detail_normal_start")) {
            return
        }

        nowGameKey = gameKey
        view.showOrHideLoadingDialog(true)
        checkGame(block = { parentResponse ->
            if (!checkStartGameVipValid(viewId, parentResponse.data?.isMember == 1)) {
                view.showOrHideLoadingDialog(false)
                return@checkGame
            }

            val queueId = PlayQueueManager.instance.playQueueId
            val queueGameId = PlayQueueManager.instance.playGameId
            if (PlayQueueManager.instance.isInQueue && result?.gid == queueGameId.toString() && !checkOnGsLevelChanged(queueId, viewId)) {
                return@checkGame
            }
            checkStartGameStatusValid(viewId)
        }, balanceNotEnoughBlock = { isMember ->
            if (checkStartGameVipValid(viewId, isMember)) {
                onBalanceNotEnough(isMember)
            }
        })
    }

    /**
     * True only for a logged-in user, with result loaded, for a game type other than 2 or 3; types
     * 2 and 3 show the TipsGameUpdate dialog. Returns false with no message while result is still
     * null. from is only forwarded to SysTools.isLogin.
     */
    private fun checkStartGameValid(from: String = "游戏详情"): Boolean {
        if (SysTools.isLogin(activity, true, from)) {
            result?.let {
                if (it.type == 2 || it.type == 3) {
                    ToastUtils2.showDialog(activity, CatoLanguageDataManager.getLanguageHashMap("TipsGameUpdate"))
                    return false
                }
                return true
            }
        }
        return false
    }

    /**
     * Maps result.sourceLevel to a gs level with substring tests. Both "1" and "2" give 0, which
     * leaves the choice to the caller; only "2" gives 2; only "1" gives 1; anything else, or null,
     * gives 0. Example: "1,2" gives 0 and "2" gives 2.
     */
    private fun convertValidGsLevel(): Int {
        return result?.sourceLevel?.let {
            when {
                it.contains("1") && it.contains("2") -> 0
                it.contains("2") -> 2
                it.contains("1") -> 1
                else -> 0
            }
        } ?: 0
    }

    /**
     * Archive start. A non-empty version replaces saveVersion. Without one, a previous real
     * version (non-empty and not C.SAVE_TIME_USELESS) first triggers cancelQueue(false), and
     * saveVersion then becomes C.SAVE_TIME_USELESS. Example: with saveVersion "v1" and version
     * null, the queue is cancelled and playGame sends save_time C.SAVE_TIME_USELESS.
     */
    fun startGameNormal(version: String? = null, roomId: String? = null) {
        version?.takeIf { it.isNotEmpty() }?.let {
            saveVersion = it
        } ?: let {
            if (!TextUtils.isEmpty(saveVersion)) {
                if (!TextUtils.equals(saveVersion, C.SAVE_TIME_USELESS)) {
                    cancelQueue(false)
                }
            }
            saveVersion = C.SAVE_TIME_USELESS
        }
        // Forces archive mode, whatever an earlier trial start left in these fields.
        isSaveGame = true
        isShiWan = false
        saveFrom = ""
        playGame(-1, roomId)
    }

    /**
     * Runs nextBlock when the game has no remind text, or when nowGameKey appears in the stored
     * no-remind list. Otherwise the remind text is shown first: confirm runs nextBlock, cancel
     * runs noneBlock.
     */
    private fun handleIfGameRemindTip(nextBlock: () -> Unit, noneBlock: (() -> Unit)? = null) {
        if (TextUtils.isEmpty(result?.remind)) {
            nextBlock.invoke()
        } else {
            // The stored no-remind value is tested with a substring contains on nowGameKey; a
            // match skips the dialog.
            GameSPTool.getTMP_IS_NO_REMIND_GAME_KEY()?.takeIf { it.isNotEmpty() && it.contains(nowGameKey) }?.let {
                nextBlock.invoke()
            } ?: CommonHelper.showTipDialog(
                activity, result?.remind ?: "",
                CatoLanguageDataManager.getLanguageHashMap("sure"),
                CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel"), nextBlock, noneBlock
            )
        }
    }

    // A trailing lambda is the nextBlock.
    private fun handleIfGameRemindTip(nextBlock: () -> Unit) = handleIfGameRemindTip(nextBlock, null)

    /**
     * Clears the gs level, then shows the diamond dialog for the given member state and hides
     * loading.
     */
    private fun onBalanceNotEnough(isMember: Boolean) {
        CloudGameHelper.clearGsLevel()
        view.showPlayGameDiamondNotEnoughDialog(isMember)
        view.showOrHideLoadingDialog(false)
    }

    /**
     * Returns false, after showing the membership dialog, when a non-member starts a
     * high-config-only game, presses the high-config button, or presses the normal button on a VIP
     * game; members always pass. Example: the normal button for a non-member with isVip 1 gives
     * the game_detail_vip_game dialog, and the high button for a non-member gives
     * game_detail_high_config.
     */
    private fun checkStartGameVipValid(gsViewId: Int, isMember: Boolean): Boolean {
        var isVipGame = gsViewId == R.id.game_detail_start_game_fl && isMember.not() && result?.isVip == 1
        if (((isOnlySupportHighConfig() && isMember.not()) || (gsViewId == R.id.game_detail_high_config_iv && isMember.not())
                        || isVipGame)
        ) {
            view.showOpenMemberDialog(if (isVipGame) "game_detail_vip_game" else "game_detail_high_config")
            view.showOrHideLoadingDialog(false)
            return false
        }
        return true
    }

    /**
     * Sets the level and starts in archive mode with no version, which can cancel a queue held for
     * a real archive version (see startGameNormal). When there is a remind text, declining it
     * clears the level and hides loading.
     */
    private fun checkTipBeforeStart2Play(gsLevel: Int) {
        if (TextUtils.isEmpty(result?.remind)) {
            CloudGameHelper.onGsLevelChanged(gsLevel)
            startGameNormal(null)
            return
        }

        handleIfGameRemindTip({
            CloudGameHelper.onGsLevelChanged(gsLevel)
            startGameNormal(null)
        }, {
            CloudGameHelper.clearGsLevel()
            view.showOrHideLoadingDialog(false)
        })
    }

    /**
     * Session check for the start buttons. The level defaults from the button (1 for the
     * high-config button, 2 otherwise) and is overridden by a single-level sourceLevel. Example:
     * sourceLevel "1" with the normal button gives 1, while "1,2" keeps the button's level.
     * Another OS, room master, in-room controller, running game, queue and idle are then handled
     * in that order.
     */
    private fun checkStartGameStatusValid(gsViewId: Int) {
        FloatBallManager.checkFloatBallStatus(block = { floatBallStatusEntity ->
            if (checkIfFromOtherOs(floatBallStatusEntity, block = { checkStartGameStatusValid(gsViewId) })) return@checkFloatBallStatus

            val defaultGsLevel = if (gsViewId == R.id.game_detail_high_config_iv) 1 else 2
            val gsLevel = convertValidGsLevel().let { if (it == 0) defaultGsLevel else it }
            val inRoomRole = InRoomRoleCode.fromCode(floatBallStatusEntity.inRoomRole)
            // 如果我在房间，并且我是房主则回房间玩
            if (floatBallStatusEntity.inRoom && floatBallStatusEntity.roomUserRole.toString() == "2") {
                // Room master: the room must support room play; fresh room info then decides the
                // outcome through switchRoomGame, with C.SAVE_TIME_USELESS as the version.
                if (checkCurrentGameSupportRoomPlay().not()) return@checkFloatBallStatus

                RoomGameApiService.requestRoomInfoPolling(floatBallInfo = floatBallStatusEntity.roomId.toString(), is_refresh_living = true, is_refresh_queue = true, success = { roomInfo ->
                    switchRoomGame(floatBallStatusEntity.roomId, roomInfo.data, gsLevel, C.SAVE_TIME_USELESS, floatBallStatusEntity.inGame) {}
                }, failed = {
                    view.showOrHideLoadingDialog(false)
                })
            } else if (floatBallStatusEntity.inRoom && (inRoomRole == InRoomRoleCode.SUB_CONTROL || inRoomRole == InRoomRoleCode.MAIN_CONTROL)) {
                view.showOrHideLoadingDialog(false)
            } else if (floatBallStatusEntity.inGame) {  // 未在房间，并且在游戏中处理切换游戏
                // Another game is running: confirming stops it and continues through
                // checkTipBeforeStart2Play, and onManualGameStop fires when the stop is sent.
                if (floatBallStatusEntity.gameId != gameId.toString()) {
                    val msg = CatoLanguageDataManager.getLanguageHashMap("TipsChangeGame").replace("%s", floatBallStatusEntity.gameName!!)
                    CommonHelper.showTipDialog(msg) {
                        RoomGameApiService.stopGame(floatBallStatusEntity.gameScId, success = {
                            CommonHelper.stopGame("游戏详情页切换游戏")
                            checkTipBeforeStart2Play(gsLevel)
                        })
                        view.onManualGameStop()
                    }
                } else {
                    // 已在当前游戏中，重新拉起云游戏
                    CloudGameHelper.startCloudGame(activity, CloudGameHelper.CloudGameStartParams())
                }
                view.showOrHideLoadingDialog(false)
                return@checkFloatBallStatus
            } else if (floatBallStatusEntity.inQueue) {
                // A queue for this same game from an android client. When that queue holds a real
                // archive version (not empty, not C.SAVE_TIME_USELESS) and PlayQueueManager also
                // reports queueing, the user is asked before the queue is cancelled and playGame
                // runs at the button's level.
                val isAndroid = floatBallStatusEntity.queueInfo?.os == "android"
                if (TextUtils.equals(floatBallStatusEntity.gameId, result?.gid) && isAndroid) {
                    val isInQueue = PlayQueueManager.instance.isInQueue
                    if (floatBallStatusEntity.version != C.SAVE_TIME_USELESS && floatBallStatusEntity.version != "" && isInQueue) {
                        val msg = CatoLanguageDataManager.getLanguageHashMap("TipsChangeArchivedQueue")
                        CommonHelper.showTipDialog(msg) {
                            cancelQueueOnGameStartConfigChanged(floatBallStatusEntity.queueId, {
                                CloudGameHelper.onGsLevelChanged(gsLevel)
                                // roomId is passed as text even when it is 0, so playGame then
                                // sends room_id "0".
                                playGame(-1, floatBallStatusEntity.roomId.toString())
                            })
                        }
                        view.showOrHideLoadingDialog(false)
                    } else {
                        // Otherwise the queue is resumed, and auto line-up makes the next
                        // onQueueChanged show the queue dialog. When queue data is already held,
                        // playGame runs straight away and skips the remind tip; without it, the
                        // remind path runs first.
                        isAutoLingUp = true
                        view.onAutoLineUpChanged(true)
                        if (PlayQueueManager.instance.queueResponse != null) {
                            CloudGameHelper.onGsLevelChanged(gsLevel)
                            playGame(-1, floatBallStatusEntity.roomId.toString())
                        } else {
                            checkTipBeforeStart2Play(gsLevel)
                        }
                    }
                } else {
                    // A queue for another game, or from a non-android client. %s takes the queued
                    // game's name and %n the text "true" or "false". Confirming clears the level
                    // and the trial fields, cancels that queue and starts over in archive mode.
                    val msg = CatoLanguageDataManager.getLanguageHashMap("other_queue_out_tip").replace("%s", floatBallStatusEntity.gameName!!).replace("%n", isAndroid.toString())
                    CommonHelper.showTipDialog(activity, msg, CatoLanguageDataManager.getLanguageHashMap("sure"), CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel"), {
                        CloudGameHelper.clearGsLevel()
                        clearShiWanStatus()
                        PlayQueueManager.instance.cancelQueue(floatBallStatusEntity.queueId, floatBallStatusEntity.roomId, block = {
                            startGameNormal()
                        })
                    }, null)
                    view.showOrHideLoadingDialog(false)
                }
                return@checkFloatBallStatus
            } else {
                checkTipBeforeStart2Play(gsLevel)
                return@checkFloatBallStatus
            }
        }, errorBlock = { code, msg ->
            view.showOrHideLoadingDialog(false)
            CloudGameHelper.clearGsLevel()
        })
    }

    /**
     * Shared membership gate: high-config-only or VIP games need a member. Otherwise it shows the
     * buy-member prompt, hides loading and returns false.
     */
    private fun checkIfOnlyHighConfigOrVipGame(isMember: Boolean): Boolean {
        // 只支持高配， vip也是如此
        if (isOnlySupportHighConfig() || result?.isVip == 1) {
            if (isMember.not()) {
                view.showBuyMemberCardOnHighGsLevel()
                view.showOrHideLoadingDialog(false)
                return false
            }
        }
        return true
    }

    /**
     * Sends the play request built from the current fields. When the cloud SDK is not initialised,
     * it asks for initialisation and stops, leaving isPlayGameAPI untouched. A request failure
     * clears isPlayGameAPI and hides loading; a reply goes to handlePlayGameResult, which clears
     * the flag after a delay.
     */
    private fun playGame(isCheckingPlaying: Int, roomId: String?) {
        if (!CloudSdkManager.isInit()) {
            ToastUtils2.show(CatoLanguageDataManager.getLanguageHashMap("TipsInitFail"))
            CatoEventBusManager.initCloudSdk()
            view.showOrHideLoadingDialog(false)
            return
        }

        // A second call while a request is pending returns here with no view change.
        if (isPlayGameAPI) return
        isPlayGameAPI = true

        CommonHelper.preloadQueueConfig()
        view.showOrHideLoadingDialog(true)

        // Only the play request is built with ContentType.FORM_DATA; the other requests here use
        // the no-argument RequestParams.
        val params = RequestParams(ContentType.FORM_DATA)
        params.put("game_key", nowGameKey)
        params.put("enable_restart", "1")
        roomId?.takeIf { it.isNotEmpty() }?.let {
            params.put("room_id", it)
        }

        // A queue id of 0 is left out; any other value is sent as play_queue_id.
        PlayQueueManager.instance.playQueueId.also {
            if (it != 0) {
                params.put("play_queue_id", "$it")
            }
        }

        params.put("get_card", "0")
        // A stored level of 0 is sent as 2; the trial branch below may put gs_level again as 1.
        params.put("gs_level", "${CloudGameHelper.gsLevel.let { if (it == 0) 2 else it }}")

        if (isSaveGame) {
            params.put("save_enable", "1")  // 1时候启动存档
            // -1 leaves is_check_playing out; the 41800 retry in handlePlayGameResult passes 0.
            if (isCheckingPlaying != -1) {
                params.put("is_check_playing", "$isCheckingPlaying")
            }

            // In archive mode an empty version is sent as C.SAVE_TIME_USELESS; the trial branch
            // sends saveVersion, or an empty value, unchanged.
            if (saveVersion.isNullOrEmpty().not()) {
                params.put("save_time", saveVersion!!)  // 前提是save_enable=1时候(启动存档)，需要填写
            } else {
                params.put("save_time", C.SAVE_TIME_USELESS)
            }
        } else {
            params.put("save_enable", "0")  // 0时候是尝试游玩
            params.put("save_time", saveVersion ?: "")
            // 仅支持高配的游戏，VIP用户以高配启动
            if (isOnlySupportHighConfig() && SysTools.isVIP()) {
                params.put("gs_level", "1")
            }
        }

        // save_from is sent only when non-empty; startGameNormal and clearShiWanStatus reset it to
        // empty.
        saveFrom?.takeIf { it.isNotEmpty() }?.let {
            params.put("save_from", it)
        }

        params.put("hang_up_timer", "5")
        params.put("display_grade", "${GameSettingPrefUtils.screenQuality}")

        // Both values are encrypted with AESCBCUtil before they are put.
        if (onlineVersion) {
            val userName = AESCBCUtil.encrypt(gameAccount)
            val userPwd = AESCBCUtil.encrypt(gameAccountPwd)
            params.put("game_account", userName)
            params.put("game_account_pwd", userPwd)
        }

        // CommonHelper.specifiedGSName receives the finished params, after every field above has
        // been put.
        CommonHelper.specifiedGSName(params)

        ApiFactory.gitApiService().getPlayGameMsg(params.requestBody)
                .compose(RxSchedulers.transformer())
                .subscribe(object : ApiObserver<PlayGameResponse?>() {
                    override fun onSuccess(data: PlayGameResponse?) {
                        handlePlayGameResult(data)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.showOrHideLoadingDialog(false)
                        isPlayGameAPI = false
                    }
                })
    }

    /**
     * Maps the play status. 200 starts the cloud game when result.type is 1, going through
     * CloudGameHelper.checkIfRoomGame inside a room. 3004 reports too little money. 201 shows the
     * queue and starts queue tracking. 41800 offers a retry with is_check_playing 0. Any other
     * status clears the level, shows the server message and cancels the queue before
     * onPlayGameError.
     */
    private fun handlePlayGameResult(data: PlayGameResponse?) {
        when (data?.status) {
            200 -> {
                result?.let {
                    // Status 200 with result null, or with a type other than 1, starts nothing;
                    // loading still closes after the delay below.
                    if (it.type == 1) {
                        val floatStatus = FloatBallManager.floatStatus
                        if (floatStatus.inRoom && floatStatus.roomId != 0) {
                            CloudGameHelper.checkIfRoomGame(block = { startGameParams ->
                                start2CloudGame(data, startGameParams)
                            })
                        } else {
                            start2CloudGame(data, null)
                        }
                    }
                }
            }
            3004 -> {
                view.playGameFailedNoEnoughMoney()
            }
            201 -> {
                data?.data?.let {
                    view.playGameShowLineUpDialog(it)
                    PlayQueueManager.instance.startQueueOnPlayGameFailed(it.play_queue_id)
                }
            }
            41800 -> {
                val msg = CatoLanguageDataManager.getLanguageHashMap("TipsUploadingArchived")
                CommonHelper.showTipDialog(activity, msg, CatoLanguageDataManager.getLanguageHashMap("sure"), CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel"), {
                    playGame(0, null)
                }, null)
            }
            else -> {
                CloudGameHelper.clearGsLevel()
                ToastUtils2.showDialog(activity, data?.msg)
                // A missing status also reaches this branch and is reported as 0.
                PlayQueueManager.instance.cancelQueue(block = {
                    view.onPlayGameError(data?.status ?: 0)
                })
            }
        }

        // Ends every reply: loading is hidden and the re-entry guard cleared after 1000 ms for
        // status 200, and on the next main-looper turn otherwise.
        handler.postDelayed({
            view.showOrHideLoadingDialog(false)
            isPlayGameAPI = false
        }, if (data?.status == 200) 1000L else 0L)
    }

    /**
     * Copies the main, recommend and age-remind images from the cached detail response into the
     * play data, then hands it to CommonHelper.start2CloudGame in normal mode on the top activity.
     * The first lambda adds room live parameters when room start params exist; the trailing one
     * clears queue info and the gs level.
     */
    private fun start2CloudGame(data: PlayGameResponse?, startGameParams: CloudGameHelper.CloudGameStartParams?) {
        gameDetailResponse?.let {
            data?.data?.game_main_img = it.data?.gameMainImg
            data?.data?.game_recommend_img = it.data?.gameRecommendImg
            data?.data?.age_remind_img = it.data?.age_remind_img
        }

        CommonHelper.start2CloudGame(
            ActivityUtils.getTopActivity(),
            data,
            JyConfig.START_GAME_MODE.GAME_MODE_NORMAL,
            {
                startGameParams?.let { params ->
                    it.addLiveParams(CloudGameLiveParams(params.roomId, params.userRole, LiveGameControlStatus.fromStatus(params.gameControlStatus)))
                }
            }) {
            PlayQueueManager.instance.clearPlayQueueInfo()
            CloudGameHelper.clearGsLevel()
        }
    }

    /**
     * Trial-start state read by playGame. isSaveGame, saveFrom and saveVersion are copied in, and
     * isShowLineUpDialog makes the next queue update open the line-up dialog.
     */
    private fun resetTryPlayStatus(saveGame: Boolean, saveFrom: String?, saveVersion: String?) {
        isSaveGame = saveGame
        this.saveFrom = saveFrom
        this.saveVersion = saveVersion
        isShiWan = true
        isShowLineUpDialog = true
    }

    /**
     * Clears the level and the trial fields immediately. Once PlayQueueManager finishes
     * cancelling, it restarts in archive mode when continueLineUp is true, and runs block last.
     * Because saveVersion is cleared here, a caller that needs it keeps a copy, as
     * handleMyQueueResult does.
     */
    private fun cancelQueue(continueLineUp: Boolean, block: (() -> Unit)? = null) {
        CloudGameHelper.clearGsLevel()
        clearShiWanStatus()
        PlayQueueManager.instance.cancelQueue(block = {
            if (continueLineUp) startGameNormal()
            block?.invoke()
        })
    }

    /**
     * queueId 0 means there is no queue to cancel, so only the level is cleared. Otherwise the
     * level is cleared inside the cancel callback, before block runs.
     */
    private fun cancelQueueOnGameStartConfigChanged(queueId: Int, block: (() -> Unit)? = null) {
        if (queueId == 0) {
            CloudGameHelper.clearGsLevel()
            block?.invoke()
        } else {
            PlayQueueManager.instance.cancelQueue(block = {
                CloudGameHelper.clearGsLevel()
                block?.invoke()
            })
        }
    }

    /**
     * True when hasRoom is 1. Otherwise it shows a tip that the current game cannot create a room
     * and asks the user to end the room first, then hides loading.
     */
    private fun checkCurrentGameSupportRoomPlay(): Boolean {
        if (result?.hasRoom == 1) {
            return true
        } else {
            CommonHelper.showTipDialog(activity, "当前游戏不支持创建房间，请先结束房间！", "我知道了", {}, null)
            view.showOrHideLoadingDialog(false)
        }
        return false
    }

    /**
     * Room-master path for loading an archive, built like the room branch of startSpecVersionGame.
     * Here, though, success sets the archive fields (saveFrom null, saveVersion, isSaveGame,
     * isShiWan false) and does not set isShowLineUpDialog. previousVersion is the version running
     * in the room.
     */
    private fun handleSwitchRoomGame(roomId: Int, data: RoomInfoPollingResponse.DataBean?, saveVersion: String?, previousVersion: String?, saveGame: Boolean, i: Int, inGame: Boolean = false) {
        data?.let {
            val success = {
                this.saveFrom = null
                this.saveVersion = saveVersion
                isSaveGame = saveGame
                isShiWan = false
            }
            // The room is on another game: the user confirms first, the switch then branches on
            // my_status, and loading is hidden right after the dialog opens.
            if (!TextUtils.equals(data.game_key, nowGameKey)) {
                CommonHelper.showTipDialog("是否切换房间游戏?", {
                    when (LiveUserStatus.fromCode(data.my_status)) {
                        LiveUserStatus.WAITING, LiveUserStatus.QUEUING -> {
                            view.showOrHideLoadingDialog(true)
                            PlayQueueManager.instance.onGameDetailSwitchRoomGame {
                                CloudGameHelper.onGsLevelChanged(i, true)
                                onRoomGameChanged(roomId, data.password) {
                                    success()
                                    playGame(-1, roomId.toString())
                                }
                            }
                        }
                        LiveUserStatus.DISCONNECTING -> {
                            view.showOrHideLoadingDialog(true)
                            // Without a running game, the room queue is switched first; with one,
                            // the room is updated and the room game stopped before the start.
                            if (inGame.not()) {
                                PlayQueueManager.instance.onGameDetailSwitchRoomGame {
                                    CloudGameHelper.onGsLevelChanged(i, true)
                                    onRoomGameChanged(roomId, data.password) {
                                        success()
                                        playGame(-1, roomId.toString())
                                    }
                                }
                            } else {
                                onRoomGameChanged(roomId, data.password) {
                                    RoomGameApiService.stopGame(data.sc_id, success = {
                                        CloudGameHelper.onGsLevelChanged(i, true)
                                        FloatBallManager.hideGameAndRefreshFloat(roomId != 0)
                                        CommonHelper.stopGame("房间切换游戏")
                                        success()
                                        playGame(-1, roomId.toString())
                                    })
                                    view.onManualGameStop()
                                }
                            }
                        }
                        LiveUserStatus.PLAYING -> {
                            view.showOrHideLoadingDialog(true)
                            onRoomGameChanged(roomId, data.password) {
                                view.showOrHideLoadingDialog(true)
                                RoomGameApiService.stopGame(data.sc_id, success = {
                                    CloudGameHelper.onGsLevelChanged(i, true)
                                    FloatBallManager.hideGameAndRefreshFloat(roomId != 0)
                                    CommonHelper.stopGame("房间切换游戏")
                                    success()
                                    playGame(-1, roomId.toString())
                                })
                                view.onManualGameStop()
                            }
                        }
                        else -> {
                            view.showOrHideLoadingDialog(false)
                        }
                    }
                })
                view.showOrHideLoadingDialog(false)
            } else if (!TextUtils.isEmpty(previousVersion) && !TextUtils.equals(saveVersion, previousVersion)) {
                view.showOrHideLoadingDialog(false)

                val msg = CatoLanguageDataManager.getLanguageHashMap("TipsChangeArchived")
                CommonHelper.showTipDialog(msg, {
                    view.showOrHideLoadingDialog(true)
                    startRoomGameOnVersionChanged(roomId, data, success = {
                        success()
                    })
                })
            } else {
                startRoomGameOnVersionChanged(roomId, data, success = {
                    success()
                })
            }
        }
    }

    /**
     * Restarts the room on the current game after success runs. WAITING starts at once, QUEUING
     * switches the room queue first, and PLAYING stops the running room game and starts in the
     * stop callback; other statuses only hide loading. No gs level is set here, so playGame uses
     * the stored level, or 2 when it is 0.
     */
    private fun startRoomGameOnVersionChanged(roomId: Int, data: RoomInfoPollingResponse.DataBean, success: () -> Unit) {
        val startGame = {
            success.invoke()
            playGame(-1, roomId.toString())
        }
        when (LiveUserStatus.fromCode(data.my_status)) {
            LiveUserStatus.WAITING -> {
                startGame()
            }
            LiveUserStatus.QUEUING -> {
                PlayQueueManager.instance.onGameDetailSwitchRoomGame {
                    startGame()
                }
            }
            LiveUserStatus.PLAYING -> {
                view.showOrHideLoadingDialog(true)
                RoomGameApiService.stopGame(data.sc_id, success = {
                    FloatBallManager.hideGameAndRefreshFloat(roomId != 0)
                    CommonHelper.stopGame("房间切换游戏存档")
                    startGame()
                })

                // onManualGameStop and the hide run when the stop is sent; the later playGame
                // shows loading again.
                view.onManualGameStop()
                view.showOrHideLoadingDialog(false)
            }
            else -> {
                view.showOrHideLoadingDialog(false)
            }
        }
    }

    /**
     * Resets the trial fields and leaves isSaveGame as it is. The queue callbacks below and
     * cancelQueue call it, so an archive version chosen before a queue ends is dropped.
     */
    fun clearShiWanStatus() {
        saveFrom = ""
        saveVersion = ""
        isShiWan = false
    }

    /**
     * ON_STOP drops any pending auto line-up and closes the queue dialog. ON_DESTROY unregisters
     * from PlayQueueManager and the lifecycle and removes every queued handler task.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                isAutoLingUp = false
                view.onAutoLineUpChanged(false)
                view.dismissLineUpQueueDialog()
            }
            Lifecycle.Event.ON_DESTROY -> {
                PlayQueueManager.instance.removeListener(this)
                activity?.lifecycle?.removeObserver(this)
                handler.removeCallbacksAndMessages(null)
            }
            else -> {
            }
        }
    }

    /**
     * The dialog closes only while the activity is alive, but the trial fields are cleared in
     * every case.
     */
    override fun onQueueCancel(succeed: Boolean) {
        runOnUIThreadSafety {
            view.dismissLineUpQueueDialog()
        }
        clearShiWanStatus()
    }

    override fun onQueueError() {
        clearShiWanStatus()
        runOnUIThreadSafety {
            view.dismissLineUpQueueDialog()
        }
    }

    /**
     * Updates the queue counters on each change. The full dialog opens once when auto line-up or
     * isShowLineUpDialog is set, and both flags are then cleared. A response without data changes
     * nothing.
     */
    override fun onQueueChanged(response: PlayGameQueueResponse?) {
        runOnUIThreadSafety {
            response?.data?.let {
                view.updateLineUpNum(LineUpQueue(it.queue_pos, it.member_queues_num, it.card_queues_num, it.queue_type, CommonHelper.isUseSecond(it.accelerate),
                        it.game_icon, it.gs_desc, it.isShowCardWayPosition, it.vipCardWayText, it.secondCardWayText))

                if (isAutoLingUp || isShowLineUpDialog) {
                    isShowLineUpDialog = false
                    isAutoLingUp = false

                    view.onAutoLineUpChanged(false)

                    view.showLineUpDialog(it)
                }
            }
        }
    }

    /**
     * The queue's version is adopted only when it is non-empty and no saveVersion is held; an
     * existing saveVersion wins. Nothing here runs while the activity is finishing.
     */
    override fun onLineUpCompleted(isRoomQueue: Boolean, version: String?) {
        runOnUIThreadSafety {
            view.dismissLineUpQueueDialog()
            isAutoLingUp = false
            view.onAutoLineUpChanged(false)
            version?.takeIf { it.isNotEmpty() && TextUtils.isEmpty(saveVersion) }?.let {
                saveVersion = it
            }
        }
    }

    override fun onLineUpTimeOut() {
        runOnUIThreadSafety {
            view.dismissLineUpQueueDialog()
        }

        clearShiWanStatus()
    }

    /**
     * Server check of nowGameKey before any start. Without a key it hides loading and calls
     * nothing, and replies are ignored while the activity is finishing. With block: 200 runs
     * block, 444 and 449 show the teen-mode dialog, 3004 shows the message and calls
     * balanceNotEnoughBlock or onBalanceNotEnough, and any other status reports checkGameFailed.
     * Without block, 200 goes to checkMyQueue; only the 4018 retry in handleMyQueueResult calls it
     * that way. Network errors hide loading and call errorBlock.
     */
    private fun checkGame(roomId: String? = null, block: ((CheckGameBean) -> Unit)? = null, errorBlock: (() -> Unit)? = null, balanceNotEnoughBlock: ((isMember: Boolean) -> Unit)? = null) {
        val gamePlatformId = nowGameKey.takeIf { TextUtils.isEmpty(it).not() } ?: run {
            view.showOrHideLoadingDialog(false)
            return
        }
        RoomGameApiService.checkCatoGame(gamePlatformId, successBlock = {
            activity?.takeIf { it.isFinishing.not() }?.let { _ ->
                it?.let { checkGameResult ->
                    val msg = checkGameResult.msg
                    if (block != null) {
                        when (checkGameResult.status) {
                            200 -> {
                                block.invoke(checkGameResult)
                            }
                            444, 449 -> {
                                msg?.let { view.showTeenModeRemindDialog(it) }
                                view.showOrHideLoadingDialog(false)
                            }
                            3004 -> {
                                view.showOrHideLoadingDialog(false)
                                ToastUtils2.show(msg.toString())
                                val isMember = checkGameResult.data?.isMember == 1
                                // A supplied balanceNotEnoughBlock replaces the default
                                // onBalanceNotEnough.
                                balanceNotEnoughBlock?.invoke(isMember) ?: onBalanceNotEnough(isMember)
                            }
                            else -> {
                                view.showOrHideLoadingDialog(false)
                                view.checkGameFailed(checkGameResult.status, msg ?: "")
                            }
                        }
                    } else {
                        if (checkGameResult.status == 200) {
                            // 检查队列
                            checkMyQueue(roomId)
                        } else {
                            view.showOrHideLoadingDialog(false)
                            view.checkGameFailed(checkGameResult.status, msg ?: "")
                        }
                    }
                }
            }
        }, onError = {
            view.showOrHideLoadingDialog(false)
            errorBlock?.invoke()
        })
    }

    /**
     * Fetches the account's current queue for the no-block path of checkGame; roomId is carried
     * through to playGame.
     */
    private fun checkMyQueue(roomId: String?) {
        view.showOrHideLoadingDialog(true)
        ApiFactory.gitApiService().getMyQueue(RequestParams().requestBody).compose(RxSchedulers.transformer())
                .subscribe(object : ApiObserver<MyQueueResponse>() {
                    override fun onSuccess(data: MyQueueResponse?) {
                        handleMyQueueResult(data, roomId)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.showOrHideLoadingDialog(false)
                    }
                })
    }

    /**
     * queueId is play_queue_id as an Int, or 0 when it is absent. Status 200 records the queue and
     * starts, unless the held archive version differs from the queue's. 4018 offers to cancel that
     * queue and check again. Any other status also records the queue, then either asks to leave a
     * queue for another game or resumes tracking this game's queue.
     */
    private fun handleMyQueueResult(data: MyQueueResponse?, roomId: String?) {
        val queueId = data?.data?.play_queue_id?.toInt() ?: 0
        when (data?.status) {
            200 -> {
                PlayQueueManager.instance.updateQueueInfoOnMyQueueResult(data)
                data.data?.let {
                    // The archive version held locally differs from the version of the existing
                    // queue. The chosen version is kept across cancelQueue, and playGame is called
                    // from its success callback.
                    if (TextUtils.isEmpty(saveVersion).not() && TextUtils.equals(saveVersion, it.version).not()) {
                        val msg = CatoLanguageDataManager.getLanguageHashMap("TipsChangeArchivedQueue")
                        CommonHelper.showTipDialog(activity, msg, CatoLanguageDataManager.getLanguageHashMap("sure"), CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel"), {
                            val version = saveVersion
                            cancelQueue(false) {
                                saveVersion = version
                                playGame(-1, roomId)
                            }
                        }, null)

                        view.showOrHideLoadingDialog(false)
                    } else {
                        playGame(-1, roomId)
                    }
                } ?: let {
                    playGame(-1, roomId)
                }
            }
            4018 -> {
                val continueMsg = CatoLanguageDataManager.getLanguageHashMap("continued")
                val cancelCheckedMsg = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
                // Continuing cancels queue queueId with room 0 and runs checkGame without a block,
                // which leads back here through checkMyQueue.
                CommonHelper.showTipDialog(activity, data.msg!!, continueMsg, cancelCheckedMsg, {
                    PlayQueueManager.instance.cancelQueue(queueId, 0, block = {
                        checkGame()
                    })
                }, null)

                view.showOrHideLoadingDialog(false)
            }
            else -> {
                PlayQueueManager.instance.updateQueueInfoOnMyQueueResult(data)
                if (!TextUtils.equals(data?.data?.game_key, nowGameKey)) {
                    val msg = CatoLanguageDataManager.getLanguageHashMap("TipsExitGame")
                    CommonHelper.showTipDialog(activity, msg, CatoLanguageDataManager.getLanguageHashMap("sure"), CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel"), {
                        // cancelQueue(true) restarts in archive mode once the cancel completes;
                        // the float ball is updated right away.
                        cancelQueue(true)
                        FloatBallManager.updateStatusOnQuitLineUp(activity)
                    }, null)
                } else {
                    // Same game: PlayQueueManager resumes tracking queueId, and isShowLineUpDialog
                    // makes the next update open the dialog.
                    PlayQueueManager.instance.onMyQueueFailed(queueId)
                    isShowLineUpDialog = true
                }

                view.showOrHideLoadingDialog(false)
            }
        }
    }

    /**
     * 游戏是否仅支持高配
     */
    private fun isOnlySupportHighConfig(): Boolean {
        // True when sourceLevel is not empty, contains "1", and does not contain "2". "1" gives
        // true; "1,2" and "2" give false.
        return result?.sourceLevel?.let { ObjectUtils.isEmpty(it).not() && it.contains("1") && it.contains("2").not() } ?: false
    }

    /**
     * The client's stored level, replaced by the room's level when the float status shows this
     * user as room master (roomUserRole "2"). The queue-switch checks use it.
     */
    private fun getPreviousGsLevel(): Int {
        var gsLevel = CloudGameHelper.gsLevel
        var isRoomMaster = checkGsLevelIsRoomMaster()
        if (isRoomMaster) {
            gsLevel = RoomGameHelper.roomGameGsLevel
        }
        return gsLevel
    }

    /**
     * Used by the start-button flow for a room master. A room on another game asks to switch and
     * branches on my_status, like startSpecVersionGame. A room on this game starts after fresh
     * room info for WAITING or QUEUE_DISCONNECTING, shows or replaces the queue for QUEUING, and
     * only hides loading for PLAYING.
     */
    private fun switchRoomGame(roomId: Int, dataDTO: RoomInfoPollingResponse.DataBean?, i: Int = 0, saveVersion: String? = null, inGame: Boolean = false, success: (() -> Unit)? = null) {
        dataDTO?.let {
            if (!TextUtils.equals(dataDTO.game_key, nowGameKey)) {
                CommonHelper.showTipDialog("是否切换房间游戏?", {
                    when (LiveUserStatus.fromCode(it.my_status)) {
                        LiveUserStatus.WAITING, LiveUserStatus.QUEUING -> {
                            view.showOrHideLoadingDialog(true)
                            PlayQueueManager.instance.onGameDetailSwitchRoomGame {
                                CloudGameHelper.onGsLevelChanged(i, true)
                                updateRoomDetailAndStart2(roomId, dataDTO.password) {
                                    success?.invoke()
                                    playGame(-1, roomId.toString())
                                }
                            }
                        }
                        LiveUserStatus.DISCONNECTING -> {
                            view.showOrHideLoadingDialog(true)
                            if (inGame) {
                                updateRoomDetailAndStart2(roomId, dataDTO.password) {
                                    RoomGameApiService.stopGame(dataDTO.sc_id, success = {
                                        FloatBallManager.hideGameAndRefreshFloat(roomId != 0)
                                        CommonHelper.stopGame("房间切换游戏")
                                        CloudGameHelper.onGsLevelChanged(i, true)
                                        success?.invoke()
                                        playGame(-1, roomId.toString())
                                    })
                                    view.onManualGameStop()
                                }
                            } else {
                                PlayQueueManager.instance.onGameDetailSwitchRoomGame {
                                    CloudGameHelper.onGsLevelChanged(i, true)
                                    updateRoomDetailAndStart2(roomId, dataDTO.password) {
                                        success?.invoke()
                                        playGame(-1, roomId.toString())
                                    }
                                }
                            }
                        }
                        LiveUserStatus.PLAYING -> {
                            view.showOrHideLoadingDialog(true)
                            updateRoomDetailAndStart2(roomId, dataDTO.password) {
                                view.showOrHideLoadingDialog(true)
                                RoomGameApiService.stopGame(dataDTO.sc_id, success = {
                                    FloatBallManager.hideGameAndRefreshFloat(roomId != 0)
                                    CommonHelper.stopGame("房间切换游戏")
                                    CloudGameHelper.onGsLevelChanged(i, true)
                                    success?.invoke()
                                    playGame(-1, roomId.toString())
                                })
                                view.onManualGameStop()
                            }
                        }
                        else -> {
                        }
                    }
                })
                view.showOrHideLoadingDialog(false)
            } else {
                when (LiveUserStatus.fromCode(dataDTO.my_status)) {
                    LiveUserStatus.WAITING, LiveUserStatus.QUEUE_DISCONNECTING -> {// 等待中或排队断开：获取房间信息后启动
                        // The start happens only when the room info carries game_info; loading is
                        // hidden either way.
                        RoomGameApiService.requestRoomInfo(roomId.toString(), success = { infoResponse: RoomInfoResponse ->
                            infoResponse.data?.game_info?.let {
                                CloudGameHelper.onGsLevelChanged(i, true)
                                success?.invoke()
                                playGame(-1, roomId.toString())
                            }
                            view.showOrHideLoadingDialog(false)
                        }, failed = {
                            view.showOrHideLoadingDialog(false)
                        })
                    }
                    LiveUserStatus.QUEUING -> {// 排队中：版本一致则展示排队弹窗，否则提示切换存档
                        val playQueueInfo = PlayQueueManager.instance.queueResponse
                        // saveVersion here is the argument, which its only caller passes as
                        // C.SAVE_TIME_USELESS, not the field.
                        if (saveVersion == playQueueInfo?.version) {
                            PlayQueueManager.instance.queueResponse?.let {
                                view.showLineUpDialog(it)
                            }
                        } else {
                            val msg = CatoLanguageDataManager.getLanguageHashMap("TipsChangeArchived")
                            CommonHelper.showTipDialog(msg, {
                                PlayQueueManager.instance.onGameDetailSwitchRoomGame {
                                    success?.invoke()
                                    CloudGameHelper.onGsLevelChanged(i, true)
                                    playGame(-1, roomId.toString())
                                }
                            })
                        }
                        view.showOrHideLoadingDialog(false)
                        return
                    }
                    // The room is already playing this game, so nothing is started.
                    LiveUserStatus.PLAYING -> {
                        view.showOrHideLoadingDialog(false)
                        return
                    }
                    else -> {
                        view.showOrHideLoadingDialog(false)
                    }
                }
            }
        }
    }

    /**
     * Confirm-only dialog: on confirm the queue is cancelled (when queueId is non-zero) and the
     * level cleared before block runs.
     */
    private fun showChangeGameStartConfigDialog(queueId: Int, content: String, block: (() -> Unit)? = null) {
        CommonHelper.showTipDialog(content, {
            cancelQueueOnGameStartConfigChanged(queueId, block)
        })
    }

    /**
     * Returns false, after opening a switch dialog, when the pressed button's level conflicts with
     * the previous level: the high-config button while at 2, or the normal button while at 1.
     * Confirming sets the new level and calls startGame again, which repeats every check. Example:
     * queued at 2, the high button opens the dialog, then level 1 and a fresh startGame. A
     * previous level of 0 always returns true.
     */
    private fun checkOnGsLevelChanged(queueId: Int, gsViewId: Int): Boolean {
        val previousGsLevel = getPreviousGsLevel()
        when (gsViewId) {
            R.id.game_detail_high_config_iv -> {
                if (previousGsLevel == 2) {
                    // "高配"按钮点击时，正在普通队列
                    showChangeGameStartConfigDialog(queueId, "您当前正在普通队列，是否切换至高配队列？") {
                        CloudGameHelper.onGsLevelChanged(1)
                        startGame(gsViewId, nowGameKey)
                    }
                    view.showOrHideLoadingDialog(false)
                    return false
                }
            }
            R.id.game_detail_start_game_fl -> {
                if (previousGsLevel == 1) {
                    // "普通"按钮点击时，正在高配队列
                    showChangeGameStartConfigDialog(queueId, "您当前正在高配队列，是否切换至普通队列？") {
                        CloudGameHelper.onGsLevelChanged(2)
                        startGame(gsViewId, nowGameKey)
                    }
                    view.showOrHideLoadingDialog(false)
                    return false
                }
            }
        }
        return true
    }

    /**
     * When the session belongs to another OS, the decision moves to
     * RoomGameHelper.showMultiOSActionPrompt. It receives the session's room, queue and game ids,
     * playGameType (3 by default, 7 from the archive paths) and block as the retry. Loading is
     * hidden, and true tells the caller to stop.
     */
    private fun checkIfFromOtherOs(floatBallStatusEntity: FloatBallStatusEntity, playGameType: Int = 3, block: () -> Unit): Boolean {
        if (floatBallStatusEntity.isFromOtherOs()) {
            RoomGameHelper.showMultiOSActionPrompt(MultiOSActionParams(
                floatBallStatusEntity.inRoom,
                floatBallStatusEntity.inQueue,
                floatBallStatusEntity.inGame,
                floatBallStatusEntity.roomId,
                floatBallStatusEntity.roomUserRole,
                floatBallStatusEntity.inRoomRole,
                actionType = playGameType,
                playQueueId = floatBallStatusEntity.queueId,
                scId = floatBallStatusEntity.gameScId,
                opStatus = floatBallStatusEntity.gameOpStatus,
                isSameGame = this.gameId == floatBallStatusEntity.gameId,
                startGameBlock = block))

            view.showOrHideLoadingDialog(false)
            return true
        }

        return false
    }

    /**
     * Reads the cached FloatBallManager.floatStatus rather than fetching a fresh status.
     */
    private fun checkGsLevelIsRoomMaster(): Boolean {
        return FloatBallManager.floatStatus.let {
            it.inRoom && it.roomUserRole.toString() == "2"
        }
    }

    /**
     * Points the room at this game's gid, using the room password. succeedBlock runs only when the
     * update reports true; otherwise loading is hidden.
     */
    private fun onRoomGameChanged(roomId: Int, password: String?, succeedBlock: () -> Unit) {
        RoomGameApiService.updateRoomDetail(roomId.toString(), result?.gid, successBlock = {
            if (it) {
                succeedBlock.invoke()
            } else {
                view.showOrHideLoadingDialog(false)
            }
        }, password = password)
    }

    /**
     * Same request and outcomes as onRoomGameChanged; switchRoomGame uses this one.
     */
    private fun updateRoomDetailAndStart2(roomId: Int, password: String?, success: () -> Unit) {
        RoomGameApiService.updateRoomDetail(roomId.toString(), result?.gid, successBlock = {
            if (it) {
                success.invoke()
            } else {
                view.showOrHideLoadingDialog(false)
            }
        }, password = password)
    }

    /**
     * Runs block synchronously on the caller's thread, and only while activity is non-null and not
     * finishing; nothing is posted to a handler here.
     */
    private fun runOnUIThreadSafety(block: () -> Unit) {
        if (activity == null || activity.isFinishing) {
            return
        }
        block.invoke()
    }
}
