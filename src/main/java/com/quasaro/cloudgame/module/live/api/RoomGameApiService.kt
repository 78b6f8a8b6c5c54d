/*
 * Sends the room and cloud game requests. Each public function packs its arguments with params
 * into a form-data RequestParams and calls the matching ApiService method from
 * ApiFactory.gitApiService() with its requestBody. It then runs the result through
 * RxSchedulers.applySchedulers() and subscribes an observer that holds the caller's callbacks. No
 * state is kept between calls, so the functions may be called in any order, and callbacks reach
 * the caller only through the observers. Optional arguments are handled by leaving null values out
 * of the form rather than sending empty ones.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cato.bean.CheckGameBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.ContentType
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.ArcListNewResposne
import com.quasaro.cloudgame.bean.GameHangUpResponse
import com.quasaro.cloudgame.bean.GameRecordResponse
import com.quasaro.cloudgame.bean.PlayGameResponse
import com.quasaro.cloudgame.bean.together.CheckControlPowerReponse
import com.quasaro.cloudgame.bean.together.RoomInfoPollingResponse
import com.quasaro.cloudgame.bean.together.RoomInfoResponse
import network.RxSchedulers

/**
 * 云游戏与房间接口：每个请求以 FORM_DATA 发往 ApiService，结果交给同目录的 Observer 处理
 */
object RoomGameApiService {

    /**
     * Builds the form from key/value pairs in order. Each non-null value is sent as its
     * toString(), so Int 2 becomes "2" and a Boolean would become "true", which is why callers map
     * flags to 1 or 0 first.
     */
    private fun params(vararg pairs: Pair<String, Any?>): RequestParams {
        val params = RequestParams(ContentType.FORM_DATA)
        // Null values are left out, so the server sees the key as absent.
        pairs.forEach { (key, value) -> if (value != null) params.put(key, value.toString()) }
        return params
    }

    /**
     * 停止游戏，无论结果都回调
     */
    @JvmStatic
    fun stopGame(scId: String?, success: () -> Unit) {
        // A null scId drops the sc_id key entirely, so the request goes out without it.
        ApiFactory.gitApiService().getStopGame(params("sc_id" to scId).requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(StopGameObserver(success))
    }

    /**
     * 停止游戏，回调是否成功
     */
    @JvmStatic
    fun stopGame2(scId: String?, block: (Boolean) -> Unit) {
        // Same endpoint as stopGame. The observer reduces the outcome to block(true) only when the
        // response status is 200, and to block(false) for any other status, a null body or an
        // error.
        ApiFactory.gitApiService().getStopGame(params("sc_id" to scId).requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(StopGame2Observer(block))
    }

    /**
     * 获取游戏存档列表
     */
    @JvmStatic
    fun getArcList(gameKey: String?, block: ((ArcListNewResposne?) -> Unit)?) {
        ApiFactory.gitApiService().getArcListNew(params("game_key" to gameKey).requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(GetArcListObserver(block))
    }

    /**
     * 删除存档
     */
    @JvmStatic
    fun deleteArchive(gameKey: String?, version: String?, block: ((Boolean) -> Unit)?) {
        // Both keys are optional on this side: a null version sends only game_key.
        ApiFactory.gitApiService().getCDFileDel(params("game_key" to gameKey, "version" to version).requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(DeleteArchiveObserver(block))
    }

    /**
     * 设置游戏操作模式
     */
    @JvmStatic
    fun setGameConfig(gameKey: String?, mouseMode: Int) {
        // The request runs without a callback: mouseMode is sent as its decimal string and the
        // caller gets no result back.
        ApiFactory.gitApiService().setGamesConfig(params("game_key" to gameKey, "mouse_mode" to mouseMode).requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(SetGameConfigObserver())
    }

    /**
     * 设置游戏手柄方案
     */
    @JvmStatic
    fun setGameHandleSchemeAPI(gameKey: String?, programId: String?, block: () -> Unit, errorBlock: () -> Unit) {
        // The observer takes errorBlock before block, the reverse of this function's parameter
        // order; keep the two in this order when editing.
        ApiFactory.gitApiService().roomHandle(params("game_key" to gameKey, "program_id" to programId).requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(SetGameHandleSchemeObserver(errorBlock, block))
    }

    /**
     * 检查游戏时长与会员状态
     */
    @JvmStatic
    fun checkCatoGame(gameKey: String?, successBlock: ((CheckGameBean?) -> Unit)?, onError: (() -> Unit)?) {
        ApiFactory.gitApiService().getCatoCheckGame(params("game_key" to gameKey).requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(CheckCatoGameObserver(successBlock, onError))
    }

    /**
     * 开始游戏
     */
    @JvmStatic
    fun playGameAPI(
        gameKey: String?,
        saveTime: String?,
        roomId: String?,
        roomUserId: String?,
        gsLevel: Int,
        callback: (PlayGameResponse?) -> Unit
    ) {
        // display_grade carries gsLevel. It is the only difference in the form from
        // playRoomGameAPI, which posts to the same getPlayGameMsg endpoint with its own observer.
        ApiFactory.gitApiService().getPlayGameMsg(
            params(
                "game_key" to gameKey,
                "save_time" to saveTime,
                "room_id" to roomId,
                "room_user_id" to roomUserId,
                "display_grade" to gsLevel
            ).requestBody
        )
            .compose(RxSchedulers.applySchedulers())
            .subscribe(PlayGameObserver(callback))
    }

    /**
     * 开始房间游戏
     */
    @JvmStatic
    fun playRoomGameAPI(
        gameKey: String?,
        saveTime: String?,
        roomId: String?,
        roomUserId: String?,
        callback: (PlayGameResponse?) -> Unit
    ) {
        // With roomId and roomUserId null, both keys are left out, so the form holds only game_key
        // and save_time when those are set.
        ApiFactory.gitApiService().getPlayGameMsg(
            params(
                "game_key" to gameKey,
                "save_time" to saveTime,
                "room_id" to roomId,
                "room_user_id" to roomUserId
            ).requestBody
        )
            .compose(RxSchedulers.applySchedulers())
            .subscribe(PlayRoomGameObserver(callback))
    }

    /**
     * 重连游戏
     */
    @JvmStatic
    fun getReconnectAPI(scId: Int, block: (PlayGameResponse?) -> Unit) {
        // scId is an Int here, so sc_id is always sent, unlike the String? ids elsewhere.
        ApiFactory.gitApiService().getGameReConnect(params("sc_id" to scId).requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(ReconnectObserver(block))
    }

    /**
     * 接管游戏
     */
    @JvmStatic
    fun getGameTakePlayAPI(scId: String?, block: (PlayGameResponse?) -> Unit) {
        ApiFactory.gitApiService().getGameTakePlay(params("sc_id" to scId).requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(GetGameTakePlayApiObserver(block))
    }

    /**
     * 挂机
     */
    @JvmStatic
    fun gameHangUp(scId: String, hangUpTime: Int, sendMsg: Boolean, callback: (GameHangUpResponse?) -> Unit) {
        // sendMsg goes out as 1 or 0; for example gameHangUp("9", 30, true, cb) sends sc_id=9,
        // hang_up_time=30 and send_msg=1.
        ApiFactory.gitApiService().gameHangUp(
            params("sc_id" to scId, "hang_up_time" to hangUpTime, "send_msg" to if (sendMsg) 1 else 0).requestBody
        )
            .compose(RxSchedulers.applySchedulers())
            .subscribe(GameHangUpObserver(callback))
    }

    /**
     * 最近的游戏记录
     */
    @JvmStatic
    fun getGameRecordList(callback: (List<GameRecordResponse.DataBean>?) -> Unit, errorBlock: (() -> Unit)? = null) {
        // params() with no pairs gives an empty form body.
        ApiFactory.gitApiService().getGameRecordList(params().requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(GetGameRecordListObserver(callback, errorBlock))
    }

    /**
     * 取消排队
     */
    @JvmStatic
    @JvmOverloads
    fun cancelQueue(playQueueId: Int, roomId: Int = 0, block: (() -> Unit)?) {
        // A roomId of 0 becomes null through takeIf and is left out. So cancelQueue(15, block)
        // sends only play_queue_id=15, while cancelQueue(15, 8, block) also sends room_id=8.
        // @JvmOverloads gives Java callers both of these forms.
        ApiFactory.gitApiService().getCancelQueue(
            params("play_queue_id" to playQueueId, "room_id" to roomId.takeIf { it != 0 }).requestBody
        )
            .compose(RxSchedulers.applySchedulers())
            .subscribe(CancelQueueObserver(block))
    }

    /**
     * 开始直播推流
     */
    @JvmStatic
    fun startLivePush(scId: Int) {
        // No callback is passed (the observer gets null), so the caller learns nothing of the
        // result.
        ApiFactory.gitApiService().getStartLivePush(params("sc_id" to scId).requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(StartLivePushObserver(null))
    }

    /**
     * 网络日志上报
     */
    @JvmStatic
    fun networkLog(scId: String?, network: String?, delay: String?, frameRate: String?, packetLoss: String?) {
        // Every metric is a String?, and any that is null is not reported in the form.
        ApiFactory.gitApiService().networkLog(
            params(
                "sc_id" to scId,
                "network" to network,
                "delay" to delay,
                "frame_rate" to frameRate,
                "packet_loss" to packetLoss
            ).requestBody
        )
            .compose(RxSchedulers.applySchedulers())
            .subscribe(NetworkLogObserver())
    }

    /**
     * 房间信息（一次）
     */
    @JvmStatic
    fun requestRoomInfo(roomId: String?, success: ((RoomInfoResponse) -> Unit)?, failed: (() -> Unit)? = null) {
        // The observer takes failed before success; failed defaults to null, so Kotlin callers may
        // give only success.
        ApiFactory.gitApiService().getRoomInfoOnce(params("room_id" to roomId).requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(RequestRoomInfoObserver(failed, success))
    }

    /**
     * 房间信息轮询
     */
    @JvmStatic
    fun requestRoomInfoPolling(
        floatBallInfo: String?,
        is_refresh_living: Boolean,
        is_refresh_queue: Boolean,
        success: ((RoomInfoPollingResponse) -> Unit)?,
        failed: (() -> Unit)?
    ) {
        // The floatBallInfo argument is sent as room_id; the two refresh flags go out as 1 or 0.
        ApiFactory.gitApiService().getRoomInfoPolling(
            params(
                "room_id" to floatBallInfo,
                "is_refresh_living" to if (is_refresh_living) 1 else 0,
                "is_refresh_queue" to if (is_refresh_queue) 1 else 0
            ).requestBody
        )
            .compose(RxSchedulers.applySchedulers())
            .subscribe(RequestRoomInfoPollingObserver(failed, success))
    }

    /**
     * 更新房间游戏
     */
    @JvmStatic
    fun updateRoomDetail(roomId: String?, gameId: Any?, successBlock: (Boolean) -> Unit, password: String? = null) {
        // gameId may be any type and is sent via toString(); password defaults to null, and then
        // no password key is sent.
        ApiFactory.gitApiService().getUpdateRoomDetail(
            params("room_id" to roomId, "game_id" to gameId, "password" to password).requestBody
        )
            .compose(RxSchedulers.applySchedulers())
            .subscribe(UpdateRoomDetailObserver(successBlock))
    }

    /**
     * 退出房间
     */
    @JvmStatic
    @JvmOverloads
    fun requestRoomGameExitRoom(roomId: String?, isSuperAdmin: Boolean = false, block: ((Boolean, String?) -> Unit)?) {
        // isSuperAdmin is not part of the request; it only goes to the observer alongside block,
        // and @JvmOverloads lets Java callers omit it.
        ApiFactory.gitApiService().getRoomGameExitRoom(params("room_id" to roomId).requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(RequestRoomGameExitRoomObserver(isSuperAdmin, block))
    }

    /**
     * 关闭房间
     */
    @JvmStatic
    fun requestRoomGameCloseRoom(roomId: String?, block: ((Boolean) -> Unit)?) {
        ApiFactory.gitApiService().getRoomGameCloseRoom(params("room_id" to roomId).requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(RequestRoomGameCloseRoomObserver(block))
    }

    /**
     * 归还主控
     */
    @JvmStatic
    fun returnGameControl(roomId: String?, block: () -> Unit) {
        ApiFactory.gitApiService().getRoomGameReturnControl(params("room_id" to roomId).requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(ReturnGameControlObserver(block))
    }

    /**
     * 同意控制申请，type: assistant / master / agree
     */
    @JvmStatic
    fun agreeGameControl(applyId: String?, type: String, block: (Boolean) -> Unit) {
        // type is non-null, so it is always sent, while a null applyId drops apply_id.
        ApiFactory.gitApiService().getRoomGameHwAgreeControl(params("apply_id" to applyId, "type" to type).requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(AgreeGameControlObserver(block))
    }

    /**
     * 检查控制权
     */
    @JvmStatic
    fun checkControlPower(roomId: String?, userKey: String?, type: String, block: (CheckControlPowerReponse?) -> Unit) {
        // user_key is dropped when userKey is null; room_id and type follow the same rule, but
        // type can never be null here.
        ApiFactory.gitApiService().getCheckControlPower(
            params("room_id" to roomId, "user_key" to userKey, "type" to type).requestBody
        )
            .compose(RxSchedulers.applySchedulers())
            .subscribe(CheckControlPowerObserver(block))
    }
}
