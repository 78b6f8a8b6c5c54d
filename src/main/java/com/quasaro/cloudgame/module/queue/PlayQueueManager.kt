/*
 * Keeps one process-wide record of the user's cloud-game queue. It drives that record by polling
 * the queue endpoint from a main-looper Handler until the server reports the slot ready, then
 * launches the game. The queue id, game id, icon, archive source and last response are shared
 * fields; polling, the my-queue query, cancel and launch all read and overwrite them, and
 * clearPlayQueueInfo resets them. Callers set a queue id, which schedules a poll. Each 201 reply
 * schedules the next poll. A 200 stops polling and shows the enter prompt. Cancels and errors stop
 * polling, clear state and notify the registered PlayQueueListener instances.
 */
package com.quasaro.cloudgame.module.queue

import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.text.format.DateUtils
import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cloudgame.C
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.GameDetailParams
import com.quasaro.cloudgame.bean.MyQueueResponse
import com.quasaro.cloudgame.bean.PlayGameQueueResponse
import com.quasaro.cloudgame.bean.PlayGameResponse
import com.quasaro.cloudgame.module.cloud.CloudGameHelper
import com.quasaro.cloudgame.module.cloud.CloudGameHelper.CloudGameStartParams
import com.quasaro.cloudgame.module.cloud.CloudGameLiveParams
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils
import com.quasaro.cloudgame.module.dialog.CommonTipDialog
import com.quasaro.cloudgame.module.dialog.TipDialogConfig
import com.quasaro.cloudgame.module.floatball.FloatBallManager
import com.quasaro.cloudgame.module.live.api.RoomGameApiService
import com.quasaro.cloudgame.module.live.status.InRoomRoleCode
import com.quasaro.cloudgame.module.live.status.LiveGameControlStatus
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.ui.activity.TouMingActivity
import com.quasaro.cloudgame.utils.CommonHelper
import com.briteto.jyengine.JyConfig
import toast.ToastUtils2
import retrofit2.adapter.rxjava.HttpException
import network.ApiObserver
import network.RxSchedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 15 * 1000 = 15000 ms, the same delay the network-error retry schedules with DateUtils.
 */
private const val NETWORK_ERROR_RECONNECT_INTERVAL = 15 * 1000L//网络异常，重连间隔
private const val NETWORK_ERROR_RECONNECT_MAX_COUNT = 5//网络异常，重连次数

/**
 * The handler matches on the literals 1, 2 and 3, which equal these three codes.
 */
private const val MSG_WHAT_PLAY_QUEUE = 0x01;//排队中
private const val MSG_WHAT_QUERY_QUEUE = 0x02;//查询排队状态
private const val MSG_WHAT_RECONNECT_ON_NETWORK_ERROR = 0x03;//网络异常重连


/**
 * 排队管理
 */
class PlayQueueManager private constructor() {

    /**
     * The private constructor leaves this holder as the only place an instance is created, so
     * every caller shares the same queue state.
     */
    object SingletonHolder {
        val instance = PlayQueueManager()
    }

    /**
     * Counts consecutive network failures of the queue poll. Any reply resets it, and so does
     * notifyLineUpOnError. Trace: failures one to five raise it from 0 to 5 and each schedules a
     * retry; the sixth consecutive failure finds 5 < 5 false and shows the disconnect dialog
     * instead.
     */
    private var networkErrorTimes: Int = 0

    /**
     * 0 means no queue. Setters called from outside write it, and so do 201 replies; each handler
     * poll reads it when the message fires.
     */
    var playQueueId: Int = 0
        private set

    var playGameIcon: String? = null
        private set

    var playGameId: Int = 0
        private set

    /**
     * Copied from every 201 poll and my-queue reply; clearPlayQueueInfo resets it to null.
     */
    var archiveFrom: String? = null

    /**
     * Set true by 201 replies; set false by a my-queue 200 and by clearPlayQueueInfo.
     */
    var isInQueue: Boolean = false

    /**
     * Overwritten by every successful poll reply, with null when the reply has no data. The
     * disconnect dialog reads gid and game_key from it, and the foreground check relaunches from
     * it.
     */
    var queueResponse: PlayGameQueueResponse.DataBean? = null

    /**
     * Set after the enter prompt activity is launched. checkQueueOnAppOnForeground acts only while
     * it is true and then resets it, so it checks once per prompt.
     */
    private var start2TMActivity = false

    companion object {
        @JvmStatic
        val instance = SingletonHolder.instance
    }

    /**
     * Message 1 is the regular poll, 2 queries my queue, and 3 retries after a network error.
     * stopLineUp removes both 1 and 3, so no scheduled poll or retry runs after polling stops.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // 轮询排队
                1 -> {
                    // playQueueId is read when the message fires, so an id changed after
                    // scheduling is the one that gets polled.
                    playQueue(playQueueId)
                }
                // 查询我的排队
                2 -> {
                    queryMyQueue()
                }
                // 网络异常后重试排队
                3 -> {
                    playQueue(playQueueId)
                }
            }
        }
    }

    private val queueListener = mutableListOf<PlayQueueListener>()

    /**
     * 游戏排队
     */
    private fun playQueue(queueId: Int, errorBlock: ((String?) -> Unit)? = null) {
        // Posts the queue id and branches on the reply status. A 200 hands off to
        // handlePlayQueueSucceed. A 201 stores the queue data and polls again 5 s later. Any other
        // status goes to errorBlock when one is given; otherwise it shows a toast and resets
        // through notifyLineUpOnError.
        val api = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("play_queue_id", queueId.toString())
        api.getPlayGameQueue(params.requestBody).compose(RxSchedulers.applySchedulers()).subscribe(object : ApiObserver<PlayGameQueueResponse>() {
            override fun onSuccess(response: PlayGameQueueResponse?) {
                // Reset on any reply, including a non-200/201 status, because only thrown network
                // errors count toward the retry limit.
                networkErrorTimes = 0
                queueResponse = response?.data
                val status = response?.status
                if (status == 200) {
                    //排队成功
                    val data = response?.data
                    data?.let {
                        FloatBallManager.updateLineUpNum(null, it.queue_pos, playQueueId, it.game_icon, it.created_at)
                    }
                    // Stops polling but keeps the queue fields and skips clearGsLevel, because the
                    // launch that follows still reads playQueueId.
                    stopLineUp(clearQueue = false, clearGsLevel = false)
                    handlePlayQueueSucceed(response?.data)
                } else if (status == 201) {
                    //排队中
                    val data = response?.data
                    data?.let {
                        // Adopts the server's queue id, so every later poll uses it.
                        playQueueId = data.play_queue_id
                        playGameId = data.gid
                        playGameIcon = data.game_icon
                        archiveFrom = data.archive_from
                        isInQueue = true
                        //更新悬浮球上的排队信息
                        FloatBallManager.updateLineUpNum(null, data.queue_pos, playQueueId, data.game_icon, data.created_at)
                        queueListener.forEach { listener ->
                            listener.onQueueChanged(response)
                        }
                        // Removing before sending keeps at most one pending poll; the next one
                        // fires after 5 * 1000 = 5000 ms.
                        handler.removeMessages(1)
                        handler.sendEmptyMessageDelayed(1, DateUtils.SECOND_IN_MILLIS * 5)
                    }
                    // A 201 with no data ends polling and clears the queue fields without
                    // notifying listeners.
                    if (data == null) {
                        stopLineUp(true)
                    }
                } else {
                    // A caller-supplied errorBlock replaces both the toast and the error reset;
                    // the foreground check relies on this to show its own dialog.
                    if (errorBlock != null) errorBlock(response?.msg) else {
                        ToastUtils2.showLong(response?.msg)
                        notifyLineUpOnError()
                    }
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                // Only these three exception types are retried; any other error shows a toast and
                // resets the queue.
                if (e is HttpException || e is SocketTimeoutException || e is UnknownHostException) {
                    if (networkErrorTimes < 5) {
                        networkErrorTimes++
                        // 延迟 15s 后 重试排队接口
                        handler.removeMessages(3)
                        handler.sendEmptyMessageDelayed(3, DateUtils.SECOND_IN_MILLIS * 15)
                    } else {
                        // Reached once five retries have failed. With no usable top activity,
                        // neither a dialog nor a further retry follows.
                        ActivityUtils.getTopActivity()
                                ?.takeIf { !it.isFinishing }
                                ?.let { activity ->
                                    val dialog = CommonTipDialog(activity, TipDialogConfig(
                                            content = "由于网络异常，游戏排队已断开，请重新排队！",
                                            confirmBtnText = "我知道了",
                                            cancelBtnText = "重新排队",
                                            block = {
                                                val gameId = queueResponse?.gid
                                                val gameKey = queueResponse?.game_key
                                                cancelQueue {
                                                    // Runs after the cancel finishes, whether it
                                                    // succeeded or failed. gameId and gameKey were
                                                    // captured before cancelQueue because the cancel
                                                    // path clears queueResponse.
                                                    notifyLineUpOnError()
                                                    gameId?.let {
                                                        // Reopens the game detail page with isAutoLineUp
                                                        // set, so the user queues again for the same game.
                                                        JumpUtils.gotoDetail(activity, GameDetailParams(gameId = gameId.toString(), gameKey = gameKey, isAutoLineUp = true, from = "重新排队"))
                                                    }
                                                }
                                                false
                                            },
                                            cancelBlock = {
                                                cancelQueue {
                                                    // The other button also cancels the server-side
                                                    // queue before resetting, so no queue is left behind
                                                    // on the server.
                                                    notifyLineUpOnError()
                                                }
                                            }
                                    ))
                                    dialog.show()
                                }
                    }
                } else {
                    // Non-network errors surface the exception message and end queueing
                    // immediately.
                    ToastUtils2.showLong(e?.message)
                    notifyLineUpOnError()
                }
            }
        })
    }

    /**
     * Only the regular poll is removed right away; the rest of the stop happens in
     * handleOnQueueCancel once the request returns. timeOut adds cancel_success_queue=1 and giveUp
     * adds give_up=1. block runs after the cancel handling on both success and error.
     */
    fun cancelQueue(queueId: Int, roomId: Int?, timeOut: Boolean = false, giveUp: Boolean = false, clearGsLevel: Boolean = true, block: (() -> Unit)? = null) {
        handler.removeMessages(1)
        val api = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("play_queue_id", queueId.toString())
        // For example, roomId 0 omits room_id and 123 sends "123".
        if (roomId == null || roomId != 0) params.put("room_id", roomId.toString())
        if (timeOut) {
            params.put("cancel_success_queue", "1")
        }
        if (giveUp) {
            params.put("give_up", "1")
        }
        api.getCancelQueue(params.requestBody).compose(RxSchedulers.applySchedulers()).subscribe(object : ApiObserver<BaseRespose<Any>>() {
            override fun onSuccess(response: BaseRespose<Any>?) {
                // Listeners receive true only for status 200; any other status reports false.
                handleOnQueueCancel(response?.status == 200, clearGsLevel)
                block?.invoke()
            }

            override fun onError(e: Throwable?) {
                // On a request error the graphics level is always cleared, whatever clearGsLevel
                // the caller passed.
                handleOnQueueCancel(false)
                block?.invoke()
            }
        })
    }

    /**
     * The order is floating ball, then stopping and clearing the queue fields, then listeners, so
     * listeners already see the cleared state.
     */
    private fun handleOnQueueCancel(succeed: Boolean, clearGsLevel: Boolean = true) {
        FloatBallManager.updateStatusOnQuitLineUp(ActivityUtils.getTopActivity())
        stopLineUp(true, clearGsLevel = clearGsLevel)

        queueListener.forEach { listener ->
            listener.onQueueCancel(succeed)
        }
    }

    /**
     * 开始排队
     */
    private fun startLineUp() {
        // Polls immediately and drops any pending poll, so two poll chains never run at once.
        handler.removeMessages(1)
        handler.sendEmptyMessage(1)
    }

    /**
     * 排队成功，开始游戏
     */
    private fun handlePlayQueueSucceed(data: PlayGameQueueResponse.DataBean?) {
        // Decides how to enter the ready game. If the user holds room control without the owner
        // role, a dialog asks to return control first; otherwise the enter prompt activity opens.
        // Listeners get onLineUpCompleted right away in every case, before the user chooses; when
        // data is null they get (false, null).
        var liveData: CloudGameStartParams? = null
        var needHold = false
        var gameVersion: String? = null
        if (data != null) {
            val roomId = data.room_info?.roomId ?: 0
            val inRoomRole = data.room_info?.inRoomRole ?: 0
            // True only for a non-zero room and role 10020 or 10021. For example, room 5 with role
            // 10021 gives true; room 0 gives false for any role.
            needHold = roomId != 0 && (inRoomRole == 10020 || inRoomRole == 10021)
            val version = data.version
            playQueueId = data.play_queue_id

            //记录游戏操控状态
            var gameControlStatus = LiveGameControlStatus.NONE
            // Roles are mapped only inside a room; outside one, liveData stays null and the launch
            // carries no live parameters.
            if (roomId != 0) {
                val code = InRoomRoleCode.fromCode(inRoomRole)
                // Only the two owner roles set "2"; every other role keeps "0".
                var userRole = "0"
                when (code) {
                    InRoomRoleCode.SUB_CONTROL -> {
                        //副控
                        gameControlStatus = LiveGameControlStatus.SUB_MASTER
                    }
                    InRoomRoleCode.MAIN_CONTROL -> {
                        //主控
                        gameControlStatus = LiveGameControlStatus.MASTER
                    }
                    InRoomRoleCode.MASTER_AND_MAIN_CONTROL -> {
                        //房主兼主控
                        gameControlStatus = LiveGameControlStatus.MASTER
                        userRole = "2"
                    }
                    InRoomRoleCode.MASTER -> {
                        //房主
                        userRole = "2"
                    }
                    InRoomRoleCode.GUEST -> {
                        //观众
                        gameControlStatus = LiveGameControlStatus.OWN_GAME
                    }
                }
                liveData = CloudGameStartParams().addRoomId(roomId.toString()).addGameKey(data.game_key).addUserRole(userRole).addGameControlStatus(gameControlStatus.status)
            }

            // Trace: MAIN_CONTROL maps to MASTER with role "0", so this dialog is shown.
            // MASTER_AND_MAIN_CONTROL also maps to MASTER but with role "2", so it goes straight
            // to the enter prompt.
            if (roomId != 0 && liveData?.userRole != "2" &&
                    (gameControlStatus == LiveGameControlStatus.MASTER || gameControlStatus == LiveGameControlStatus.SUB_MASTER)) {
                //持有房间控制权时，需要用户确认归还控制权
                CommonHelper.showTipDialog(
                        null,
                        "游戏排到啦，确认开始将归还当前房间游戏控制权，是否确认？",
                        "确定",
                        "取消",
                        {
                            // Once control is returned, the running game is stopped. The launch
                            // then starts 500 ms later.
                            RoomGameApiService.returnGameControl(roomId.toString()) {
                                CommonHelper.stopGame()
                                handler.postDelayed({
                                    // Switched to OWN_GAME so the launched game no longer claims
                                    // room control.
                                    liveData?.addGameControlStatus(LiveGameControlStatus.OWN_GAME.status)
                                    playGame(playQueueId, data, liveData)
                                }, 500L)
                            }
                        },
                        {
                            // handleOnQueueCancel stops polling and notifies listeners with the
                            // actual cancel result.
                            cancelQueue(playQueueId, roomId, false, true)
                        })
            } else {
                // Falls back to the application context when no activity is on top.
                val context: ContextWrapper = ActivityUtils.getTopActivity() ?: Utils.getApp()
                // The mode argument is 8 when needHold is true, otherwise 18.
                TouMingActivity.launch(context, if (needHold) 8 else 18, object : PlayQueueCompletedDialogListener {
                    override fun onReLine() {
                        // Resets the floating-ball queue info and marks it in-queue, then launches
                        // the same way onEnter does.
                        FloatBallManager.floatStatus.clearQueueInfo()
                                .addInQueue(true)
                        playGame(playQueueId, data, liveData)
                    }

                    override fun onEnter() {
                        playGame(playQueueId, data, liveData)
                    }

                    override fun onLineUpGiveUp() {
                        FloatBallManager.floatStatus.clearQueueInfo()
                        // Outside a room this cancels with both the time-out and give-up flags.
                        // Inside a room giveUpQueue sends the same flags without room_id.
                        if (TextUtils.isEmpty(liveData?.roomId)) {
                            cancelQueue(playQueueId, roomId, true, true) {
                                queueListener.forEach { l -> l.onQueueCancel(true) }
                            }
                        } else {
                            giveUpQueue(true, true)
                        }
                    }

                    override fun onCountDownTimeUp() {
                        FloatBallManager.floatStatus.clearQueueInfo()
                        if (TextUtils.isEmpty(liveData?.roomId)) {
                            // A countdown expiry cancels with only the time-out flag and keeps the
                            // graphics level, then reports onLineUpTimeOut.
                            cancelQueue(playQueueId, roomId, true, false, false) {
                                queueListener.forEach { l -> l.onLineUpTimeOut() }
                            }
                        } else {
                            giveUpQueue(true, false, false)
                        }
                    }
                })
                // Arms the one-time check in checkQueueOnAppOnForeground.
                start2TMActivity = true
            }
            gameVersion = version
        }
        // Runs after either branch, without waiting for the user's choice.
        queueListener.forEach { listener ->
            listener.onLineUpCompleted(needHold, gameVersion)
        }
    }

    /**
     * 游戏排队
     */
    fun queryMyQueue(errorBlock: (() -> Unit)? = null, block: ((MyQueueResponse?) -> Unit)? = null) {
        // Without a token it returns at once, and neither errorBlock nor block is called.
        if (SysTools.getTOKEN() == null) {
            return
        }
        // myQueueApi passes null on a request error; the null status then falls to the else
        // branch.
        myQueueApi { response ->
            when (response?.status) {
                200 -> {
                    isInQueue = false
                    response?.data?.let {
                        // A 200 means the game is ready, so it launches directly without polling.
                        CloudGameHelper.startCloudGame(ActivityUtils.getTopActivity())
                    }
                }
                201 -> {
                    response?.data?.let {
                        playQueueId = it.play_queue_id.toInt()
                        playGameId = it.gid
                        playGameIcon = it.game_icon
                        archiveFrom = it.archive_from
                        isInQueue = true
                    }
                    // Polling starts even when the 201 carries no data; in that case it uses the
                    // current playQueueId.
                    startLineUp()
                }
                4018 -> {
                    handleMyQueueFailed4018(response?.msg, response?.data)
                }
                else -> {
                    // Covers any unexpected status and a failed request: the queue fields are
                    // cleared and errorBlock runs.
                    clearPlayQueueInfo()
                    errorBlock?.invoke()
                }
            }
            // block always runs after the status handling, including with a null response.
            block?.invoke(response)
        }
    }

    /**
     * 放弃排队
     */
    private fun giveUpQueue(timeOut: Boolean = false, giveUp: Boolean = false, clearGsLevel: Boolean = true) {
        // Cancels the current playQueueId without room_id. Unlike cancelQueue, it does not remove
        // the pending poll first and takes no completion block.
        val api = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("play_queue_id", playQueueId.toString())
        if (giveUp) {
            params.put("give_up", "1")
        }
        if (timeOut) {
            params.put("cancel_success_queue", "1")
        }
        api.getCancelQueue(params.requestBody).compose(RxSchedulers.applySchedulers()).subscribe(object : ApiObserver<BaseRespose<Any>>() {
            override fun onError(e: Throwable?) {
                // A failed request reports false and clears the graphics level.
                handleOnQueueCancel(false)
            }

            override fun onSuccess(response: BaseRespose<Any>?) {
                handleOnQueueCancel(response?.status == 200, clearGsLevel)
            }
        })
    }

    /**
     * 自定义排队播放
     */
    private fun playGame(queueId: Int, data: PlayGameQueueResponse.DataBean, liveParams: CloudGameStartParams? = null) {
        // Builds launch parameters from the queue reply. Guests and either controller drop the
        // room ids, so for example a GUEST role gives roomId 0 and the launch sends no room
        // fields.
        val roomInfo = data.room_info
        val inRoomRole = roomInfo?.inRoomRole ?: 0
        var rmID = roomInfo?.roomId ?: 0
        var roomUid = roomInfo?.roomUserId ?: 0

        if (inRoomRole == InRoomRoleCode.GUEST.code ||
                inRoomRole == InRoomRoleCode.SUB_CONTROL.code ||
                inRoomRole == InRoomRoleCode.MAIN_CONTROL.code) {
            rmID = 0
            roomUid = 0
        }

        playGame(QueuePlayGameParams(gameKey = data.game_key, playQueueId = queueId, roomId = rmID, roomUserId = roomUid, gsLevel = data.gs_level, archiveFrom = data.archive_from, saveTime = data.version, liveParams = liveParams))
    }

    /**
     * Without a token block is never called. Only 4018 gets special handling; block receives true
     * only for status 200 and false on error or a null response.
     */
    fun checkMyQueue(block: (Boolean) -> Unit) {
        if (SysTools.getTOKEN() == null) {
            return
        }
        myQueueApi { response ->
            when (response?.status) {
                4018 -> {
                    handleMyQueueFailed4018(response?.msg, response?.data)
                }
            }
            block(response?.status == 200)
        }
    }

    /**
     * Every request error becomes a null response, so callers cannot tell a failure from an empty
     * reply.
     */
    private fun myQueueApi(block: (MyQueueResponse?) -> Unit) {
        if (SysTools.getTOKEN() == null) {
            return
        }
        val api = ApiFactory.gitApiService()
        val params = RequestParams()
        api.getMyQueue(params.requestBody).compose(RxSchedulers.applySchedulers()).subscribe(object : ApiObserver<MyQueueResponse>() {
            override fun onSuccess(response: MyQueueResponse?) {
                block(response)
            }

            override fun onError(e: Throwable?) {
                block(null)
            }
        })
    }

    /**
     * 排队失败(4018)时，提示用户是否继续游戏
     */
    private fun handleMyQueueFailed4018(msg: String?, data: MyQueueResponse.DataBean?) {
        // "Continue" cancels the old queue and then launches directly, without polling. The cancel
        // button has no action.
        CommonHelper.showTipDialog(
                null,
                msg ?: "",
                "继续",
                "取消",
                {
                    val queueId = data?.play_queue_id?.toInt() ?: 0
                    var roomId = data?.room_info?.roomId ?: 0
                    // The launch runs inside the cancel callback, whatever the cancel result, and
                    // only when data is non-null.
                    cancelQueue(queueId, roomId, block = {
                        data?.let {
                            val inRoomRole = data.room_info?.inRoomRole ?: 0
                            var roomUserId = data.room_info?.roomUserId ?: 0
                            var liveParams: CloudGameStartParams? = null

                            // Owner roles launch with MASTER live parameters and role "2". Role
                            // 10000 drops the room ids. Every other role keeps the room ids and
                            // gets no live parameters.
                            val needHold = roomId != 0 && (inRoomRole == 10020 || inRoomRole == 10021)
                            if (needHold) {
                                liveParams =
                                        CloudGameStartParams()
                                                .addRoomId(roomId.toString()).addGameKey(data.game_key).addUserRole("2").addGameControlStatus(LiveGameControlStatus.MASTER.status)
                            } else if (inRoomRole == 10000) {
                                roomId = 0
                                roomUserId = 0
                            }
                            playGame(QueuePlayGameParams(gameKey = data.game_key, playQueueId = queueId, roomId = roomId, roomUserId = roomUserId, gsLevel = data.gs_level, archiveFrom = data.archive_from, saveTime = data.version, liveParams = liveParams))
                        }
                    })
                },
                null
        )
    }

    /**
     * Resets the retry count, stops polling and clears the queue, zeroes the floating-ball count,
     * then reports onQueueError.
     */
    private fun notifyLineUpOnError() {
        networkErrorTimes = 0
        stopLineUp(clearQueue = true)
        FloatBallManager.updateLineUpNum(null, 0, 0)
        queueListener.forEach { listener ->
            listener.onQueueError()
        }
    }

    fun startQueueOnPlayGameFailed(queueId: String?) {
        // A null id becomes 0; a non-numeric string makes toInt throw NumberFormatException.
        playQueueId = queueId?.toInt() ?: 0
        startLineUp()
    }

    /**
     * 房间切换游戏时，直接开始游戏
     */
    fun playGameOnRoomGameSwitch(gameKey: String?, roomId: String?, roomUserId: Int, saveTime: String?, gsLevel: Int = 2, block: ((Boolean) -> Unit)? = null) {
        // Launches as room owner with playQueueId 0, so no queue id is sent. A null roomId becomes
        // 0 and omits the room fields.
        val liveParams = CloudGameStartParams().addRoomId(roomId)
                .addGameKey(gameKey).addUserRole("2").addGameControlStatus(LiveGameControlStatus.MASTER.status)
        playGame(QueuePlayGameParams(gameKey = gameKey, playQueueId = 0, roomId = roomId?.toInt() ?: 0, roomUserId = roomUserId, gsLevel = gsLevel, archiveFrom = null, saveTime = saveTime, liveParams = liveParams), block)
    }

    /**
     * 设置排队 id 并开始轮询排队
     */
    fun onMyQueueFailed(queueId: Int) {
        playQueueId = queueId
        startLineUp()
    }

    /**
     * 游戏排队查询
     */
    fun queryLineUp(queueId: Int) {
        // Message 2 runs queryMyQueue, which may replace this id with the server's on a 201.
        playQueueId = queueId
        handler.removeMessages(2)
        handler.sendEmptyMessage(2)
    }

    /**
     * 房间游戏排队
     */
    fun startRoomLineUp(queueId: Int) {
        playQueueId = queueId
        startLineUp()
    }

    fun onGameDetailSwitchRoomGame(block: (() -> Unit)?) {
        // If there is no token, myQueueApi returns early and block is never invoked. Otherwise
        // block runs once: after the cancel, or immediately when there is no non-zero queue id or
        // the request failed.
        myQueueApi { data ->
            val queueId = data?.data?.play_queue_id?.toInt()?.takeIf { it != 0 }
            queueId?.let {
                // Room 0 keeps room_id out of the cancel request.
                cancelQueue(queueId, 0, block = {
                    block?.invoke()
                })
            } ?: block?.invoke()
        }
    }

    fun stopLineUpOnWebLineUp() {
        handler.removeMessages(1)
        // Clears the queue and reports onQueueError, but leaves the floating ball untouched.
        stopLineUp(clearQueue = true)
        queueListener.forEach { listener ->
            listener.onQueueError()
        }
    }

    /** 停止轮询排队 */
    fun stopLineUp(clearQueue: Boolean = false, clearGsLevel: Boolean = true) {
        // Message 2 (the my-queue query) is not removed, so a pending query still runs.
        handler.removeMessages(1)
        handler.removeMessages(3)
        if (clearGsLevel) {
            CloudGameHelper.clearGsLevel()
        }
        if (clearQueue) {
            clearPlayQueueInfo()
        }
    }

    /**
     * Mirrors the 201 branch of queryMyQueue but does not start polling.
     */
    fun updateQueueInfoOnMyQueueResult(response: MyQueueResponse?) {
        response?.data?.let {
            playQueueId = it.play_queue_id.toInt()
            playGameId = it.gid
            playGameIcon = it.game_icon
            archiveFrom = it.archive_from
            isInQueue = true
        }
    }

    fun addListener(listener: PlayQueueListener) {
        // A listener that is already registered is not added again, so each listener receives one
        // callback per event.
        if (!queueListener.contains(listener)) {
            queueListener.add(listener)
        }
    }

    fun removeListener(listener: PlayQueueListener) {
        queueListener.remove(listener)
    }

    /**
     * Leaves the retry count, start2TMActivity and pending handler messages untouched.
     */
    fun clearPlayQueueInfo() {
        queueResponse = null
        playQueueId = 0
        playGameIcon = null
        playGameId = 0
        archiveFrom = null
        isInQueue = false
    }

    /**
     * 取消排队
     */
    fun cancelQueue(block: (() -> Unit)? = null) {
        // The room id is used only while the floating ball reports being in a room; otherwise 0
        // omits room_id.
        val roomId = FloatBallManager.floatStatus.takeIf { it.inRoom }?.roomId ?: 0
        cancelQueue(playQueueId, roomId, block = block)
    }

    /**
     * 取消房间排队
     */
    fun cancelRoomQueue(roomId: String?, block: (() -> Unit)? = null) {
        cancelQueue(playQueueId, roomId?.toInt() ?: 0, block = block)
    }

    fun checkQueueOnAppOnForeground() {
        // Runs only with an active queue id, a launched enter prompt, a stored reply, and the
        // prompt activity no longer in the stack.
        if (playQueueId == 0 || !start2TMActivity || queueResponse == null || ActivityUtils.isActivityExistsInStack(TouMingActivity::class.java)) return
        start2TMActivity = false

        // Stops the poll chain and polls once with an error callback. A 201 still restarts
        // polling, and a 200 reruns the success path.
        handler.removeMessages(1)
        playQueue(playQueueId) {
            // A null or empty message shows nothing.
            if (it.isNullOrEmpty()) return@playQueue
            ActivityUtils.getTopActivity()
                    ?.takeIf { activity -> !activity.isFinishing }
                    ?.let { activity ->
                        val msg = if ("排队已过期" == it) "由于您排队成功后，超时未进入游戏，已自动退出游戏！" else it
                        // One specific server message is swapped for a longer explanation; any
                        // other message is shown as is. "Re-queue" relaunches from queueResponse
                        // as this poll's reply left it, and the other button resets through
                        // notifyLineUpOnError.
                        CommonTipDialog(activity, TipDialogConfig(
                                content = msg,
                                confirmBtnText = "我知道了",
                                cancelBtnText = "重新排队",
                                block = {
                                    queueResponse?.let { data ->
                                        playGame(playQueueId, data)
                                    }
                                    false
                                },
                                cancelBlock = {
                                    notifyLineUpOnError()
                                })).show()
                    }
        }
    }

    /**
     * Sends the launch request. A 200 starts the game, a 201 falls back to polling, and any other
     * status cancels the queue.
     */
    private fun playGame(params: QueuePlayGameParams, block: ((Boolean) -> Unit)? = null) {

        val api = ApiFactory.gitApiService()

        val par = RequestParams()
        par.put("game_key", params.gameKey ?: "")
        par.put("enable_restart", "1")
        // Queue and room fields are sent only when their ids are non-zero.
        if (params.playQueueId != 0) {
            par.put("play_queue_id", params.playQueueId.toString())
        }
        if (params.roomId != 0) {
            par.put("room_id", params.roomId.toString())
            par.put("room_user_id", params.roomUserId.toString())
        }
        // A level of 0 becomes 2; for example 3 stays "3".
        par.put("gs_level", (if (params.gsLevel == 0) 2 else params.gsLevel).toString())
        par.put("get_card", "0")

        //挂机时间
        par.put("hang_up_timer", "5")
        //画质选择
        par.put("display_grade", GameSettingPrefUtils.screenQuality.toString())

        //是否转游
        val archiveFrom = params.archiveFrom?.takeIf { it.isNotEmpty() }
        // An empty archive source counts as none, so save_enable is "1".
        if (archiveFrom != null) {
            par.put("save_enable", "0")
            //转游数据来源
            par.put("save_from", archiveFrom)
        } else {
            par.put("save_enable", "1")
        }
        par.put("save_time", params.saveTime ?: C.SAVE_TIME_USELESS)
        CommonHelper.specifiedGSName(par)

        api.getPlayGameMsg(par.requestBody).compose(RxSchedulers.applySchedulers()).subscribe(object : ApiObserver<PlayGameResponse>() {
            override fun onSuccess(data: PlayGameResponse?) {
                when (data?.status) {
                    200 -> {
                        // The queue fields are cleared before the game starts, because the queue
                        // is finished.
                        clearPlayQueueInfo()
                        val activity = ActivityUtils.getTopActivity()
                        CommonHelper.start2CloudGame(activity, data, JyConfig.START_GAME_MODE.GAME_MODE_NORMAL, {
                            // Live parameters are attached only when a room id is set.
                            params.liveParams?.takeIf { p -> !p.roomId.isNullOrEmpty() }?.let { liveParam ->
                                it.addLiveParams(CloudGameLiveParams(liveParam.roomId.toString(), liveParam.userRole, LiveGameControlStatus.fromStatus(liveParam.gameControlStatus)))
                            }
                        })
                        block?.invoke(true)
                    }
                    201 -> {
                        // The server queued the launch; this polls the returned id, or 0 if
                        // missing, and block is not invoked on this path.
                        playQueue(data?.data?.play_queue_id?.toInt() ?: 0)
                    }
                    else -> {
                        ToastUtils2.showLong(data?.msg)
                        block?.invoke(false)
                        // Cancels the current playQueueId after reporting false to block.
                        cancelQueue()
                    }
                }
            }
        })
    }
}
