/*
 * Coordinates joining, creating and leaving game rooms, plus prompts for users who are already
 * busy on another device. checkBeforeJoinOrCreateRoom asks the server about the user's current
 * room, and handleCheckRoomResult uses the in-room role and request type to choose the next step.
 * That step is to succeed at once, to confirm and leave the old room through exitRoom, or to join
 * through joinOrInputPwd and joinRoom. Results go back through the params' success and error
 * blocks, which some paths never call. showMultiOSActionPrompt routes a requested action to the
 * room, game or queue handler.
 */
package com.quasaro.cloudgame.module.live

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.CheckBeforeInRoomOrCreateRoomResponse
import com.quasaro.cloudgame.bean.JoinRoomResponse
import com.quasaro.cloudgame.bean.together.RoomInfoPollingResponse
import com.quasaro.cloudgame.bean.together.RoomInfoResponse
import com.quasaro.cloudgame.event.GameStopEvent
import com.quasaro.cloudgame.module.cloud.CloudGameHelper
import com.quasaro.cloudgame.module.dialog.CommonTipDialog
import com.quasaro.cloudgame.module.dialog.TipDialogConfig
import com.quasaro.cloudgame.module.floatball.FloatBallManager
import com.quasaro.cloudgame.module.live.api.RoomGameApiService
import com.quasaro.cloudgame.module.live.event.DanmuStatusChangeEvent
import com.quasaro.cloudgame.module.live.event.LiveEvent
import com.quasaro.cloudgame.module.live.model.CreateRoomGameInfo
import com.quasaro.cloudgame.module.live.model.JoinOrCreateRoomParams
import com.quasaro.cloudgame.module.live.model.MultiOSActionParams
import com.quasaro.cloudgame.module.live.status.InRoomRoleCode
import com.quasaro.cloudgame.module.live.status.LiveRoomStatus
import com.quasaro.cloudgame.module.live.status.LiveUserStatus
import com.quasaro.cloudgame.module.user.UserAccountManager
import com.quasaro.cloudgame.ui.activity.CloudGameManager
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.cloudgame.weight.dialog.BaseTipDialog
import com.briteto.jyengine.JyConfig
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils2
import network.ApiObserver
import network.RxSchedulers

/**
 * Values 1 to 4 match the exitType codes that checkPollingResultValid passes to its block.
 */
const val STATUS_ROOM_CLOSE = 1

const val STATUS_ROOM_ERROR = 2

/**
 * 您已被踢出房间
 */
const val STATUS_USER_KICK_OUT = 3

/**
 * 您已被永久加入黑名单
 */
const val STATUS_USER_BLACK_LIST = 4

/**
 * 改变操控码为主控
 */
const val GAME_CONTROL_TYPE_MASTER = "master"

/**
 * 改变操控码为同意
 */
const val GAME_CONTROL_TYPE_AGREE = "agree"

/**
 * 改变操控码为直接给予
 */
const val GAME_CONTROL_TYPE_GIVE = "give"

/**
 * 改变操控码为授予主播辅助权限
 */
const val GAME_CONTROL_TYPE_ASSISTANT = "assistant"

/**
 * The accessors below write this key and the other preference keys as literals with the same text,
 * so changing a constant here does not reach them.
 */
private const val KEY_CREATE_ROOM_PWD = "create_room_pwd"

private const val KEY_ROOM_GAME_SHOW_DANMAKU = "room_game_show_danmu"
private const val KEY_ROOM_GAME_SEND_DANMAKU = "room_game_send_danmu"
private const val KEY_ROOM_GAME_SAVE_TIME = "room_game_save_time"

private const val KEY_ROOM_MASTER_AVATAR = "room_master_avatar"


/**
 * This is a singleton, so isCheckingRoom and roomGameGsLevel are shared by every caller in the
 * process.
 */
object RoomGameHelper {

    /**创建or加入房间检测中*/
    private var isCheckingRoom: Boolean = false

    /**
     * Starts at 2. Only onRoomGameGsLevelChanged and clearRoomGameGsLevel write it, and
     * clearRoomGameGsLevel resets it to 2.
     */
    var roomGameGsLevel = 2
        private set



    /**
     * Chooses the next step from the user's current in-room role and params.type. Type 2 takes the
     * exit-or-succeed path, and other types lead to a join. For example, a guest with type 1 goes
     * straight to joinOrInputPwd. A guest with type 2 is taken out of the userInfo room without a
     * prompt and then gets successBlock.
     */
    private fun handleCheckRoomResult(context: Context, data: CheckBeforeInRoomOrCreateRoomResponse, params: JoinOrCreateRoomParams) {
        val userInfo = data.data?.userInfo
        if (userInfo == null) {
            params.errorBlock?.invoke()
            return
        }
        // A first-time user returns here without either successBlock or errorBlock being called.
        val isFirst = userInfo.isFirst
        if (isFirst == 1) {
            //新用户不参与判断
            return
        }

        val type = params.type
        val inRoomRole = userInfo.inRoomRole
        if (inRoomRole == InRoomRoleCode.MASTER.code || inRoomRole == InRoomRoleCode.MASTER_AND_MAIN_CONTROL.code) {
            // Owner roles with type 2 succeed at once. Other types compare the target room with
            // the current one in showJoinOrCreateTip.
            if (type == 2) {
                params.successBlock?.invoke()
            } else {
                showJoinOrCreateTip(context, data, params)
            }

        }  else if (inRoomRole == InRoomRoleCode.SUB_CONTROL.code || inRoomRole == InRoomRoleCode.MAIN_CONTROL.code) {
            // Controllers with type 2 must confirm leaving their room first. Cancelling runs an
            // empty block, so neither params block is called.
            if (type == 2) {
                userInfo.apply {
                    showTipDialog(context, data.msg, { exitRoom(room_id, userRole.toString(), inGame==1, inRoomRole, { params.successBlock?.invoke() }, { params.errorBlock?.invoke() }) }, {})
                }
            } else {
                val roomId = params.roomId
                val userInfoRoomId = data.data?.userInfo?.room_id
                // If the current room is different or unknown, the user must confirm and exit
                // before joining the target. This exit always sends inGame as false, whatever
                // userInfo.inGame holds.
                if (userInfoRoomId == null || roomId != userInfoRoomId) {
                    userInfo.apply {
                        showTipDialog(context, data.msg, {
                            exitRoom(
                                room_id,
                                userRole.toString(),
                                false,
                                inRoomRole,
                                { joinOrInputPwd(context, data.data?.isNeedPassword == 1, params) },
                                { params.errorBlock?.invoke() }
                            )
                        }, { params.errorBlock?.invoke() })
                    }
                } else {
                    // The user is already in the target room, so there is nothing to join.
                    params.successBlock?.invoke()
                }
            }
        } else if (inRoomRole == InRoomRoleCode.GUEST.code) {
            if (type == 2) {
                userInfo.apply {
                    exitRoom(room_id, userRole.toString(), inGame==1, inRoomRole, { params.successBlock?.invoke() }, { params.errorBlock?.invoke() })
                }

            } else {
                joinOrInputPwd(context, data.data?.isNeedPassword == 1, params)
            }
        } else if (inRoomRole == 0) {
            // With no role, only type 1 joins. Other types return without calling either block.
            if (type == 1) {
                joinOrInputPwd(context, data.data?.isNeedPassword == 1, params)
            }
        }

    }

    private fun showJoinOrCreateTip(context: Context, data: CheckBeforeInRoomOrCreateRoomResponse, params: JoinOrCreateRoomParams) {
        val roomId = params.roomId
        val userInfoRoomId = data.data?.userInfo?.room_id

        // Same rule as the controller branch but without an exit: confirming joins the target room
        // directly, and cancelling calls errorBlock.
        if (userInfoRoomId == null || roomId != userInfoRoomId) {
            showTipDialog(context, data.msg, { joinOrInputPwd(context, data.data?.isNeedPassword == 1, params) }, { params.errorBlock?.invoke() })
        } else {
            params.successBlock?.invoke()
        }
    }

    private fun joinOrInputPwd(context: Context, needPwd: Boolean, params: JoinOrCreateRoomParams) {
        val roomId = params.roomId
        // Password rooms go to the password dialog. Other rooms go through joinRoom with
        // params.from, which forwards to the params' blocks.
        if (needPwd) {
            showInputPwdGameRoomDialog(context, params)
        } else {
            joinRoom(context, roomId, from = params.from, successBlock = {
                params.successBlock?.invoke()
            }, errorBlock = {
                params.errorBlock?.invoke()
            })
        }
    }

    /**
     * Entry point for joining or creating a room. The request sends the room id, the current user
     * key (empty when logged out), type, from and room_type, where a roomType of -1 is sent as 1.
     * The response is then routed by its status code.
     */
    fun checkBeforeJoinOrCreateRoom(context: Context, params: JoinOrCreateRoomParams) {
        // A second call while a check is in flight is dropped silently, with no callback.
        if (isCheckingRoom) {
            //一个创建房间过程，进行中不允许重复调
            return
        }
        isCheckingRoom = true
        val apiService = ApiFactory.gitApiService()
        val requestParams = RequestParams()
        requestParams.put("room_id", params.roomId.toString())
        requestParams.put("user_key", UserAccountManager.userAccount?.userKey ?: "")
        requestParams.put("type", params.type.toString())
        requestParams.put("from", params.from.toString())
        requestParams.put("room_type", if (params.roomType == -1) "1" else params.roomType.toString())
        apiService.getCheckBeforeInRoomOrCreateRoom(requestParams.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<CheckBeforeInRoomOrCreateRoomResponse>() {
                override fun onSuccess(resp: CheckBeforeInRoomOrCreateRoomResponse?) {
                    val msg = resp?.msg
                    when (resp?.status) {
                        200 -> {
                            //联机判断流程
                            val gameInfo = resp!!.data?.gameInfo
                            val gameId = params.gameInfo?.gameId
                            // && binds tighter than ||. The caller's gameInfo therefore replaces
                            // the server's when the server sent none. It also replaces it when the
                            // caller has a non-empty gameId that differs from the server's.
                            if (gameInfo == null || !TextUtils.isEmpty(gameId) && gameInfo.gameId != gameId) {
                                resp.data?.gameInfo = params.gameInfo
                            }
                            handleCheckRoomResult(context, resp, params)
                        }
                        4019 -> {
                            params.errorBlock?.invoke()
                            showCommonTipDialog(config = TipDialogConfig(
                                message = msg,
                                leftBtnText = null,
                                rightBtnText = "我知道了"
                            ))
                        }
                        // For these codes errorBlock fires first. The dialog's left-button
                        // callback then exits the room the server reported and, if that succeeds,
                        // runs the whole check again.
                        4020,
                        4021,
                        4022 -> {
                            params.errorBlock?.invoke()
                            showCommonTipDialog(config = TipDialogConfig(
                                message = msg,
                                leftClickCallback = {
                                    val roomId = resp?.data?.userInfo?.room_id

                                    RoomGameApiService.requestRoomGameExitRoom(if (roomId == null) null else "$roomId") { success, msg ->
                                        FloatBallManager.hideRoomAndRefreshFloat(false, true)
                                        if (success) {
                                            checkBeforeJoinOrCreateRoom(context, params)
                                        }
                                    }
                                    false
                                }
                            ))
                        }
                        4023 -> {
                            params.errorBlock?.invoke()
                            if (context is Activity && !context.isFinishing) {

                            }
                        }
                        else -> {
                            ToastUtils2.showShortToast(msg)
                            params.errorBlock?.invoke()
                        }
                    }
                    // Reached for every status, so the guard is released before any dialog
                    // callback can start the check again.
                    isCheckingRoom = false
                }

                // A network error reports failure and also releases the guard.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    params.errorBlock?.invoke()
                    isCheckingRoom = false
                }
            })
    }

    /**
     * Returns true only when polling data exists, the room status is below CLOSE, and the user is
     * neither kicked out nor blacklisted. block gets exitType 1 for a closed room, 2 for any
     * higher room status, 3 for a kick-out and 4 for a blacklist. Where a dialog is shown, block
     * runs only after the user confirms, well after this method has already returned false. A null
     * result or null data returns false without calling block.
     */
    fun checkPollingResultValid(context: Context, result: RoomInfoPollingResponse?, block: ((exitType: Int) -> Unit)?): Boolean {
        result?.data?.apply {
            if (status == LiveRoomStatus.CLOSE.code) {
                // A user_role of "2" skips the dissolved-room dialog and exits at once.
                if (user_role == "2") {
                    block?.invoke(1)
                } else {
                    showTipDialog(context, "房间已经解散") {
                        block?.invoke(1)
                    }
                }
                return false
            } else if (status > LiveRoomStatus.CLOSE.code) {
                // Statuses above CLOSE exit with type 2 and show no dialog.
                block?.invoke(2)
                return false
            }

            if (my_status == LiveUserStatus.KICK_OUT.code) {
                showTipDialog(context, "您已被房主踢出房间") {
                    block?.invoke(3)
                }
                return false
            } else if (my_status == LiveUserStatus.BLACK_LIST.code) {
                showTipDialog(context, "您已被房主拉黑") {
                    block?.invoke(4)
                }
                return false
            }
            return true
        }
        return false
    }

    /**
     * Joins a room by id. The password is sent only when it is non-empty, and from only when it is
     * not -1. Statuses 200 and 445 both count as success. Status 430 shows a wrong-password toast,
     * using the server message first, and 4017 does nothing; neither of these calls successBlock
     * or errorBlock. Any other status shows the server message if there is one and calls
     * errorBlock. A network error calls errorBlock without a toast.
     */
    private fun joinRoom(context: Context, roomId: Int, password: String? = null, from: Int = -1, successBlock: (() -> Unit)? = null, errorBlock: (() -> Unit)? = null) {
        val apiService = ApiFactory.gitApiService()
        val requestParams = RequestParams()
        requestParams.put("room_id", roomId.toString())
        password?.let {
            if (it.isNotEmpty()) {
                requestParams.put("password", it)
            }
        }
        if (from != -1) {
            requestParams.put("from", from.toString())
        }
        apiService.getJoinRoom(requestParams.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<JoinRoomResponse>() {
                override fun onSuccess(resp: JoinRoomResponse?) {
                    when (resp?.status) {
                        200 -> {
                            successBlock?.invoke()
                        }
                        430 -> {
                            ToastUtils2.showShortToast(context, resp?.msg ?: "密码错误")
                        }
                        445 -> {
                            successBlock?.invoke()
                        }
                        4017 -> {
                            resp?.msg
                        }
                        else -> {
                            resp?.msg?.apply {
                                ToastUtils2.showShortToast(context, this)
                            }
                            errorBlock?.invoke()
                        }
                    }
                }

                override fun onError(e: Throwable?) {
                    errorBlock?.invoke()
                }
            })
    }

    

    

    

    private fun showInputPwdGameRoomDialog(context: Context, params: JoinOrCreateRoomParams) {

    }

    /**
     * Two-button dialog: confirming runs block and cancelling runs dismissBlock. A null content
     * shows an empty message.
     */
    private fun showTipDialog(context: Context, content: String?, block: (() -> Unit)?, dismissBlock: (() -> Unit)?) {
        BaseTipDialog(context, "温馨提示", content ?: "", "取消", "确定", false, false, object : BaseTipDialog.SimpleCall() {
            override fun sure() {
                block?.invoke()
            }

            override fun cancel() {
                dismissBlock?.invoke()
            }
        })
    }

    /**
     * One-button variant: the cancel text is null, and only confirming runs block.
     */
    private fun showTipDialog(context: Context, content: String, block: () -> Unit) {
        BaseTipDialog(context, "温馨提示", content, null, "确定", false, false, object : BaseTipDialog.SimpleCall() {
            override fun sure() {
                block.invoke()
            }
        })
    }

    fun start2UpdateRoomInfo(
        context: Context,
        roomInfo: RoomInfoResponse.DataBean?,
        pollingInfo: RoomInfoPollingResponse.DataBean?,
        requestCode: Int,
        isSuperAdmin: Boolean = false
    ) {
        val gameInfo = roomInfo?.game_info
        if (gameInfo != null) {
            CreateRoomGameInfo(gameInfo.game_id, gameInfo.game_key, gameInfo.game_name, gameInfo.game_handle_img, gameInfo.roomType)
        }
    }

    /**
     * block runs once the request returns, whether it succeeded or not.
     */
    fun agreeAssistantControl(applyId: String?, block: () -> Unit) {
        RoomGameApiService.agreeGameControl(applyId, "assistant") { success ->
            block()
        }
    }

    /**
     * Asks the server whether this applicant can be granted master control, then acts on the
     * status. On 200 it grants master control and reports the outcome through masterControl. If
     * that succeeds, it also clears this device's control flag and posts LiveEvent(3). On 4001 it
     * shows the server message; after confirmation it sends an agree request and calls
     * giveMasterBlock whatever the result. On 4000 it shows a fixed toast. Other statuses show the
     * server message as a toast when it is non-empty.
     */
    fun agreeMasterControl(roomId: String?, applyId: String, userKey: String?, masterControl: ((applyId: String, gaveMaster: Boolean) -> Unit)?, giveMasterBlock: ((msg: String, applyId: String) -> Unit)?) {
        RoomGameApiService.checkControlPower(roomId, userKey, "agree") { reponse ->
            when (reponse?.status) {
                //可以同意主控
                200 -> {
                    RoomGameApiService.agreeGameControl(applyId, "master") { success ->
                        masterControl?.invoke(applyId, success)
                        if (success) {
                            CloudGameManager.getInstance().updateHasGameControl(false)
                            EventBus.getDefault().post(LiveEvent(3))
                        }
                    }

                }
                4001 -> {
                    // The status matched 4001, so reponse is non-null here.
                    BaseTipDialog(ActivityUtils.getTopActivity(), "温馨提示", reponse!!.msg, "取消", "确定", false, false, object : BaseTipDialog.SimpleCall() {
                        override fun sure() {
                            RoomGameApiService.agreeGameControl(applyId, "agree") { success ->
                                giveMasterBlock?.invoke(reponse.msg, applyId)
                            }
                        }
                    })
                }
                //抢不到主控 已有人拿到主控
                4000 -> {
                    ToastUtils2.showShortToast(ActivityUtils.getTopActivity(), "该用户已经拥有主控权")
                }
                else -> reponse?.msg?.takeIf { it.isNotEmpty() }?.let { ToastUtils2.showShortToast(ActivityUtils.getTopActivity(), it) }
            }
        }
    }

    /**
     * Uses context when it is an Activity, and the top activity otherwise. Nothing is shown when
     * neither exists or the chosen activity is finishing.
     */
    fun showCommonTipDialog(context: Context? = null, config: TipDialogConfig) {
        ((context as? Activity) ?: ActivityUtils.getTopActivity())?.apply {
            if (isFinishing) return
            CommonTipDialog(this, config).show()
        }
    }

    fun clearRoomGameSaveTime() {
        SPUtils.getInstance().remove("room_game_save_time")
    }

    fun clearRoomPwd() {
        SPUtils.getInstance().remove("create_room_pwd")
    }

    fun clearRoomMasterAvatar() {
        SPUtils.getInstance().remove("room_master_avatar")
    }

    @JvmStatic
    fun clearRoomGameGsLevel() {
        roomGameGsLevel = 2
    }

    @JvmStatic
    fun onRoomGameGsLevelChanged(gsLevel: Int) {
        roomGameGsLevel = gsLevel
    }

    /**
     * A null saveTime is stored as an empty string.
     */
    fun updateRoomGameSaveTime(saveTime: String?) {
        SPUtils.getInstance().put("room_game_save_time", saveTime ?: "")
    }

    fun updateRoomPwd(pwd: String?) {
        SPUtils.getInstance().put("create_room_pwd", pwd)
    }

    fun updateRoomMasterAvatar(avatar: String?) {
        SPUtils.getInstance().put("room_master_avatar", avatar)
    }

    fun updatePlayShowDanmaku(show: Boolean) {
        SPUtils.getInstance().put("room_game_show_danmu", show)
    }

    fun updateSendDanmaku(send: Boolean) {
        SPUtils.getInstance().put("room_game_send_danmu", send)
    }

    fun getRoomCreatePwd(): String? {
        return SPUtils.getInstance().getString("create_room_pwd", null)
    }

    fun getRoomMasterAvatar(): String? {
        return SPUtils.getInstance().getString("room_master_avatar")
    }

    /**
     * Defaults to true, showing danmaku, when nothing is stored.
     */
    fun isPlayerShowDanmaku(): Boolean {
        return SPUtils.getInstance().getBoolean("room_game_show_danmu", true)
    }

    /**
     * Defaults to false, not sending danmaku, when nothing is stored.
     */
    fun isSendDanmaku(): Boolean {
        return SPUtils.getInstance().getBoolean("room_game_send_danmu", false)
    }

    fun notifyDanmakuStatusChanged(show: Boolean) {
        EventBus.getDefault().post(DanmuStatusChangeEvent(show))
    }

    /**
     * 退房间
     */
    private fun exitRoom(roomId: Int, userRole: String? = null, inGame: Boolean = false, inRoomRole: Int, block: (() -> Unit)?, errorBlock: (() -> Unit)?) {
        // Only the room id goes to the server. userRole, inGame and inRoomRole are used after a
        // 200 to release local room state before block runs.
        val apiService = ApiFactory.gitApiService()
        val requestParams = RequestParams()
        requestParams.put("room_id", roomId.toString())
        apiService.getRoomGameExitRoom(requestParams.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<BaseRespose<*>>() {
                override fun onSuccess(resp: BaseRespose<*>?) {
                    // A null response or any non-200 status shows the message as a toast if there
                    // is one, then calls errorBlock.
                    if (resp != null && resp.status == 200) {
                        CommonHelper.releaseOnLeaveRoom(null, userRole, inRoomRole, inGame)
                        block?.invoke()
                    } else {
                        resp?.msg?.apply {
                            ToastUtils2.showLongToast(this)
                        }
                        errorBlock?.invoke()
                    }
                }

                override fun onError(e: Throwable?) {
                    errorBlock?.invoke()
                }
            })
    }

    /**
     * Picks one handler for a user who is busy on another device. Being in a room while neither
     * queued nor in game is checked first, then being in game, then being queued. A room member
     * who is queued but not in game goes to the queue handler. If none of the flags is set,
     * nothing happens and dismissBlock is not called.
     */
    fun showMultiOSActionPrompt(params: MultiOSActionParams) {
        if (params.inRoom && !params.inQueue && !params.inGame) {
            handleMultiOSInRoomNotInGameOrQueue(params)
        } else if (params.inGame) {
            handleMultiOSInGame(params)
        } else if (params.inQueue) {
            handleMultiOSInQueue(params)
        }
    }

    /**
     * Exits the other device's room and refreshes the float ball whether or not the exit
     * succeeded. After a successful exit, actions 0 and 1 both rerun the join check with type 1 on
     * the top activity. Actions 3 and 7 run startGameBlock, and action 2 posts GameStopEvent. Any
     * other action stops there.
     */
    private fun handleMultiOSExitRoomGame(params: MultiOSActionParams) {
        RoomGameApiService.requestRoomGameExitRoom(params.roomId.toString()) { success, msg ->
            FloatBallManager.hideRoomAndRefreshFloat(params.inGame, true)
            if (success) {
                when (params.actionType) {
                    0 -> {
                        ActivityUtils.getTopActivity()?.takeIf { !it.isFinishing }?.apply {
                            checkBeforeJoinOrCreateRoom(this, JoinOrCreateRoomParams(params.roomId, 1))
                        }
                    }
                    1 -> {
                        ActivityUtils.getTopActivity()?.takeIf { !it.isFinishing }?.apply {
                            checkBeforeJoinOrCreateRoom(this, JoinOrCreateRoomParams(params.roomId, 1))
                        }
                    }
                    3 -> {
                        params.startGameBlock?.invoke()
                    }
                    7 -> {
                        params.startGameBlock?.invoke()
                    }
                    2 -> {
                        EventBus.getDefault().post(GameStopEvent())
                    }
                }
            }
        }

    }

    private fun handleMultiOSInRoomNotInGameOrQueue(params: MultiOSActionParams) {
        // userRole 2 selects the created-room wording and the end verb. Any other role gets the
        // in-room wording and the exit verb.
        val isChangeText = params.userRole == "2".toInt()
        val wordGuide = if (isChangeText) "您已在其他端创建房间" else "您正在其他端房间中"
        val wordOp = if (isChangeText) "结束" else "退出"
        var wordJoin = "加入"

        // Actions other than 0 to 3 and 7 give null, so no dialog appears and dismissBlock is not
        // called.
        when (params.actionType) {
            0 -> {
                "${wordGuide}，继续创建将${wordOp}其他端房间，是否继续？"
            }
            1 -> {
                "${wordGuide}，继续${if (isChangeText) "操作" else wordJoin}将${wordOp}其他端房间，是否继续？"
            }
            2 -> {
                "${wordGuide}，继续${if (isChangeText) "$wordOp" else wordJoin}将${wordOp}其他端房间，是否继续？"
            }
            3,
            7 -> {
                "${wordGuide}，继续启动将${wordOp}其他端房间，是否继续？"
            }
            else -> null
        }?.apply {
            // Confirming exits the other device's room through handleMultiOSExitRoomGame, and
            // dismissing runs dismissBlock.
            showCommonTipDialog(config = TipDialogConfig(message = this, rightBtnText = "继续", leftClickCallback = {
                handleMultiOSExitRoomGame(params)
                false
            }, dismissCallback = { params.dismissBlock?.invoke() }))
        }
    }

    /**
     * Handles a user who is already in a game elsewhere, split by role. A room owner, meaning in a
     * room with userRole 2, may only end that game, through action 5. Controllers may leave
     * through actions 1, 2 or 5. Everyone else is offered an exit when in a room, or a stop,
     * reconnect or takeover when not. Actions with no message run dismissBlock without showing a
     * dialog.
     */
    private fun handleMultiOSInGame(params: MultiOSActionParams) {
        if (params.inRoom && params.userRole == "2".toInt()) {
            //房主开房游戏中
            if (params.actionType == 5) {
                // Confirming stops the game by scId. Once the stop request returns, it hides the
                // game float ball and posts GameStopEvent.
                showCommonTipDialog(config = TipDialogConfig(
                    message = "您正在其他端开房游戏中，继续操作将结束其他端游戏，是否继续？",
                    rightBtnText = "继续",
                    leftClickCallback = {
                        RoomGameApiService.stopGame(params.scId.toString()) {
                            FloatBallManager.hideGameAndRefreshFloat(params.inRoom)
                            EventBus.getDefault().post(GameStopEvent())
                        }
                        false
                    },
                    dismissCallback = {
                        params.dismissBlock?.invoke()
                    }
                ))
            } else {
                when (params.actionType) {
                    0 -> "您正在其他端开房游戏中，当前端无法创建房间！"
                    1 -> "您正在其他端开房游戏中，当前端无法加入房间！"
                    2 -> "您正在其他端开房游戏中，当前端无法结束房间！"
                    3,
                    7 -> "您正在其他端开房游戏中，当前端无法启动游戏！"
                    else -> null
                }?.apply {
                    showCommonTipDialog(config = TipDialogConfig(message = this, leftBtnText = null, rightBtnText = "我知道了", dismissCallback = {
                        params.dismissBlock?.invoke()
                    }))
                } ?: let {
                    // apply returns the message string, so this fallback runs only when the action
                    // had no message.
                    params.dismissBlock?.invoke()
                }
            }
        } else if (params.inRoomRole == InRoomRoleCode.SUB_CONTROL.code || params.inRoomRole == InRoomRoleCode.MAIN_CONTROL.code) {
            // Only actions 1, 2 and 5 let a controller leave the other device's room. The apply
            // block below uses this Boolean.
            when (params.actionType) {
                1,
                2,
                5 -> true
                else -> false
            }.apply {
                if (this) {
                    showCommonTipDialog(config = TipDialogConfig(message = "您正在其他端房间游戏中，继续操作将归还游戏控制权并退出其他端房间，是否继续？",
                        rightBtnText = "继续",
                        leftClickCallback = {
                            RoomGameApiService.requestRoomGameExitRoom(params.roomId.toString()) { success, msg ->
                                FloatBallManager.hideRoomAndRefreshFloat(false, true)
                                // The stop event and the rejoin (action 1 only) follow only a
                                // successful exit.
                                if (!success) return@requestRoomGameExitRoom
                                EventBus.getDefault().post(GameStopEvent())
                                // Only action 1 goes on to rejoin, through the join check with
                                // type 1 on the top activity.
                                if (params.actionType == 1) {
                                    ActivityUtils.getTopActivity()?.takeIf { !it.isFinishing }?.apply {
                                        checkBeforeJoinOrCreateRoom(this, JoinOrCreateRoomParams(params.roomId, 1))
                                    }
                                }
                            }

                            false
                        },
                        dismissCallback = {
                            params.dismissBlock?.invoke()
                        }
                    ))
                } else {
                    // Actions 0, 3 and 7 get an information-only dialog. Any other action runs
                    // dismissBlock straight away.
                    when (params.actionType) {
                        0 -> "创建房间"
                        3,
                        7 -> "启动游戏"
                        else -> null
                    }?.apply {
                        showCommonTipDialog(config = TipDialogConfig(message = "您正在其他端房间游戏中，当前端无法${this}！", leftBtnText = null, rightBtnText = "我知道了", dismissCallback = {
                            params.dismissBlock?.invoke()
                        }))
                    } ?: let {
                        params.dismissBlock?.invoke()
                    }
                }
            }
        } else {
            if (params.inRoom) {
                // Actions 2, 3 and 7 share the same general wording. Whatever the action,
                // confirming goes through handleMultiOSExitRoomGame.
                when (params.actionType) {
                    0 -> "您正在其他端房间中，继续创建将退出其他端房间，是否继续？"
                    1 -> "您正在其他端房间中，继续加入将退出其他端房间，是否继续？"
                    2 -> "您正在其他端房间中，继续操作将退出其他端房间，是否继续？"
                    3,
                    7 -> "您正在其他端房间中，继续操作将退出其他端房间，是否继续？"
                    else -> null
                }.apply {
                    this?.apply {
                        showCommonTipDialog(config = TipDialogConfig(message = this, rightBtnText = "继续", leftClickCallback = {
                            handleMultiOSExitRoomGame(params)
                            false
                        }, dismissCallback = { params.dismissBlock?.invoke() }))
                    } ?: let {
                        params.dismissBlock?.invoke()
                    }
                }
            } else {
                // Outside a room, creating or joining is refused outright, and the message asks
                // the user to take over the game first.
                if (params.actionType == 0 || params.actionType == 1) {
                    showCommonTipDialog(config = TipDialogConfig(message = if (params.actionType == 0) "您正在其他端游戏中，无法创建房间，请先接管游戏!" else "您正在其他端游戏中，无法加入房间，请先接管游戏！"
                        , leftBtnText = null
                        , rightBtnText = "我知道了",
                        dismissCallback = { params.dismissBlock?.invoke() }))

                } else if (params.actionType == 2 || params.actionType == 5) {
                    // Actions 2 and 5 offer to stop the other game by scId. After that, the game
                    // float ball is hidden and GameStopEvent is posted.
                    showCommonTipDialog(config = TipDialogConfig(message = "您正在其他端游戏中，继续操作将退出其他端游戏，是否继续？"
                        , rightBtnText = "继续",
                        leftClickCallback = {
                            RoomGameApiService.stopGame(params.scId.toString()) {
                                FloatBallManager.hideGameAndRefreshFloat(params.inRoom)
                                EventBus.getDefault().post(GameStopEvent())
                            }
                            false
                        },
                        dismissCallback = { params.dismissBlock?.invoke() }))
                } else if (params.actionType == 3) {
                    // Action 3 depends on isSameGame. The same game is resumed on this device,
                    // while a different game is stopped before startGameBlock runs.
                    showCommonTipDialog(config = TipDialogConfig(message = if (params.isSameGame) "您正在其他端游戏中，继续操作将接管其他端游戏，是否继续？" else "您正在其他端游戏中，继续操作将退出其他端游戏，是否继续？"
                        , rightBtnText = "继续",
                        leftClickCallback = {
                            val scId = params.scId
                            if (params.isSameGame) {
                                ActivityUtils.getTopActivity()?.takeIf { !it.isFinishing }?.apply {
                                    when {
                                        // opStatus 1 reconnects and opStatus 2 takes over. For any
                                        // other opStatus nothing starts and dismissBlock is not
                                        // called. A null scId reconnects with id 0.
                                        params.opStatus == 1 -> {
                                            //重连
                                            RoomGameApiService.getReconnectAPI(scId?.toInt() ?: 0) {
                                                it?.let { response ->
                                                    CloudGameHelper.start2CloudGame(this, response, JyConfig.START_GAME_MODE.GAME_MODE_RECONNECT, null)
                                                }
                                            }
                                        }
                                        params.opStatus == 2 -> {
                                            //接管
                                            RoomGameApiService.getGameTakePlayAPI(scId) {
                                                // Takeover starts only when the response status is
                                                // 200.
                                                it?.takeIf { r -> r.status == 200 }?.let { response ->
                                                    CloudGameHelper.start2CloudGame(this, response, JyConfig.START_GAME_MODE.GAME_MODE_TAKEOVER, null)
                                                }
                                            }
                                        }
                                    }

                                }?:let {
                                    // apply returns the activity, so dismissBlock runs here only
                                    // when there is no top activity or it is finishing.
                                    params.dismissBlock?.invoke()
                                }

                            } else {
                                RoomGameApiService.stopGame(scId) {
                                    FloatBallManager.hideGameAndRefreshFloat(params.inRoom)
                                    params.startGameBlock?.invoke()
                                }
                            }
                            false
                        },
                        dismissCallback = { params.dismissBlock?.invoke() }))
                } else {
                    // Action 7 and any unlisted action end here without a dialog.
                    params.dismissBlock?.invoke()
                }
            }

        }

    }

    /**
     * Handles a user who is queued on another device, where host means being in a room with
     * userRole 2. Action 7 blocks starting the same game and otherwise offers to cancel the queue
     * before starting. For other actions, hosts may cancel the room queue on 3, 5 or 6 and get
     * information dialogs on 0, 1 or 2. Non-hosts get information on 0, 1 or 2 and may cancel on
     * 3, 5 or 6, with only action 3 then starting the game.
     */
    private fun handleMultiOSInQueue(params: MultiOSActionParams) {
        val isHost = params.inRoom && params.userRole == "2".toInt()
        if (params.actionType == 7) {
            if (params.isSameGame) {
                showCommonTipDialog(config = TipDialogConfig(message = "您正在其他端" + (if (isHost) "开房" else "") + "排队中，请先结束排队后再启动游戏！"
                    , leftBtnText = null
                    , rightBtnText = "我知道了",
                    dismissCallback = { params.dismissBlock?.invoke() }))
            } else {
                showCommonTipDialog(config = TipDialogConfig(message = "您正在其他端" + (if (isHost) "开房" else "") + "排队中，继续操作将退出其他端排队，是否继续？"
                    , rightBtnText = "继续",
                    leftClickCallback = {
                        RoomGameApiService.cancelQueue(params.playQueueId) {
                            // Once the queue is cancelled, the float ball is updated and the
                            // requested game start runs.
                            FloatBallManager.updateStatusOnQuitLineUp(ActivityUtils.getTopActivity())
                            params.startGameBlock?.invoke()
                        }
                        false
                    },
                    dismissCallback = { params.dismissBlock?.invoke() }))
            }
        } else {
            if (isHost) {
                when (params.actionType) {
                    6,
                    5,
                    3 -> {
                        "您正在其他端开房排队中，继续操作将退出其他端排队，是否继续？"
                    }
                    else -> null
                }?.run {
                    // run returns Unit when the dialog is shown, so the ?: fallback below runs
                    // only for actions with no message.
                    showCommonTipDialog(config = TipDialogConfig(message = this
                        , rightBtnText = "继续",
                        leftClickCallback = {
                            RoomGameApiService.cancelQueue(params.playQueueId, params.roomId) {
                                // This cancellation also sends roomId, and startGameBlock does not
                                // run afterwards.
                                FloatBallManager.updateStatusOnQuitLineUp(ActivityUtils.getTopActivity())
                            }
                            false
                        },
                        dismissCallback = { params.dismissBlock?.invoke() }))
                } ?: let {
                    when (params.actionType) {
                        0 -> "您正在其他端开房排队中，当前端无法创建房间！"
                        1 -> "您正在其他端开房排队中，当前端无法加入房间！"
                        2 -> "您正在其他端开房排队中，当前端无法结束房间！"
                        else -> null
                    }?.apply {
                        showCommonTipDialog(config = TipDialogConfig(message = this, leftBtnText = null, rightBtnText = "我知道了",
                            dismissCallback = { params.dismissBlock?.invoke() }))
                    } ?: let {
                        params.dismissBlock?.invoke()
                    }
                }
            } else {
                // Actions 0, 1 and 2 get an information-only dialog. Every other action falls
                // through to the cancel-queue check below.
                when (params.actionType) {
                    0 -> "您正在其他端排队中，当前端无法创建房间！"
                    1 -> "您正在其他端排队中，当前端无法加入房间！"
                    2 -> "您正在其他端排队中，当前端无法结束房间！"
                    else -> null
                }.takeIf {
                    it != null
                }?.run {
                    showCommonTipDialog(config = TipDialogConfig(message = this, leftBtnText = null, rightBtnText = "我知道了",
                        dismissCallback = { params.dismissBlock?.invoke() }))
                } ?: let {
                    when (params.actionType) {
                        3,
                        5,
                        6 -> true
                        else -> false
                    }.apply {
                        if (this) {
                            showCommonTipDialog(config = TipDialogConfig(message = "您正在其他端排队中，继续操作将退出其他端排队，是否继续？",
                                rightBtnText = "继续",
                                leftClickCallback = {
                                    RoomGameApiService.cancelQueue(params.playQueueId) {
                                        FloatBallManager.updateStatusOnQuitLineUp(ActivityUtils.getTopActivity())
                                        // Only action 3 goes on to startGameBlock after the queue
                                        // is cancelled; actions 5 and 6 just leave the queue.
                                        if (params.actionType == 3) {
                                            params.startGameBlock?.invoke()
                                        }
                                    }
                                    false
                                },
                                dismissCallback = { params.dismissBlock?.invoke() }))
                        } else {
                            params.dismissBlock?.invoke()
                        }
                    }
                }
            }
        }

    }

    /**
     * Convenience overload with type defaulting to 1, the same type the cross-device handlers use
     * when they retry a join.
     */
    fun checkBeforeJoinOrCreateRoom(context: Context, roomId: Int, type: Int = 1) {
        checkBeforeJoinOrCreateRoom(context, JoinOrCreateRoomParams(roomId, type))
    }

}
