/*
 * Drives the start of a cloud game and the play queue around it, reporting each outcome to one
 * listener. checkGame stores the game key, save version, account and listener, then sends a game
 * check and a queue lookup in parallel; setGameStatus waits for both answers and either starts the
 * game, offers to leave or show a queue, or reports a failure. startGame reads the stored fields,
 * sends the play request and branches on its status: it launches the game, joins the queue
 * (getPlayGameQueue, which also updates the float ball), resolves a session that is already
 * running through checkFloatBallStatus, or shows balance, membership or archive dialogs. playGame
 * is a second start path built from QueuePlayGameParams. All state lives in this singleton, and
 * the checkRun counter makes answers from an older check run be ignored.
 */
package com.quasaro.cato.manager

import android.text.TextUtils
import com.android.common.base.BaseApplication
import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.quasaro.cato.bean.CheckGameBean
import com.quasaro.cato.dialog.tip.CatoDarkTipV2Dialog
import com.quasaro.cato.floatball.CatoFloatBallManager
import com.quasaro.cato.ui.subscription.SubscriptionActivity
import com.quasaro.cloudgame.C
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.ApiService
import com.quasaro.cloudgame.api.ContentType
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.api.RetrofitClient
import com.quasaro.cloudgame.bean.GameDetailResponse
import com.quasaro.cloudgame.bean.MyQueueResponse
import com.quasaro.cloudgame.bean.PlayGameQueueResponse
import com.quasaro.cloudgame.bean.PlayGameResponse
import com.quasaro.cloudgame.bean.program.ProgramListRespEntity
import com.quasaro.cloudgame.module.cloud.CloudGameHelper
import com.quasaro.cloudgame.module.cloud.CloudGameLiveParams
import com.quasaro.cloudgame.module.cloud.CloudGameParams
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils
import com.quasaro.cloudgame.module.floatball.FloatBallStatusEntity
import com.quasaro.cloudgame.module.floatball.FloatBallStatusResp
import com.quasaro.cloudgame.module.live.api.RoomGameApiService
import com.quasaro.cloudgame.module.live.status.LiveGameControlStatus
import com.quasaro.cloudgame.module.queue.QueuePlayGameParams
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.tools.gametool.AESCBCUtil
import com.quasaro.cloudgame.ui.activity.CloudGameActivity
import com.quasaro.cloudgame.utils.CommonHelper
import com.briteto.jyengine.JyConfig
import com.briteto.jyengine.WhaleCloud
import network.ApiObserver
import subscriber.PaymentPresenter
import network.RxSchedulers
import org.json.JSONObject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import toast.ToastUtils2

/**
 * As an object, every field below is shared process-wide, so two start flows running at once
 * overwrite each other's game key, credentials and listener.
 */
object CatoGameManager {

    /**
     * Callbacks for the start flow: checkFail, startFail and cancelQueueFail carry a server or
     * exception message, noTee fires for check statuses 444 and 449, showVipTip for 4019,
     * onBalanceNotEnough for 3004 from either the check or the start, and showQueuing when a queue
     * lookup is made with showDlg set.
     */
    interface CatoGameManagerListener {
        fun cancelQueueFail(msg: String)
        fun checkFail(msg: String)
        fun startFail(msg: String)
        fun showVipTip()
        fun showQueuing(data: PlayGameQueueResponse.DataBean)
        fun startSuccess()
        fun noTee(msg: String)
        fun finishLoading()
        fun showLoading()
        fun onBalanceNotEnough()
    }

    /**
     * Key of the game being started; checkGame sets it, and startGame, the two check requests,
     * checkQueue and the 3003 branch of startGame read it.
     */
    var nowGameKey = ""

    /**
     * Cancels a queue entry and, on a status-200 answer, reruns checkGame with the stored key,
     * save version, credentials and listener, so the whole start check begins again once the queue
     * is left. The callers in this object pass roomId 0 and both flags false.
     */
    private fun cancelQueuing(
        queueId: String,
        roomId: Int?,
        timeOut: Boolean = false,
        giveUp: Boolean = false,
        block: (BaseRespose<*>) -> Unit,
        errorBlock: (String) -> Unit
    ) {
        val service = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("play_queue_id", queueId)
        // room_id is added only for a non-zero roomId, so the calls from checkQueue, which pass 0,
        // send just the queue id.
        if (roomId != 0) {
            params.put("room_id", "$roomId")
        }
        // Each flag adds its field with the value "1" only when set; otherwise the field is left
        // out.
        if (timeOut) {
            params.put("cancel_success_queue", "1")
        }
        if (giveUp) {
            params.put("give_up", "1")
        }
        val ob =
            service.getCancelQueue(params.requestBody).compose(RxSchedulers.ioToMain())

        ob.subscribe(object : ApiObserver<BaseRespose<*>?>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                // Both callbacks run on every failure. A null message is reported as "error".
                val msg = e?.message ?: "error"
                errorBlock(msg)
                catoGameManagerListener?.cancelQueueFail(msg)
            }

            override fun onSuccess(response: BaseRespose<*>?) {
                // Only status 200 counts as success. Any other answer goes to errorBlock with the
                // server message or "error", and the listener hears of it only when that message
                // is non-null.
                if (response != null && response.status == 200) {
                    block(response)
                    checkGame(nowGameKey, saveVersion, gameAccount, gameAccountPwd, catoGameManagerListener)
                } else {
                    errorBlock(response?.msg ?: "error")
                    response?.msg?.let { catoGameManagerListener?.cancelQueueFail(it) }
                }
            }
        })
    }

    /**
     * Looks up a queue entry, stores it as the float ball state, switches the ball to type 1,
     * shows it over the top activity and then asks CatoEventBusManager for queue data. The
     * listener's showQueuing runs only when showDlg is true; from identifies the caller.
     */
    fun getPlayGameQueue(queueId: String, showDlg: Boolean,  from: String? ="CatoGameManager") {
        val service = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("play_queue_id", queueId)
        val ob = service.getPlayGameQueue(params.requestBody).compose(RxSchedulers.ioToMain())
        ob.subscribe(object : ApiObserver<PlayGameQueueResponse>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                // A failure is reported only when showDlg is true and the exception has a message;
                // otherwise it is dropped after the base handler runs.
                e?.message?.let {
                    if (showDlg) {
                        catoGameManagerListener?.checkFail(it)
                    }
                }
            }

            override fun onSuccess(response: PlayGameQueueResponse?) {
                // An answer requested by "CatoQueueService" while ballType is 0 is discarded
                // without touching the float ball or the listener.
                if (CatoFloatBallManager.ballType == 0 && from == "CatoQueueService") {
                    return
                }
                var floatBallStatusEntity = FloatBallStatusEntity()
                // gid goes through a string template, so a missing gid or response gives the text
                // "null" rather than an empty value.
                floatBallStatusEntity.gameId = "${response?.data?.gid}"
                floatBallStatusEntity.gameKey = response?.data?.game_key
                // queueId must be numeric, because toInt throws a NumberFormatException on text
                // such as "" or "abc".
                floatBallStatusEntity.queueId = queueId.toInt()
                floatBallStatusEntity.gamePic = response?.data?.game_icon
                // Missing fields fall back to position 0, queue_type 21, level 0, an empty name
                // and estimate 0.
                floatBallStatusEntity.queuePosition = response?.data?.queue_pos ?: 0
                floatBallStatusEntity.created_at = response?.data?.created_at
                floatBallStatusEntity.queue_type = response?.data?.queue_type ?: 21
                floatBallStatusEntity.version = response?.data?.version
                floatBallStatusEntity.level = response?.data?.level ?: 0
                floatBallStatusEntity.gameName = response?.data?.gameName ?: ""
                floatBallStatusEntity.estimateQueueTime = response?.data?.estimateQueueTime ?: 0

                CatoFloatBallManager.setFloatBallStatusResp(floatBallStatusEntity)
                // The type is switched to 1 after the new status is stored, so a later answer for
                // "CatoQueueService" passes the check above.
                CatoFloatBallManager.ballType = 1

                val activity = ActivityUtils.getTopActivity()
                CatoFloatBallManager.showFloatBall(activity)

                CatoEventBusManager.getQueuingData()
                if (showDlg) {
                    response?.data?.let {
                        catoGameManagerListener?.showQueuing(it)
                    }
                }
            }
        })
    }

    /**
     * Sends the play request with the values stored by the last checkGame call (nowGameKey,
     * saveVersion, credentials, isCheckingPlaying), so it has to run after checkGame or after
     * those fields are set. Retries from the 3003 and 41800 branches call it again with the same
     * stored values.
     */
    fun startGame() {
        val params = RequestParams(ContentType.FORM_DATA).apply {
            put("game_key", nowGameKey)
            put("enable_restart", "1")
            put("get_card", "0")
            put("gs_level", "2")
            // An empty saveVersion is sent as C.SAVE_TIME_USELESS, so the save_time field is
            // present in every request.
            if (saveVersion.isNotEmpty()) {
                put("save_time", saveVersion)
            } else {
                put("save_time", C.SAVE_TIME_USELESS)
            }
            put("hang_up_timer", "5")
            put("display_grade", GameSettingPrefUtils.screenQuality.toString())
            // At -1, the value checkGame sets, the field is left out; only the 41800 retry below
            // sets it to 0.
            if (isCheckingPlaying != -1) {
                put("is_check_playing", isCheckingPlaying.toString()) //0:跳过在线检测弹窗 1:发起在线检测弹窗
            }
            // The account is sent only when both name and password are non-empty, each encrypted
            // separately with AESCBCUtil; if either is empty, neither is sent.
            if (gameAccount.isNotEmpty() && gameAccountPwd.isNotEmpty()) {
                put("game_account", AESCBCUtil.encrypt(gameAccount))
                put("game_account_pwd", AESCBCUtil.encrypt(gameAccountPwd))
            }
        }
        val ob = ApiFactory.gitApiService().getPlayGameMsg(params.requestBody)
            .compose(RxSchedulers.ioToMain())

        ob.subscribe(object : ApiObserver<PlayGameResponse>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                e?.message?.let {
                    catoGameManagerListener?.startFail(it)
                }
            }

            override fun onSuccess(data: PlayGameResponse?) {
                //状态码 200:成功 201：排队 3004：余额不足
                data?.let { gameData ->
                    when (gameData.status) {
                        200 -> {
                            try {
                                // With status 200 but no data block, nothing happens: no launch,
                                // no failure callback and no finishLoading.
                                gameData.data?.let {
                                    // The result payload is encrypted. If it decrypts to null,
                                    // or the JSON fails and is caught below, loading ends and
                                    // startFail is reported.
                                    val resultJson = AESCBCUtil.decrypt(it.result)
                                    if (resultJson != null) {
                                        // optInt returns 0 when sc_id or level is missing, so a
                                        // result without them still launches with scId 0 and level
                                        // 0.
                                        val jsonObject = JSONObject(resultJson)
                                        val scId = jsonObject.optInt("sc_id")
                                        val level = jsonObject.optInt("level")
                                        val cloudGameParams = CloudGameParams(
                                            it.game_key,
                                            JyConfig.START_GAME_MODE.GAME_MODE_NORMAL,
                                            resultJson,
                                            scId,
                                            it.game_type,
                                            //archive_from 不为空则为true  否则false
                                            !TextUtils.isEmpty(it.archive_from),
                                            level ,//游戏等级
                                            it.age_remind_img,
                                            it.game_platform_name,
                                            it.platformReturnCode,
                                            it.game_handle_img,
                                            existWalkThrough = it.is_exist_walkthrough == 1,
                                            steamGameUrl = it.steamGame?.url,
                                            steamGameID = it?.steamGame?.game_id,
                                            gid = it.game_id,
                                            createRoom = it.isCreateRoom,
                                            gameIcon = it.game_icon,
                                            gameName = it.game_name,
                                            tip = it.inGameRemind,
                                            gameMainImg = it.game_main_img,
                                            gameRecommendImg = it.game_recommend_img
                                        )

                                        // startSuccess runs before the activity launches, and the
                                        // main image is cached in gameMainIcon only when the
                                        // response has one.
                                        catoGameManagerListener?.startSuccess()
                                        gameData.data.game_main_img?.let {
                                            gameMainIcon = gameData.data.game_main_img
                                        }
                                        CloudGameActivity.launch(ActivityUtils.getTopActivity(), cloudGameParams)
                                    } else {
                                        catoGameManagerListener?.finishLoading()
                                        catoGameManagerListener?.startFail("error")
                                    }
                                }
                            } catch (e: Exception) {
                                catoGameManagerListener?.finishLoading()
                                catoGameManagerListener?.startFail(e.message ?: "error")
                            }
                        }
                        // Not enough balance: the listener is told and no loading or dialog is
                        // handled here.
                        3004 -> {
                            catoGameManagerListener?.onBalanceNotEnough()
                        }
                        // 3003 is handled by asking the server which session the user already has.
                        // If that session has the same key as nowGameKey, it is resumed; otherwise
                        // the user is asked to switch games, and on confirmation the other session
                        // is stopped by its gameScId, the local engine is stopped, float balls are
                        // dismissed and startGame runs again.
                        3003 -> {
                            checkFloatBallStatus({
                                CatoFloatBallManager.setFloatBallStatusResp(it)
                                if (nowGameKey == (it.gameKey)) {
                                    CloudGameHelper.startCloudGame(
                                        Utils.getApp(),
                                        CloudGameHelper.CloudGameStartParams()
                                            .addGameKey(it.gameKey),
                                        block = { sessionId ->
                                            if (sessionId != "") {
                                                // Runs only for a non-empty session id; gameMainImg
                                                // and gameId must be non-null, because !! throws
                                                // otherwise.
                                                gameMainIcon = it.gameMainImg!!
                                                gameId = it.gameId!!
                                                CatoFloatBallManager.dismissAllGameFloatBall()
                                            }
                                        })
                                } else {
                                    // The "%s" in the localized text is replaced by the running
                                    // game's name, which must be non-null for the !! to pass.
                                    val msg = CatoLanguageDataManager.getLanguageHashMap("TipsChangeGame").replace("%s", it.gameName!!)
                                    CommonHelper.showTipDialog(msg, {
                                        // Loading is shown again here because finishLoading below
                                        // has already run by the time the user confirms.
                                        catoGameManagerListener?.showLoading()

                                        RoomGameApiService.stopGame(it.gameScId, {

                                            WhaleCloud.getInstance()
                                                .stopGame("游戏详情页切换存档")

                                            CatoFloatBallManager.dismissAllGameFloatBall()
                                            startGame()
                                        })
                                    })
                                }
                                // Runs as soon as the float ball status arrives, whichever branch
                                // was taken and before any dialog is answered.
                                CatoGameManager.catoGameManagerListener?.finishLoading()
                            },{ code, msg ->
                                CatoGameManager.catoGameManagerListener?.finishLoading()
                                // On a float-ball failure loading ends and the message is toasted;
                                // the code is not used.
                                ToastUtils2.show(msg)
                            })
                        }

                        // Membership required: loading ends and a dialog offers a subscription.
                        // Confirming opens SubscriptionActivity with 0 and a label; cancelling
                        // does nothing.
                        4623 -> {
                            catoGameManagerListener?.finishLoading()
                            val cancelMsg = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
                            val msg = CatoLanguageDataManager.getLanguageHashMap("be_vip_tip")
                            val sureMsg = CatoLanguageDataManager.getLanguageHashMap("be_vip")
                            CatoDarkTipV2Dialog(ActivityUtils.getTopActivity(),"", msg , cancelMsg ,sureMsg, false, false, object : CatoDarkTipV2Dialog.SimpleCall{
                                override fun sure() {
                                    SubscriptionActivity.launch(ActivityUtils.getTopActivity(),0,"订阅特权-会员游戏")
                                }

                                override fun cancel() {

                                }

                            })
                        }
                        // Queued: the queue timing settings from the response are stored, the
                        // popup interval time is reset to 0, and closeQueueDlg is cleared before
                        // the queue is fetched with showDlg true, so the listener's showQueuing
                        // can follow.
                        201 -> {
                            //排队
                            CommonHelper.updateTriggerQueueMin(gameData.data.triggerQueueMin)
                            CommonHelper.updatePopupIntervalMin(gameData.data.popupIntervalMin)
                            CommonHelper.updateEstimateMaxTime(gameData.data.estimateMaxTime)
                            CommonHelper.updatePopupIntervalTime(0)
                            CatoGameManager.closeQueueDlg = false
                            getPlayGameQueue(gameData.data.play_queue_id, showDlg = true)
                        }
                        // Archive still uploading: confirming sets isCheckingPlaying to 0 and
                        // resends, so the retry carries is_check_playing=0; cancelling just ends
                        // loading.
                        41800 -> {
                            // 存档尚未上传成功时弹框提示
                            val msg = CatoLanguageDataManager.getLanguageHashMap("TipsUploadingArchived")
                            val sureMsg = CatoLanguageDataManager.getLanguageHashMap("sure")
                            val cancelMsg = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
                            CommonHelper.showTipDialog(ActivityUtils.getTopActivity(), msg, sureMsg, cancelMsg,{
                                isCheckingPlaying = 0
                                startGame()
                            }, {
                                catoGameManagerListener?.finishLoading()
                            })
                        }
                        else -> {
                            // Every other status, 3003 and 4623 aside, goes to checkFail rather
                            // than startFail, and finishLoading is not called.
                            catoGameManagerListener?.checkFail(gameData.msg)
                        }
                    }
                }
            }
        })
    }

    /**
     * Runs once the game check returned 200, and acts on the cached queue answer. Status 200
     * starts the game. 4018 shows the server message with an offer to cancel the queue. Any other
     * status compares the queued game with nowGameKey: for another game the user is offered to
     * leave that queue, for the same game its queue is shown.
     */
    private fun checkQueue() {
        when (myQueueResponse?.status) {
            200 -> {
                startGame()
            }
            4018 -> {
                catoGameManagerListener?.finishLoading()
                val sureMsg = CatoLanguageDataManager.getLanguageHashMap("continued")
                val cancelMsg = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
                CommonHelper.showTipDialog(
                    ActivityUtils.getTopActivity(),
                    myQueueResponse?.msg ?: "",
                    sureMsg,
                    cancelMsg,
                    {
                        CatoEventBusManager.goLoading()
                        // With a queue id, loading closes in either callback; without one it
                        // closes at once. A successful cancel reruns checkGame through the private
                        // cancelQueuing.
                        myQueueResponse?.data?.play_queue_id?.also {
                            cancelQueuing(it, 0, false, false, {
                                CatoEventBusManager.closeLoading()
                            }, {
                                CatoEventBusManager.closeLoading()
                            })

                        } ?: CatoEventBusManager.closeLoading()
                    },
                    null
                )
            }
            else -> {
                catoGameManagerListener?.finishLoading()
                // TextUtils.equals treats two nulls as equal, so a response with no game key while
                // nowGameKey is empty takes the same-game branch. Queued for key "A" while
                // starting "B" leads to the exit dialog.
                if (!TextUtils.equals(myQueueResponse?.data?.game_key, nowGameKey)) {
                    val msg = CatoLanguageDataManager.getLanguageHashMap("TipsExitGame")
                    val sureMsg = CatoLanguageDataManager.getLanguageHashMap("sure")
                    val cancelMsg = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
                    val topActivity = ActivityUtils.getTopActivity()
                    // Without a queue id the method toasts an empty string and returns before any
                    // dialog.
                    myQueueResponse?.data?.play_queue_id ?: run {
                        ToastUtils2.show("")
                        return
                    }
                    myQueueResponse?.data?.play_queue_id?.let {
                        CommonHelper.showTipDialog(
                            topActivity,
                            msg,
                            sureMsg,
                            cancelMsg,
                            {
                                CatoEventBusManager.goLoading()
                                myQueueResponse?.data?.play_queue_id?.also {
                                    cancelQueuing(it, 0, false, false, {
                                        CatoEventBusManager.closeLoading()
                                    }, {
                                        CatoEventBusManager.closeLoading()
                                    })

                                } ?: CatoEventBusManager.closeLoading()
                            },
                            null
                    )

                    }
                } else {
                    // Same game: its queue is fetched with showDlg true. Without a queue id
                    // nothing follows the finishLoading above.
                    myQueueResponse?.data?.play_queue_id?.also {
                        getPlayGameQueue(it, true)
                    }
                }
            }
        }

    }

    /**
     * Sends the game check for nowGameKey. The run number is captured first, and an answer whose
     * run no longer matches checkRun is ignored. An error stores null but still marks the check
     * done, so setGameStatus can report "Net error".
     */
    private fun getCatoCheckGame() {
        val run = checkRun
        val service = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("game_key", nowGameKey)
        val ob = service.getCatoCheckGame(params.requestBody).compose(RxSchedulers.ioToMain())
        ob.subscribe(object : ApiObserver<CheckGameBean?>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                if (run != checkRun) return
                checkGameBean = null
                checkGame = true
                setGameStatus()

            }

            override fun onSuccess(data: CheckGameBean?) {
                if (run != checkRun) return
                checkGameBean = data
                checkGame = true
                setGameStatus()
            }
        })
    }

    // 检查用户所在的浮球的状态
    fun checkFloatBallStatus(
        block: (FloatBallStatusEntity) -> Unit,
        errorBlock: ((status: Int, msg: String?) -> Unit)? = null
    ) {
        // Without a token it returns at once, and neither block nor errorBlock runs, so callers
        // waiting on a callback, such as the loading in startGame, get none.
        if (SysTools.getTOKEN() == null) {
            return
        }
        val service = ApiFactory.gitApiService()
        val params = RequestParams()

        // The request carries no fields of its own.
        service.checkFloatBallStatus(params.requestBody).compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<FloatBallStatusResp?>() {

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    // Every failure is reported as status -1 with "Timeout", whatever the
                    // exception was.
                    errorBlock?.invoke(-1, "Timeout")
                }

                override fun onSuccess(data: FloatBallStatusResp?) {
                    if (data != null && data.status == 200 && data.data != null) {
                        data.data?.let {
                            var floatBallStatusEntity: FloatBallStatusEntity? = null
                            // An entity is built only while the user is queued; queuePosition
                            // comes from queueInfo.grade (0 when absent) and queue_type defaults
                            // to 21.
                            if (it.inQueue) {
                                floatBallStatusEntity = FloatBallStatusEntity().apply {
                                    gameName = it.gameName
                                    gameId = "${it.gameId}"
                                    gameKey = it.gameKey
                                    queueId = it.queueId
                                    gamePic = it.gamePic
                                    queuePosition = it.queueInfo?.grade ?: 0
                                    created_at = (it.queueInfo?.createdAt)
                                    queue_type = (it.queueInfo?.queue_type ?: 21)
                                    version = it.version
                                    level = it.level
                                    estimateQueueTime = it.estimateQueueTime
                                }
                            }

                            // 仅在排队中时更新浮球状态
                            floatBallStatusEntity?.let { stateEntity -> CatoFloatBallManager.setFloatBallStatusResp(stateEntity) }
                        }
                        // block gets the data whether or not the user is queued, so callers
                        // compare its gameKey themselves.
                        block(data.data!!)
                    }
                    else if (data != null && data.status != 200 && data.data != null) {
                        // A non-200 status with data passes the server status and message; a null
                        // response or missing data gives the status or -1 with "game error".
                        errorBlock?.invoke(data.status, data.msg)
                    } else {
                        errorBlock?.invoke(data?.status ?: -1, "game error")
                    }
                }
            })
    }

    /**
     * Same request as checkFloatBallStatus, but it leaves the float ball alone, passes the server
     * message (empty when null) to block, and reports failures with the exception message instead
     * of "Timeout".
     */
    fun checkFloatBallStatusV2(
        block: (status: FloatBallStatusEntity, msg: String) -> Unit,
        errorBlock: ((status: Int, msg: String?) -> Unit)? = null
    ) {
        if (SysTools.getTOKEN() == null) {
            return
        }
        val service = ApiFactory.gitApiService()
        val params = RequestParams()

        service.checkFloatBallStatus(params.requestBody).compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<FloatBallStatusResp?>() {

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    errorBlock?.invoke(-1, e?.message)
                }

                override fun onSuccess(data: FloatBallStatusResp?) {
                    if (data != null && data.status == 200 && data.data != null) {
                        block(data.data!!, data.msg.orEmpty())
                    }
                    else if (data != null && data.status != 200 && data.data != null) {
                        errorBlock?.invoke(data.status, data.msg)
                    } else {
                        errorBlock?.invoke(data?.status ?: -1, "game error")
                    }
                }
            })
    }

    /**
     * Queue lookup for nowGameKey, with the same run guard as getCatoCheckGame; an error stores
     * null and still marks the lookup done.
     */
    private fun getMyQueue() {
        val run = checkRun
        val service = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("game_key", nowGameKey)
        val ob = service.getMyQueue(params.requestBody).compose(RxSchedulers.ioToMain())
        ob.subscribe(object : ApiObserver<MyQueueResponse?>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                if (run != checkRun) return
                myQueueResponse = null
                myQueue = true
                setGameStatus()
            }

            override fun onSuccess(data: MyQueueResponse?) {
                if (run != checkRun) return
                myQueueResponse = data
                myQueue = true
                setGameStatus()
            }
        })
    }

    /**
     * Acts only once both answers of the current run have arrived; the first to arrive returns
     * here without effect. For example, a check answer first gives checkGame true and myQueue
     * false, so nothing happens, and the queue answer then triggers the routing. If either answer
     * is null, "Net error" is reported.
     */
    fun setGameStatus() {
        if (checkGame && myQueue) {
            if (checkGameBean != null && myQueueResponse != null) {
                when (checkGameBean?.status) {
                    200 -> {
                        checkQueue()
                    }
                    3004 -> {
                        catoGameManagerListener?.onBalanceNotEnough()
                    }
                    // Both 444 and 449 go to noTee with the server message.
                    444, 449 -> {
                        catoGameManagerListener?.noTee(checkGameBean?.msg ?: "error")
                    }
                    4019 -> {
                        catoGameManagerListener?.showVipTip()
                    }
                    else -> {
                        catoGameManagerListener?.checkFail(checkGameBean?.msg ?: "error")
                    }
                }
            } else {
                catoGameManagerListener?.checkFail("Net error")
            }
        }
    }

    /**
     * Cached answers of the current check run, cleared by checkGame before new requests go out.
     */
    private var checkGameBean: CheckGameBean? = null
    private var myQueueResponse: MyQueueResponse? = null
    /**
     * Set by getRecommendProgram on a status-200 answer; it is not cleared between games.
     */
    private var programListRespEntity: ProgramListRespEntity? = null
    private var isCloseQueueDlg = true
    /**
     * Cleared by startGame when the server queues the user, and every assignment is logged.
     */
    var closeQueueDlg: Boolean
        get() = isCloseQueueDlg
        set(isCloseQueueDlg) {
            CatoGameManager.isCloseQueueDlg = isCloseQueueDlg
            LogUtils.i("QueuingManager", "isCloseQueueDlg==$isCloseQueueDlg")
        }
    /**
     * Completion flags for the game check and the queue lookup; setGameStatus proceeds only when
     * both are true.
     */
    private var checkGame = false
    private var myQueue = false
    /**
     * Incremented by each checkGame call; an answer that started under another value is ignored.
     */
    private var checkRun = 0
    var saveVersion = ""
    private var gameAccount = ""
    private var gameAccountPwd = ""
    /**
     * -1 leaves is_check_playing out of the request; checkGame resets it and the 41800 retry sets
     * 0.
     */
    private var isCheckingPlaying = -1 //0:跳过在线检测弹窗 1:发起在线检测弹窗
    private var catoGameManagerListener: CatoGameManagerListener? = null
    /**
     * Filled when a game launches or resumes; gameId is also set by getGameDetail.
     */
    var gameMainIcon = ""
    var gameId = ""
    private var gameDetailResponse: GameDetailResponse? = null

    fun setCatoGameManagerListener(catoGameManagerListener: CatoGameManagerListener?) {
        CatoGameManager.catoGameManagerListener = catoGameManagerListener
    }

    fun getProgramListRespEntity(): ProgramListRespEntity? {
        return programListRespEntity
    }

    fun setProgramListRespEntity(programListRespEntity: ProgramListRespEntity) {
        CatoGameManager.programListRespEntity = programListRespEntity
    }

    fun getGameDetailData(): GameDetailResponse? {
        return gameDetailResponse
    }

    /**
     * Clears the cached detail first, so getGameDetailData returns null until a status-200 answer
     * arrives. gameId is updated only for a non-null id, a null id is sent as an empty gid, and on
     * errors or other statuses block never runs.
     */
    fun getGameDetail(gameId: String?, block: (GameDetailResponse) -> Unit) {
        gameDetailResponse = null

        if (gameId != null) {
            CatoGameManager.gameId = gameId
        }
        val service = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("gid", gameId ?: "")
        val ob = service.getGameDetail(params.requestBody).compose(RxSchedulers.ioToMain())
        ob.subscribe(object : ApiObserver<GameDetailResponse>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
            }

            override fun onSuccess(data: GameDetailResponse?) {
                if (data != null && data.status == 200) {
                    gameDetailResponse = data
                    block(data)
                }
            }
        })
    }

    fun checkGame(
        gameKey: String,
        saveVersion: String,
        gameAccount: String,
        gameAccountPwd: String,
        catoGameManagerListener: CatoGameManagerListener?
    ) {
        // These values are kept for startGame and for the checkGame rerun after a queue cancel.
        CatoGameManager.saveVersion = saveVersion
        CatoGameManager.gameAccount = gameAccount
        CatoGameManager.gameAccountPwd = gameAccountPwd
        isCheckingPlaying = -1
        // checkRun is bumped so that a late answer from a previous run is dropped. The flags and
        // cached responses are cleared before the requests go out.
        checkRun++
        checkGame = false
        myQueue = false
        this.nowGameKey = gameKey
        checkGameBean = null
        myQueueResponse = null
        // The listener passed here replaces the current one, so a null argument silences all later
        // callbacks.
        this.catoGameManagerListener = catoGameManagerListener

        // The order of the two requests does not matter, since setGameStatus waits for both flags.
        getCatoCheckGame()
        getMyQueue()
    }

    /**
     * Fetches the program list (type "0"), adding game_key only when non-empty, and caches it on
     * status 200; errors are ignored. It is observed on the Android main thread.
     */
    fun getRecommendProgram(gameKey: String) {
        val params = RequestParams()
        params.put("type", "0")
        if (!TextUtils.isEmpty(gameKey)) {
            params.put("game_key", gameKey)
        }

        RetrofitClient.INSTANCE.retrofit
            .create(ApiService::class.java)
            .getHandleListV2(params.requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                PaymentPresenter<ProgramListRespEntity>(
                    BaseApplication.getAppContext(),
                    false
                ) {
                override fun onSuccess(data: ProgramListRespEntity?) {
                    if (data != null && data.status == 200) {
                        setProgramListRespEntity(data)
                    }
                }

                override fun onError(message: String) {
                }
            })
    }

    /**
     * Starts a game from queue or room parameters, independent of the stored checkGame fields.
     * block(true) follows a launch and block(false) an unhandled status; the queue and 3003 paths
     * do not call it, and request errors are left to ApiObserver.
     */
    fun playGame(
        params: QueuePlayGameParams,
        gameData: PlayGameResponse?,
        block: ((result: Boolean) -> Unit)? = null
    ) {
        val service = ApiFactory.gitApiService()
        val requestParams = RequestParams()
        requestParams.put("game_key", params.gameKey ?: "")
        requestParams.put(
            "enable_restart",
            "1"
        )
        // The queue id and the room ids are added only when non-zero; room_user_id is sent only
        // together with room_id.
        if (params.playQueueId != 0) {
            requestParams.put("play_queue_id", params.playQueueId.toString())
        }
        if (params.roomId != 0) {
            requestParams.put("room_id", params.roomId.toString())
            requestParams.put("room_user_id", params.roomUserId.toString())
        }
        // A gsLevel of 0 is sent as 2, and any other value as given.
        requestParams.put(
            "gs_level",
            (if (params.gsLevel == 0) 2 else params.gsLevel).toString()
        )
        requestParams.put("get_card", "0")
        requestParams.put("hang_up_timer", "5")
        requestParams.put(
            "display_grade",
            GameSettingPrefUtils.screenQuality.toString()
        )
        // An empty archiveFrom is treated like null. With a source the request sends save_enable 0
        // and save_from; without one, save_enable 1.
        val archiveFrom = params.archiveFrom?.takeIf { it.isNotEmpty() }

        if (archiveFrom!=null) {
            requestParams.put("save_enable", "0")
            requestParams.put("save_from", archiveFrom)
        } else {
            requestParams.put("save_enable", "1")
        }
        requestParams.put("save_time", params.saveTime ?: C.SAVE_TIME_USELESS)
        CommonHelper.specifiedGSName(
            requestParams,
        )
        val ob = service.getPlayGameMsg(requestParams.requestBody).compose(RxSchedulers.ioToMain())
        ob.subscribe(object : ApiObserver<PlayGameResponse>() {
            override fun onSuccess(data: PlayGameResponse?) {
                //状态码 200:成功 201：排队
                when (data?.status) {
                    200 -> {
                        // For a live room with a non-empty id, live parameters are added to the
                        // launch; block(true) runs right after the call.
                        CommonHelper.start2CloudGame(ActivityUtils.getTopActivity(),data,JyConfig.START_GAME_MODE.GAME_MODE_NORMAL,{ cloudGameParams ->
                            params.liveParams?.takeIf { !it.roomId.isNullOrEmpty() }
                                ?.let {
                                    cloudGameParams.addLiveParams(
                                        CloudGameLiveParams(
                                            it.roomId.toString(), it.userRole,
                                            LiveGameControlStatus.fromStatus(it.gameControlStatus)
                                        )
                                    )
                                }
                        })
                        block?.invoke(true)
                    }

                    // Queued: the queue is fetched without a dialog and block is not invoked.
                    201 -> {
                        getPlayGameQueue(data.data.play_queue_id, false)
                    }
                    3003 -> {
                        // 3003 调用接口来更新浮标的状态，然后启动游戏或弹窗
                        checkFloatBallStatus({
                            CatoFloatBallManager.setFloatBallStatusResp(it)
                            if (params.gameKey == (it.gameKey)) {
                                // Same game: it launches from the gameData passed in by the
                                // caller, not from this response, and then dismisses both kinds of
                                // float ball.
                                CommonHelper.start2CloudGame(ActivityUtils.getTopActivity(),
                                    gameData,
                                    JyConfig.START_GAME_MODE.GAME_MODE_NORMAL,
                                    {
                                        CatoFloatBallManager.dismissAllQueuingFloatBall()
                                        CatoFloatBallManager.dismissAllGameFloatBall()
                                    },
                                    {})
                            } else {
                                val msg =
                                    CatoLanguageDataManager.getLanguageHashMap("TipsChangeGame")
                                        .replace("%s", it.gameName!!)
                                CommonHelper.showTipDialog(msg, {
                                    RoomGameApiService.stopGame(it.gameScId) {
                                        WhaleCloud.getInstance()
                                            .stopGame("游戏详情页切换存档")
                                        CatoFloatBallManager.dismissAllGameFloatBall()
                                        // The start is retried with the same params.
                                        playGame(params, gameData, block)
                                    }
                                })
                            }
                        }, { code, msg ->
                            ToastUtils2.show(msg)
                        })
                    }
                    else -> {
                        // Unhandled status: the server message is toasted, block gets false, and
                        // both queue and game float balls are dismissed.
                        ToastUtils2.show(data?.msg)
                        block?.invoke(false)

                        CatoFloatBallManager.dismissAllQueuingFloatBall()
                        CatoFloatBallManager.dismissAllGameFloatBall()

                    }
                }
            }
        })
    }

    /**
     * Stops a session by sc_id, sent as an empty string when null. block runs on any answer the
     * observer delivers without checking its status; only a request error calls errorBlock.
     */
    fun stopGame(scId: String?, block: () -> Unit, errorBlock: () -> Unit) {
        val service = ApiFactory.gitApiService()
        val params = RequestParams(ContentType.FORM_DATA)
        params.put("sc_id", scId ?: "")
        val ob = service.getStopGame(params.requestBody).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        ob.subscribe(object : ApiObserver<BaseRespose<*>>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                errorBlock()
            }

            override fun onSuccess(data: BaseRespose<*>?) {
                block()

            }
        })
    }

    /**
     * A plain cancel with only the queue id: no room or flag fields, no listener callback and no
     * checkGame rerun. The response status is not checked, and a null response makes !! throw.
     */
    fun cancelQueuing(
        queueId: String,
        block: (BaseRespose<*>) -> Unit,
        errorBlock: (String) -> Unit
    ) {
        val service = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("play_queue_id", queueId)
        val ob =
            service.getCancelQueue(params.requestBody).compose(RxSchedulers.ioToMain())
        ob.subscribe(object : ApiObserver<BaseRespose<*>?>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                errorBlock(e?.message ?: "error")
            }

            override fun onSuccess(response: BaseRespose<*>?) {
                block(response!!)
            }
        })
    }

    /**
     * One-off queue lookup for any game key. It ignores checkRun and the cached fields, and an
     * error passes null to block.
     */
    fun getMyQueueStatus(gameKey: String, block: (MyQueueResponse?) -> Unit) {
        val service = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("game_key", gameKey)
        val ob = service.getMyQueue(params.requestBody).compose(RxSchedulers.ioToMain())
        ob.subscribe(object : ApiObserver<MyQueueResponse?>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                block(null)
            }

            override fun onSuccess(data: MyQueueResponse?) {
                block(data)
            }
        })
    }
}
