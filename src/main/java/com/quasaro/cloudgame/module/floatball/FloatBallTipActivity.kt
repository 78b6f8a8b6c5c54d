/*
 * Shows one confirmation dialog chosen by a tip type and finishes once the user answers.
 * FloatBallManager starts it through launch with a type and a parcelled FloatBallStatusEntity
 * snapshot, and onCreate dispatches on the type. Each handler reads the snapshot and shows a
 * dialog; on confirm it stops the game, closes the room, or re-enters the game or queue through
 * the network helpers and FloatBallManager's hide methods. For types 1, 2, 3, 5 and 6 a missing
 * snapshot finishes the screen at once. onDestroy always releases FloatBallManager's close guard,
 * so a new close tap on the ball is accepted only after this screen is gone.
 */
package com.quasaro.cloudgame.module.floatball

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.Utils
import com.quasaro.cato.floatball.CatoFloatBallManager
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoGameManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.ContentType
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.base.CatoApplication
import com.quasaro.cloudgame.module.cloud.CloudGameHelper
import com.quasaro.cloudgame.module.game.ExitGameDialogFragment
import com.quasaro.cloudgame.module.live.RoomGameHelper
import com.quasaro.cloudgame.module.live.api.RoomGameApiService
import com.quasaro.cloudgame.module.live.model.MultiOSActionParams
import com.quasaro.cloudgame.module.live.status.InRoomRoleCode
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.OtherBaseActivity
import com.android.common.base.BaseRespose

import toast.ToastUtils2
import network.ApiObserver

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * launch, onCreate and floatBallStatus spell these keys as literals, so renaming a key means
 * changing every use.
 */
private const val EXTRA_TIP_TYPE = "extra_tip_type"
private const val EXTRA_FLOAT_BALL_STATUS = "extra_float_ball_status"

/**
 * Tip types that onCreate handles; FloatBallManager passes the literals 1 to 5 for the first five.
 */
const val TIP_TYPE_GAME_STATUS_ERROR = 1

const val TIP_TYPE_CANCEL_QUEUE = 2//取消游戏排队

const val TIP_TYPE_ROOM_GAME_PLAYING = 3//房间游戏中

const val TIP_TYPE_ON_GAME_HANG_UP = 4//游戏挂起

const val TIP_TYPE_ROOM_CLOSE = 5//房间已关闭

const val TIP_TYPE_ON_NETWORK_ERROR = 6//网络错误


class FloatBallTipActivity : OtherBaseActivity() {
    companion object {

        /**
         * Starting an activity from an Application context requires FLAG_ACTIVITY_NEW_TASK, while
         * an activity context starts the screen in its own task. A null data is sent as a null
         * extra, which the handlers answer by finishing.
         */
        fun launch(context: Context, tipType: Int, data: FloatBallStatusEntity?) {
            val intent = Intent(context, FloatBallTipActivity::class.java)
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("extra_tip_type", tipType)
            intent.putExtra("extra_float_ball_status", data)
            context.startActivity(intent)
        }
    }

    /**
     * Read once on first use; null when the extra is absent.
     */
    private val floatBallStatus by lazy {
        intent?.getParcelableExtra<FloatBallStatusEntity?>("extra_float_ball_status")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An absent tip type reads as -1, which just closes the screen.
        when (intent?.getIntExtra("extra_tip_type", -1)) {
            1 -> {
                handleGameStatusError()
            }
            2 -> {
                handleCancelQueue()
            }
            3 -> {
                handleRoomGamePlaying()
            }
            4 -> {
                handleOnGameHangUp()
            }
            5 -> {
                handleRoomClose()
            }
            6 -> {
                floatBallStatus?.apply {
                    // The %s in the localized text is replaced by the game name, and a name of "0"
                    // is shown as empty.
                    var contentText = CatoLanguageDataManager.getLanguageHashMap("TipsReconnectGame")
                    if (gameName == "0") {
                        gameName = ""
                    }
                    contentText = contentText.replace("%s", "$gameName")
                    val sure = CatoLanguageDataManager.getLanguageHashMap("sure")
                    val cancel = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
                    CommonHelper.showTipDialog(
                        this@FloatBallTipActivity,
                        contentText, sure, cancel, {
                            // Confirming while a game is already loading only closes the screen.
                            if (CatoFloatBallManager.isGameLoading()) {
                                finish()
                                return@showTipDialog
                            }
                            // A fresh status decides the action. A queue is resumed by its id, a
                            // running game is restarted after CatoEventBusManager.goLoading, and
                            // if neither applies the user sees Timeout. The screen finishes right
                            // after each start without waiting for the start callbacks.
                            CatoGameManager.checkFloatBallStatusV2(
                                { info, _ ->
                                    val code = info.inQueue
                                    if (code) {
                                        CatoGameManager.getPlayGameQueue(
                                            info.queueId.toString(),
                                            false
                                        )
                                        finish()
                                    } else if (info.inGame) {
                                        CatoEventBusManager.goLoading()
                                        CloudGameHelper.startCloudGame(
                                            Utils.getApp(),
                                            CloudGameHelper.CloudGameStartParams()
                                                .addGameKey(info?.gameKey),
                                            { startGameError ->
                                                CatoEventBusManager.closeLoading()
                                                // A non-empty argument records the game's main image
                                                // and id and removes the game float balls; both
                                                // fields must be non-null here, or the !! throws.
                                                if (startGameError != "") {
                                                    CatoGameManager.gameMainIcon = info.gameMainImg!!
                                                    CatoGameManager.gameId = info.gameId!!
                                                    CatoFloatBallManager.dismissAllGameFloatBall()
                                                }
                                            }
                                        ) { startGameError ->
                                            ToastUtils2.show(startGameError ?: "Timeout")
                                        }
                                        finish()
                                    } else {
                                        ToastUtils2.show("Timeout")
                                        finish()
                                    }
                                },
                                { code, error -> ToastUtils2.show(error);finish() }
                            )
                        }, { finish() }
                    )
                } ?: finish()
            }
            -1 -> {
                finish()
            }
        }
    }

    /**
     * 取消排队
     */
    private fun handleCancelQueue() {
        // Confirming resets CatoFloatBallManager.ballType to 0 and removes the queuing float
        // balls; cancelling finishes through showTipDialog.
        floatBallStatus?.apply {
            showTipDialog("You are currently in the queue.Continuing to launch will end the current queue. Do you want to continue launching the game?") {
                CatoFloatBallManager.ballType = 0
                CatoFloatBallManager.dismissAllQueuingFloatBall()
                finish()
            }
        } ?: finish()
    }

    /**
     * 关闭房间
     */
    private fun handleRoomClose() {
        floatBallStatus?.apply {
            // Sessions from another OS go to the multi-OS prompt with actionType = 2. That prompt
            // closes this screen through its callback.
            if (isFromOtherOs()) {
                val param = MultiOSActionParams(
                    inQueue = inQueue,
                    inGame = inGame,
                    roomId = roomId,
                    userRole = roomUserRole,
                    inRoomRole = inRoomRole,
                    actionType = 2,
                    playQueueId = queueId,
                    scId = gameScId,
                    opStatus = gameOpStatus
                ){
                    finish()
                }
                RoomGameHelper.showMultiOSActionPrompt(param)
            }else {
                // Room masters are asked to close the room; roomType 4 swaps in the text for a
                // match in progress.
                when (inRoomRole) {
                    InRoomRoleCode.MASTER.code, InRoomRoleCode.MASTER_AND_MAIN_CONTROL.code -> {
                        var text = "是否确定关闭当前房间?"
                        if (roomType == 4) {
                            text = "当前正在对战中，结束房间将作废本场比赛，是否继续？"
                        }
                        showTipDialog(text) {
                            RoomGameApiService.requestRoomGameCloseRoom(
                                "$roomId"
                            ) { isCloseSuccess: Boolean ->
                                if (isCloseSuccess) {
                                    // Only a successful close releases the room through
                                    // CommonHelper.
                                    CommonHelper.releaseOnLeaveRoom(
                                        null, "$roomUserRole", inRoomRole, inGame || inQueue
                                    )
                                }
                                // Runs whether or not the close succeeded: room info is dropped,
                                // and the ball stays while a game or queue is active.
                                FloatBallManager.hideRoomAndRefreshFloat(inGame || inQueue)
                                finish()
                            }

                        }
                    }
                    InRoomRoleCode.SUB_CONTROL.code, InRoomRoleCode.MAIN_CONTROL.code -> {
                        var text = "您正在房间内游戏,是否退出房间?"
                        if (roomType == 4) {
                            text = "您当前正在房间对战中，继续操作将视为认输，是否继续？"
                        }
                        showTipDialog(text) {
                            handleExitRoom("$roomId", inRoomRole, false, inQueue)
                        }
                    }
                    InRoomRoleCode.GUEST.code -> {
                        handleExitRoom("$roomId", inRoomRole, inGame || inQueue, inQueue)
                    }
                    else -> {
                        // Any other role: room info is dropped, and the ball stays while a game or
                        // queue is active.
                        FloatBallManager.hideRoomAndRefreshFloat(inGame || inQueue)
                        finish()
                    }
                }
            }
        } ?: finish()
    }

    private fun handleExitRoom(
        roomId: String,
        inRoomRole: Int,
        inGame: Boolean,
        inQueue: Boolean
    ) {
        // 退出房间暂不做处理
    }

    /**
     * 退出房间游戏
     */
    private fun handleRoomGamePlaying() {
        floatBallStatus?.apply {
            // With roomType 4, room user role 2 gets one match warning and every other role gets
            // the other.
            var content = "您正在房间游戏中，是否关闭游戏?"
            if (roomType == 4) {
                content = if ("$roomUserRole" == "2") {
                    "当前正在对战中，退出游戏将作废本场比赛，是否继续？"
                } else {
                    "您当前正在房间对战中，继续操作将视为认输，是否继续？"
                }
            }
            val exitDialog = ExitGameDialogFragment.newInstance(content)
            // Confirming stops the game on the server. On success the local session stops and the
            // game info is cleared while the room stays; on failure the server message is shown.
            // The screen finishes either way.
            exitDialog.confirmBlock = {
                stopGame(gameScId) { stopSuccess,error ->
                    if (stopSuccess) {
                        CommonHelper.stopGame("房间游戏中,关闭游戏")
                        FloatBallManager.hideGameAndRefreshFloat(true)
                    } else {
                        ToastUtils2.show(error)
                    }
                    finish()
                }
            }
            exitDialog.cancelBlock = {
                finish()
            }
            exitDialog.show(supportFragmentManager, ExitGameDialogFragment::class.java.name)
        } ?: finish()
    }

    /**
     * 手动挂机过程中
     */
    private fun handleOnGameHangUp() {
        floatBallStatus?.apply {

            // In a roomType 4 room, masters with room user role 2 and controllers with any other
            // role get a match warning instead of the localized exit text; other combinations keep
            // the default.
            var content = CatoLanguageDataManager.getLanguageHashMap("exit_game_tip")
            if (roomType == 4) {
                if ("$roomUserRole" == "2" && (inRoomRole == InRoomRoleCode.MASTER.code || inRoomRole == InRoomRoleCode.MASTER_AND_MAIN_CONTROL.code)) {
                    content = "当前正在对战中，退出游戏将作废本场比赛，是否继续？"
                } else if ("$roomUserRole" != "2" && (inRoomRole == InRoomRoleCode.SUB_CONTROL.code || inRoomRole == InRoomRoleCode.MAIN_CONTROL.code)) {
                    content = "您当前正在房间对战中，继续操作将视为认输，是否继续？"
                }
            }
            val exitDialog = ExitGameDialogFragment.newInstance(content)
            // The end-of-game analytics event is sent from CatoFloatBallManager's status whether
            // or not the stop succeeded. Success resets ballType and removes the game float balls;
            // failure shows the message and calls finishStopGame.
            exitDialog.confirmBlock = {
                showLoadingTipDialog()
                stopGame(gameScId) { stopSuccess,error ->
                    val checkStatus = CatoFloatBallManager.getFloatBallStatusResp()
                    checkStatus?.apply {
                        AnalysysUtils.endGameService(
                            CatoApplication.getApplication(),
                            gameKey ?: "", gameId ?: "", gameName ?: "", gameStartTime ?: "", UTCTimeUtils.nowTime(),
                            "挂机中,关闭游戏", "游戏悬浮球"
                        )
                    }
                    dismissLoadingTipDialog()
                    if(stopSuccess)
                    {
                        CatoFloatBallManager.ballType = 0
                        CatoFloatBallManager.dismissAllGameFloatBall()
                        CommonHelper.stopGame("挂机中,关闭游戏")
                    }else
                    {
                        ToastUtils2.show(error)
                        CatoFloatBallManager.finishStopGame()
                    }
                    finish()
                }
            }
            exitDialog.cancelBlock = {
                finish()
            }
            exitDialog.show(supportFragmentManager, ExitGameDialogFragment::class.java.name)
        }
    }

    /**
     * 游戏过程有了已报错
     */
    private fun handleGameStatusError() {
        floatBallStatus?.apply {
            // Both dialog buttons run this same block: it requests the server stop, clears game
            // info (the ball stays if the user is in a room) and finishes the screen.
            val function = {
                FloatBallManager.stopGame(gameScId)
                FloatBallManager.hideGameAndRefreshFloat(inRoom)
                finish()
            }
            CommonHelper.showTipDialog(
                this@FloatBallTipActivity,
                "Sorry, your game《" + gameName + "》has been disconnected due to abnormal connection. We suggest you restart the game!",
                "Sure",
                "Cancel",
                function, function
            )
        } ?: finish()
    }

    /**
     * Only the cancel button finishes the screen here; confirm runs just the given block.
     */
    private fun showTipDialog(contentText: String, confirmBlock: () -> Unit) {
        CommonHelper.showTipDialog(
            this,
            contentText,
            "Sure",
            "Cancel",
            confirmBlock, { finish() }
        )
    }

    /**
     * Unlike FloatBallManager.stopGame, this sends only sc_id (empty when null) and reports the
     * outcome. A transport error gives false with "Net Error", status 200 gives true with the
     * server message, and anything else gives false with the message or an empty string.
     */
    private fun stopGame(scId: String?, block: (isSuccess: Boolean,error:String) -> Unit) {
        val service = ApiFactory.gitApiService()
        val params = RequestParams(ContentType.FORM_DATA)
        params.put("sc_id", scId.orEmpty())
        service.getStopGame(
                params.requestBody
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<BaseRespose<*>>() {

                    override fun onError(e: Throwable?) {
                        block(false,"Net Error")

                    }

                    override fun onSuccess(model: BaseRespose<*>?) {
                        if (model?.status == 200) {
                            block(true,model.msg)

                        } else {
                            block(false,model?.msg ?: "")

                        }
                    }
                })
    }

    override fun onDestroy() {
        // Runs on every exit path and releases the guard that checkWhenCloseGame sets, so the next
        // close tap on the ball is handled.
        FloatBallManager.resetCloseAction()
        super.onDestroy()
    }
}
