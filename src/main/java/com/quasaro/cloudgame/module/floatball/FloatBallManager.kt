/*
 * Keeps one floating ball on screen that reflects whether the user is in a cloud game, a room or a
 * play queue, and turns taps on it into resuming, requeuing or closing. All of that state lives in
 * a single FloatBallStatusEntity. Callers change it through the public on, update and hide
 * methods, after which resetFloatViews rebinds the views or dismissFloatBall removes the ball and
 * drops the state. checkFloatBallStatus fetches the state from the server and feeds the click
 * handlers, which open FloatBallTipActivity for confirmations. With overlay permission the ball is
 * one app-wide window; without it the ball is attached to a single activity and has to be rebuilt
 * on each resume.
 */
package com.quasaro.cloudgame.module.floatball

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.Utils
import com.android.common.base.BaseRespose
import com.bumptech.glide.Glide
import com.quasaro.cato.bean.CotaGameBean
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.ui.gamedetailv3.GameDetailV3Activity
import com.quasaro.cato.ui.launch.CatoLaunchActivity
import com.quasaro.cato.ui.login.logintype.LoginTypeActivity
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.ContentType
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.GameDetailParams
import com.quasaro.cloudgame.bean.GameDetailResponse
import com.quasaro.cloudgame.bean.together.RoomInfoPollingResponse
import com.quasaro.cloudgame.bean.together.RoomInfoResponse
import com.quasaro.cloudgame.databinding.HomeFloatviewBinding
import com.quasaro.cloudgame.event.GameStopEvent
import com.quasaro.cloudgame.module.cloud.CloudGameHelper
import com.quasaro.cloudgame.module.cloud.CloudGameParams
import com.quasaro.cloudgame.module.live.RoomGameHelper
import com.quasaro.cloudgame.module.live.event.GameDetailEvent
import com.quasaro.cloudgame.module.live.model.MultiOSActionParams
import com.quasaro.cloudgame.module.live.status.InRoomRoleCode
import com.quasaro.cloudgame.module.queue.PlayQueueManager
import com.quasaro.cloudgame.tools.GlideUtils
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.tools.together.RoomSPTool
import com.quasaro.cloudgame.ui.activity.CloudGameActivity
import com.quasaro.cloudgame.ui.activity.CustomGamePadLayoutActivity
import com.quasaro.cloudgame.ui.activity.CustomKeyMouseLayoutActivity
import com.quasaro.cloudgame.ui.activity.TouMingActivity
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.cloudgame.weight.xuanfu.FloatWindowManager
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.qmuiteam.qmui.kotlin.onClick
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.JvmStatic
import task.DelayedTaskRunner
import toast.ToastUtils2
import util.SpUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.quasaro.cloudgame.weight.xuanfu.FloatingWindow
import network.ApiObserver
import network.RxSchedulers

/**
 * Every FloatingWindow call in this object passes this tag, so show, hide, dismiss and lookup all
 * address the ball that createFloatBall builds.
 */
private const val TAG_FLOAT_VIEW = "TAG_FLOAT_VIEW"


object FloatBallManager {

    /**
     * Holds 1 or 2. Tapping rlQueue sets 2 and tapping ivCloseQueue sets 1. checkFloatBallStatus
     * hides the spinner on success only while this is 1, so after a resume tap the spinner stays
     * up until the game-start callback calls hideLoading.
     */
    private var closeType: Int = 1

    // 悬浮球横坐标，0为左侧，其它为右侧
    private var floatXOffset = 0

    // 悬浮球在窗口中的纵坐标
    private var floatYOffset = 0

    /**
     * Current state behind the ball, or null once dismissFloatBall has run. Code that must tell
     * "no state" apart reads this field; everything else goes through floatStatus, which recreates
     * an empty entity on demand.
     */
    private var floatBallStatus: FloatBallStatusEntity? = null

    // 记录游戏悬浮球上次点击的时间
    private var gameFloatTimeInMillis = 0L

    // 游戏悬浮球连点时上次提示的时间
    private var gameFloatToastTimeInMillis = 0L

    // 记录游戏悬浮球关闭游戏上次点击的时间
    private var actionCloseToastTimeInMillis = 0L

    // 关闭游戏操作是否正在进行
    private var actionCloseGame = false

    // 最近一次获取到的游戏主图
    private var nowGameMainImg: String = ""

    val floatStatus: FloatBallStatusEntity
        get() {
            if (floatBallStatus == null) {
                floatBallStatus = FloatBallStatusEntity()
            }
            return floatBallStatus!!
        }

    /**
     * 必须返回true才能创建悬浮球
     */
    private fun checkOpenFloatBallValid(activity: Activity?): Boolean {
        if (activity == null) return false
        // These are the same screens that createFloatBall passes to setFilter. Here the app-wide
        // ball is only hidden, not dismissed, so floatBallStatus survives and a later
        // showFloatBall can bring the ball back.
        if (activity is CatoLaunchActivity || activity is LoginTypeActivity
            || activity is CloudGameActivity || activity is TouMingActivity
            || activity is CustomGamePadLayoutActivity || activity is UtilsTransActivity
            || activity is CustomKeyMouseLayoutActivity || activity is FloatBallTipActivity
        ) {
            if (isOpenFloatPermission()) {
                FloatingWindow.hideAppFloat(TAG_FLOAT_VIEW)
            }
            return false
        }
        val name = activity.localClassName
        if (!TextUtils.isEmpty(name)) {
            // Billing screens are matched by a substring of localClassName rather than by type,
            // and get the same hide-and-refuse result.
            if (name.contains("ProxyBillingActivity")) {
                if (isOpenFloatPermission()) {
                    FloatingWindow.hideAppFloat(TAG_FLOAT_VIEW)
                }
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun onJoinRoomGame(roomId: Int, roomPic: String?, userRole: Int) {
        // Updates the shared state, then rebinds; resetFloatViews alone never creates a ball.
        floatStatus
            .addRoomInfo(
                roomId,
                roomPic, userRole
            )
        resetFloatViews()
    }

    /**
     * Selects the mode everywhere in this object: true means one app-wide window looked up by tag
     * alone, and false means a ball attached to a single activity.
     */
    private fun isOpenFloatPermission(): Boolean {
        return FloatWindowManager.getInstance().isOpenFloatPermission(Utils.getApp())
    }

    private fun createFloatBall(activity: Activity): FloatWindowManager.Builder {
        // 悬浮球显示方式
        // 作用范围：整个APP
        // 作用范围：只在当前activity显示
        val canShowOnAllScreen = isOpenFloatPermission()
        // 左右兼容
        val leftRightSidePattern = SidePattern.RESULT_HORIZONTAL
        // Only configures the window; the caller must call show() on the returned builder.
        val builder = FloatingWindow.with(activity)
            .setLayout(R.layout.home_floatview)
            .setAnimator(null)
            .setSidePattern(leftRightSidePattern)
        builder.setShowPattern(
            if (canShowOnAllScreen) ShowPattern.ALL_TIME else ShowPattern.CURRENT_ACTIVITY
        )
        builder.setTag(TAG_FLOAT_VIEW)
            .registerCallbacks(floatCallbacks)
        // The filter applies only to the app-wide window, which would otherwise follow the user
        // onto every screen. A per-activity ball stays off these screens because
        // checkOpenFloatBallValid refuses to build it there.
        if (canShowOnAllScreen) {
            builder.setFilter(
                LoginTypeActivity::class.java, CatoLaunchActivity::class.java,  //过滤界面
                CloudGameActivity::class.java, TouMingActivity::class.java,
                CustomGamePadLayoutActivity::class.java,
                CustomKeyMouseLayoutActivity::class.java,
                FloatBallTipActivity::class.java,
                UtilsTransActivity::class.java
            )
        }
        // Both offsets at 0 means no drop position has been saved, so the ball starts at the right
        // edge, vertically centred. A saved position of exactly (0, 0) is treated the same way.
        if (floatXOffset != 0 || floatYOffset != 0) {
            builder.setLocation(floatXOffset, floatYOffset) // 位置
        } else {
            builder.setGravity(
                Gravity.END or Gravity.CENTER_VERTICAL
            ) // 右侧居中
        }
        return builder
    }

    /**
     * Window hooks shared by every ball. Each hook rebinds HomeFloatviewBinding from the rl_all
     * view it is passed instead of keeping a binding.
     */
    private class FloatCallbacks : SimpleOnFloatCallbacks() {
        override fun createdResult(isCreated: Boolean, msg: String?, view: View?) {
            if (view != null) {
                // Binds the new view to the current state. setupFloatViews ends by calling
                // showFloatBall, so creation also shows the ball when a flag is set and the top
                // screen allows it.
                setupFloatViews(floatBallStatus, view)
            }
        }

        override fun drag(view: View, event: MotionEvent) {
            super.drag(view, event)
            val bd = HomeFloatviewBinding.bind(view.findViewById(R.id.rl_all))
            bd.rlGame.setBackgroundResource(R.drawable.bg_floatball_drag)
        }

        override fun dragEnd(view: View) { //拖动结束回调
            val bd = HomeFloatviewBinding.bind(view.findViewById(R.id.rl_all))
            // The position is saved before the background is chosen, because the choice reads the
            // freshly stored floatXOffset.
            updateFloatBallViewPosition(ActivityUtils.getTopActivity())
            if (floatXOffset == 0) {
                bd.rlGame.setBackgroundResource(R.drawable.bg_floatball_left)
            } else {
                bd.rlGame.setBackgroundResource(R.drawable.bg_floatball_right)
            }
        }

        override fun hide(view: View) { //悬浮球隐藏回调
            super.hide(view)
            val bd = HomeFloatviewBinding.bind(view.findViewById(R.id.rl_all))
            // Clears the spinner so that a ball hidden mid-request does not come back still
            // spinning.
            bd.pbLoading.visibility = View.GONE
        }

        /**
         * Offsets (0, 0) mean createFloatBall used right-centred gravity, so only a saved left
         * position (x 0, y not 0) gets the left background.
         */
        override fun show(view: View) { //悬浮球显示回调
            super.show(view)
            val bd = HomeFloatviewBinding.bind(view.findViewById(R.id.rl_all))
            //根据位置设置左右背景
            if (floatXOffset == 0 && floatYOffset != 0) {
                bd.rlGame.setBackgroundResource(R.drawable.bg_floatball_left)
            } else {
                bd.rlGame.setBackgroundResource(R.drawable.bg_floatball_right)
            }
        }
    }

    /**
     * A single instance is registered on every builder; its hooks read this object's fields, not
     * per-window data.
     */
    private val floatCallbacks = FloatCallbacks()

    @SuppressLint("SetTextI18n")
    private fun setupFloatViews(
        data: FloatBallStatusEntity?,
        v: View
    ) {
        val rlAll = v.findViewById<RelativeLayout>(R.id.rl_all)
        val bd = HomeFloatviewBinding.bind(rlAll)
        // The spinner is cleared before the null check, so even a rebind with no state stops it.
        bd.pbLoading.visibility = View.GONE
        if (data == null) return
        data.run {
            // Being in a game takes priority over queuing. The game layout is the rlQueue view,
            // which shows the state's main image or, when that is null, nowGameMainImg from the
            // last status response. The queue layout is rlGame.
            if (inGame) {
                if (data.gameMainImg == null) {
                    Glide.with(bd.ivGameQueueIcon.context)
                        .load(nowGameMainImg)
                        .into(bd.ivGameQueueIcon)
                } else {
                    Glide.with(bd.ivGameQueueIcon.context)
                        .load(data.gameMainImg)
                        .into(bd.ivGameQueueIcon)
                }
                bd.rlGame.visibility = View.GONE
                bd.rlQueue.visibility = View.VISIBLE
            } else if (inQueue) {
                gamePic?.run {
                    GlideUtils.setHead(v.context, bd.ivGameIcon, this)
                }
                bd.rlGame.visibility = View.VISIBLE
                bd.rlQueue.visibility = View.GONE
                // A position of 0 leaves the previous number on screen.
                if (queuePosition != 0) {
                    bd.tvTh.text = queuePosition.toString()
                }
                bd.tvTime.run {
                    // An empty created_at shows 0min and a null one leaves the old text. Otherwise
                    // the server time is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown in
                    // friendly form.
                    if (created_at == "") {
                        text = "0min"
                    } else {
                        created_at?.let {
                            text = UTCTimeUtils.formatFriendly(it, "yyyy-MM-dd HH:mm:ss")
                        }
                    }
                }
            }
            // Listeners are set again on every bind. Taps on both layouts go to
            // checkWhenGameFloatClicked and taps on both close buttons go to checkWhenCloseGame.
            // The rlQueue and ivCloseQueue listeners also set closeType and show the spinner
            // first.
            bd.rlGame.onClick {
                checkWhenGameFloatClicked()
            }
            bd.ivCloseGame.onClick {
                checkWhenCloseGame()
            }
            bd.rlQueue.onClick {
                closeType = 2
                bd.pbLoading.visibility = View.VISIBLE
                checkWhenGameFloatClicked()
            }
            bd.ivCloseQueue.onClick {
                closeType = 1
                bd.pbLoading.visibility = View.VISIBLE
                checkWhenCloseGame()
            }

            // showFloatBall decides visibility inside a DelayedTaskRunner task, using whichever
            // activity is on top when that task runs.
            showFloatBall()
        }
    }

    /**
     * Makes an existing window visible but never builds one. With permission the app-wide window
     * is shown. Without it, the ball attached to the top activity is shown, as long as that
     * activity passes the screen check and is not finishing.
     */
    private fun showFloatBall() {
        DelayedTaskRunner.post {
            floatBallStatus?.run {
                if (inGame || inRoom || inQueue) {
                    val activity = ActivityUtils.getTopActivity()
                    if (checkOpenFloatBallValid(activity)) {
                        if (isOpenFloatPermission()) {
                            if (checkOpenFloatBallValid(activity)) {
                                FloatingWindow.showAppFloat(TAG_FLOAT_VIEW)
                            }
                        } else if (activity != null && !activity.isFinishing) {
                            FloatingWindow.show(activity, TAG_FLOAT_VIEW)
                        }
                    }
                }
            }
        }
    }

    private fun showFloatBall(
        activity: Activity?,
        data: FloatBallStatusEntity?
    ) {
        // Adopts data as the current state before deciding anything else.
        if (data == null) return
        floatBallStatus = data
        if (data.inGame || data.inRoom || data.inQueue) {
            // On excluded screens the state stays stored, but no ball is built and no
            // GameDetailEvent is posted.
            if (!checkOpenFloatBallValid(activity)) {
                return
            }
            if (activity != null && !activity.isFinishing) {
                if (FloatingWindow.isShow(
                        activity,
                        TAG_FLOAT_VIEW
                    ) == false
                ) {
                    createFloatBall(activity).show()
                } else {
                    createOrResetFloat(activity)
                }
            }
        } else {
            // No flag is set, so listeners get GameDetailEvent(show = false) and dismissFloatBall
            // drops the state stored just above.
            val eventBus = EventBus.getDefault()
            eventBus.post(GameDetailEvent(show = false))
            dismissFloatBall()
            return
        }
        val eventBus = EventBus.getDefault()
        // Listeners learn whether a game is running and which game id it has, even when the ball
        // was only refreshed.
        val gameDetailEvent = GameDetailEvent(data.inGame, null)
        gameDetailEvent.gameId = data.gameId

        eventBus.post(gameDetailEvent)
    }


    /**
     * Rebinds only a ball that already exists for the top activity and never creates one; creation
     * goes through createOrResetFloat or showFloatBall(activity, data). It then dismisses the ball
     * once no flag remains, so clearing the last flag and calling this is how callers remove the
     * ball.
     */
    private fun resetFloatViews() {
        ActivityUtils.getTopActivity().let {
            if (it == null) return@let
            if (it.isFinishing) {
                return@let
            }
            val view = getCurrentFloatView(it) ?: return@let
            setupFloatViews(floatBallStatus, view)
        }
        floatBallStatus?.run {
            if (!inGame && !inRoom && !inQueue) {
                dismissFloatBall()
            }
        }
    }

    private fun createOrResetFloat(activity: Activity?) {
        // A null activity falls back to the top activity; with neither available, nothing happens.
        val target = activity ?: ActivityUtils.getTopActivity() ?: return
        if (target.isFinishing) return
        // With no state at all there is nothing to show, so any leftover ball is dismissed.
        val status = floatBallStatus ?: run {
            dismissFloatBall()
            return
        }
        // An existing view is only rebound; otherwise the ball is built through showFloatBall.
        if (getCurrentFloatView(target) != null) {
            resetFloatViews()
            return
        }
        if (FloatingWindow.isShow(
                activity,
                TAG_FLOAT_VIEW
            ) == false
        ) {
            showFloatBall(target, status)
        }
    }

    /**
     * Returns null when no ball exists in the current mode. Without permission the lookup is per
     * activity, so a ball attached to another activity is not found.
     */
    private fun getCurrentFloatView(activity: Activity?): View? {
        return if (isOpenFloatPermission()) {
            FloatingWindow.getAppFloatView(TAG_FLOAT_VIEW)
        } else {
            FloatingWindow.getFloatView(
                activity,
                TAG_FLOAT_VIEW
            )
        }
    }

    private fun dismissFloatBall() {
        // The state is cleared inside the posted task. Values written through floatStatus between
        // this call and that task are therefore dropped as well, and the next floatStatus read
        // starts from an empty entity.
        DelayedTaskRunner.post {
            floatBallStatus = null
            if (isOpenFloatPermission()) {
                FloatingWindow.dismissAppFloat(TAG_FLOAT_VIEW)
            } else {
                ActivityUtils.getTopActivity()?.let {
                    if (!it.isFinishing) it else null
                }?.run {
                    FloatingWindow.dismiss(
                        this,
                        TAG_FLOAT_VIEW
                    )
                }
            }
        }
    }

    @JvmStatic
    fun onUserAvatarChanged() {
        resetFloatViews()
    }


    @JvmStatic
    fun onRoomGameBackAction(
        roomInfo: RoomInfoPollingResponse.DataBean?,
        basicInfo: RoomInfoResponse.DataBean?
    ) {
        // Fields are set in place without a redraw. A null roomInfo changes nothing, and a missing
        // basicInfo stores roomId 0 and a null picture.
        roomInfo?.run {
            floatStatus.run {
                inRoom = true
                roomStatus = roomInfo.status
                roomPic = basicInfo?.master_info?.headimg
                roomId = basicInfo?.room_id ?: 0
                roomUserRole = roomInfo.user_role.toInt()
            }
        }
    }

    @JvmStatic
    fun updateStatusOnOwnPlay(roomInfo: RoomInfoResponse.DataBean?) {
        roomInfo?.let {
            // A null user_role is stored as role 0.
            floatStatus.addInRoom(true).addRoomInfo(
                it.room_id, it?.master_info?.headimg, it.user_role?.toInt() ?: 0
            )
        }
    }

    fun receivedGameControlAndStartGame(inRoomRole: Int) {
        // The queue flag follows PlayQueueManager instead of being cleared, so an active queue is
        // kept while the game runs.
        floatStatus
            .addInGame(true)
            .addInRoomRole(inRoomRole)
            .addInRoom(true)
            .addInQueue(PlayQueueManager.instance.isInQueue)
        resetFloatViews()
    }

    fun updateLineUpNum(
        activity: Activity?,
        num: Int,
        queueId: Int,
        gameIcon: String? = null,
        created_at: String? = ""
    ) {
        // A queueId of 0 marks the user as not queuing. created_at must not be passed as null,
        // since the !! throws; its default empty string makes setupFloatViews show 0min.
        floatStatus.addQueuePosition(num).addQueueId(queueId)
            .addInQueue(queueId != 0).addCreatedAt(created_at!!)
        // An empty or null icon keeps the picture already stored.
        if (!TextUtils.isEmpty(gameIcon)) {
            floatStatus.addGamePic(gameIcon)
        }
        createOrResetFloat(activity)
    }

    fun updateStatusOnQuitLineUp(activity: Activity?) {
        // After game and queue info are cleared, an existing per-activity ball is rebound.
        // Otherwise the state goes to showFloatBall, which dismisses the ball unless the room flag
        // is still set.
        floatStatus.updateInGame(false, null).clearQueueInfo()
        if (FloatingWindow.getFloatView(
                activity,
                TAG_FLOAT_VIEW
            ) != null
        ) {
            resetFloatViews()
        } else {
            showFloatBall(activity, floatBallStatus)
        }
    }

    /**
     * Saves the position of the ball in its current scope, which createFloatBall then uses. The
     * app-wide window's position is read from its window's layout params.
     */
    fun updateFloatBallViewPosition(activity: Activity?) {
        if (activity != null && !activity.isFinishing) {
            val view = getCurrentFloatView(activity)
            if (view != null) {
                // Index 0 holds x and index 1 holds y. Both stay 0 when an app-wide view has no
                // WindowManager.LayoutParams.
                val intArray = IntArray(2)
                if (isOpenFloatPermission()) {
                    (view.layoutParams as? WindowManager.LayoutParams)?.let {
                        intArray[0] = it.x
                        intArray[1] = it.y
                    }
                } else {
                    view.getLocationInWindow(intArray)
                }
                // For example, a ball dropped at the left edge reads back as x 0, which dragEnd
                // and show treat as the left side.
                floatXOffset = intArray[0]
                floatYOffset = intArray[1]
            }
        }
    }

    @JvmStatic
    fun hideGameOnReturnGameControl() {
        // Game info survives while PlayQueueManager still reports a queue; the in-room role is
        // reset to 0 either way.
        if (!PlayQueueManager.instance.isInQueue) {
            floatStatus.clearGameInfo()
        }
        floatStatus.addInRoomRole(0)
        resetFloatViews()
    }

    @JvmStatic
    fun hideGame() {
        // Uses the stored inRoom flag, whereas hideGameAndRefreshFloat takes that flag from the
        // caller.
        floatStatus.clearGameInfo()
        if (!floatStatus.inRoom) {
            dismissFloatBall()
        } else {
            resetFloatViews()
        }
    }

    @JvmStatic
    fun hideGameAndRoomFloat() {
        // Removes the ball and drops all state, game, room and queue alike.
        dismissFloatBall()
    }

    @JvmStatic
    fun hideGameAndRefreshFloat(inRoom: Boolean) {
        floatStatus.clearGameInfo()
        if (!inRoom) {
            dismissFloatBall()
        } else {
            resetFloatViews()
        }
    }

    fun hideRoomAndRefreshFloat(inGame: Boolean, clearRoomData: Boolean = true) {
        // Passing clearRoomData = false keeps the data held by RoomSPTool. Without a running game
        // the ball and its whole state go; with one, only room info is cleared and the ball
        // redraws.
        if (clearRoomData) {
            RoomSPTool.clearRoomAllData()
        }
        if (!inGame) {
            dismissFloatBall()
        } else {
            floatStatus.clearRoomInfo()
            resetFloatViews()
        }
    }

    /**
     * 启动游戏时调用
     */
    @JvmStatic
    fun updateStatusOnLaunchGame(params: CloudGameParams?) {
        params?.run {
            // The launched game replaces any queue, so the queue flag and position are reset. Only
            // state changes here; the ball redraws on the next rebind.
            floatStatus
                .updateInGame(true, gameIcon)
                .addGameInfo(gid,
                    scId.toString(),
                    gameKey)
                .addGameName(gameName)
                .addGameMainImg(gameMainImg)
                .addGameRecommendImg(gameRecommendImg)
                .addInQueue(false)
                .addQueuePosition(0)
        }
    }

    /**
     * 游戏结束会调用
     */
    fun clearStatusOnGameStop() {
        // Changes state only; the ball keeps its old look until something rebinds it.
        floatStatus.updateInGame(false, null)
            .addGamePic(null)
            .addInQueue(false)
    }

    fun showFloatOnLineUpDialogDismiss(activity: Activity, gameDetail: GameDetailResponse?) {
        // A null gameDetail or null data leaves everything unchanged; otherwise the ball switches
        // to the queue layout with that game's icon.
        if (gameDetail != null) {
            val data = gameDetail.data
            if (data == null) {
                return
            }
            floatStatus.updateInGame(false, data.gameIcon).addInQueue(true)
            createOrResetFloat(activity)
        }
    }

    fun doOnActivityStopped(activity: Activity?) {
        // Only a per-activity ball is removed when its activity stops; the app-wide window
        // outlives activities. doOnActivityResume rebuilds the ball through createOrResetFloat.
        val target = if (isOpenFloatPermission()) null else activity
        target?.let {
            FloatingWindow.dismiss(
                it,
                TAG_FLOAT_VIEW
            )
        }
    }

    fun doOnActivityResume(activity: Activity?) {
        createOrResetFloat(activity)
    }

    fun cancelQueue(queueId: Int, roomId: Int, inRoom: Boolean) {
        // The ball refreshes only inside PlayQueueManager's completion callback.
        PlayQueueManager.instance.cancelQueue(queueId, roomId) {
            hideGameAndRefreshFloat(inRoom)
        }
    }

    /**
     * 是否可以点击游戏
     */
    fun checkWhenGameFloatClicked(currGameId: String? = null) {
        // While a game-record request is in flight, the tap is dropped and the spinner hidden.
        if (CloudGameHelper.isRequestGameRecord) {
            hideLoading()
            return
        }
        val elapsedRealtime = System.currentTimeMillis()
        // A tap within 1000 ms of the previous one is dropped and restarts the window. Example:
        // taps at 5000, 5800 and 6900 ms. The second tap is dropped because 800 ≤ 1000 and it
        // moves the mark to 5800; the third proceeds because 1100 > 1000.
        if (gameFloatTimeInMillis != 0L
            && elapsedRealtime - gameFloatTimeInMillis <= 1000L
        ) {
            gameFloatTimeInMillis = elapsedRealtime
            hideLoading()
            if (elapsedRealtime - gameFloatToastTimeInMillis >= 1000L
            ) {
                gameFloatToastTimeInMillis = elapsedRealtime
            }
            return
        }
        gameFloatTimeInMillis = elapsedRealtime
        // The action is chosen from fresh server state, not the cached floatBallStatus. The room
        // id is persisted first and is stored as empty when roomId is 0.
        checkFloatBallStatus(
            block = { it ->
                SpUtils.putString("room_id", if (it.roomId != 0) it.roomId.toString() else "")
                //来自其他设备
                if (it.isFromOtherOs()) {
                    // A session started on another OS goes to the multi-OS prompt with actionType
                    // 3. isSameGame is true when no game id was passed or when the ids match.
                    RoomGameHelper.showMultiOSActionPrompt(
                        MultiOSActionParams(
                            inRoom = it.inRoom,
                            inQueue = it.inQueue,
                            inGame = it.inGame,
                            roomId = it.roomId,
                            userRole = it.roomUserRole,
                            inRoomRole = it.inRoomRole,
                            actionType = 3,
                            playQueueId = it.queueId,
                            scId = it.gameScId,
                            opStatus = it.gameOpStatus,
                            isSameGame = currGameId == null || it.gameId == currGameId
                        )
                    )
                } else if (it.inRoom && it.inGame) {
                    // Room user role 2, the guest in-room role or in-room role 0 rejoin the room's
                    // game. Other roles only reach the detail page, with automatic queueing, when
                    // a game id is present and the user is queuing.
                    if (it.roomUserRole.toString() == "2" || it.inRoomRole == InRoomRoleCode.GUEST.code || it.inRoomRole == 0) {
                        CloudGameHelper.startCloudGame(
                            Utils.getApp(),
                            CloudGameHelper.CloudGameStartParams()
                                .addGameKey(it.gameKey)
                                .addUserRole(it.roomUserRole.toString())
                                .addRoomId(it.roomId.toString())
                                .addRoomUserId(it.roomUserId),
                            {
                                hideLoading()
                            }
                        )
                    } else if (!TextUtils.isEmpty(it.gameId) && it.inQueue){
                        // The spinner is hidden here because no game start follows to hide it.
                        hideLoading()
                        val intent = GameDetailParams(
                            it.gameId,
                            it.gameKey,
                            isAutoLineUp = true,
                            from = "排队悬浮球"
                        )
                        val activity = ActivityUtils.getTopActivity() ?: Utils.getApp()
                        JumpUtils.gotoDetail(activity, intent)
                    }
                } else if (it.inGame) {
                    // A game outside any room is resumed by its game key, and the start callback
                    // hides the spinner.
                    CloudGameHelper.startCloudGame(
                        Utils.getApp(),
                        CloudGameHelper.CloudGameStartParams().addGameKey(it.gameKey),
                        {
                            hideLoading()
                        }
                    )
                } else {
                    // The user is neither in a room game nor in a game, so a non-empty game id
                    // means the user is queuing for that game.
                    if (!TextUtils.isEmpty(it.gameId)) {
                        hideLoading()
                        // An android queue reopens the queue: the line-up dialog if that game's
                        // detail page is on top, otherwise the detail page with isAutoLineUp
                        // following inQueue.
                        if (it.queueInfo?.os == "android") {
                            val name = ActivityUtils.getTopActivity().localClassName
                            if (name.contains("GameDetailV3Activity") && CotaGameBean.gameId == it.gameId) {
                                try {
                                    val activity = ActivityUtils.getTopActivity()
                                    (activity as GameDetailV3Activity).showLineUpDlg()
                                } catch (e: Exception) {
                                }
                            } else {
                                val intent = GameDetailParams(
                                    it.gameId,
                                    it.gameKey,
                                    isAutoLineUp = it.inQueue,
                                    from = "排队悬浮球"
                                )
                                val activity = ActivityUtils.getTopActivity() ?: Utils.getApp()
                                JumpUtils.gotoDetail(activity, intent)
                            }
                        } else {
                            // A queue from any other OS, or one with no queue info, prompts the
                            // user to requeue here. Confirming cancels the old queue first and
                            // then routes the same way as the android case.
                            val sureStr =
                                CatoLanguageDataManager.getLanguageHashMap("sure")
                            val cancelStr =
                                CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
                            val contentStr =
                                CatoLanguageDataManager.getLanguageHashMap("otherTerminalsReQueueTips")
                            CommonHelper.showTipDialog(
                                null,
                                contentStr,
                                sureStr,
                                cancelStr,
                                {
                                    PlayQueueManager.instance.cancelQueue(
                                        it.queueId, it.roomId
                                    ) {
                                        val name = ActivityUtils.getTopActivity().localClassName
                                        if (name.contains("GameDetailV3Activity") && CotaGameBean.gameId == it.gameId) {
                                            try {
                                                val activity = ActivityUtils.getTopActivity()
                                                (activity as GameDetailV3Activity).showLineUpDlg()
                                            } catch (e: Exception) {
                                            }
                                        } else {
                                            val intent = GameDetailParams(
                                                it.gameId,
                                                it.gameKey,
                                                isAutoLineUp = it.inQueue,
                                                from = "排队悬浮球"
                                            )
                                            val activity =
                                                ActivityUtils.getTopActivity() ?: Utils.getApp()
                                            JumpUtils.gotoDetail(activity, intent)
                                        }
                                    }
                                },
                                {
                                    // Declining opens the game's detail page unless that page is
                                    // already on top.
                                    val name = ActivityUtils.getTopActivity().localClassName
                                    if (name.contains("GameDetailV3Activity") && CotaGameBean.gameId == it.gameId) {
                                    } else {
                                        val activity = ActivityUtils.getTopActivity() ?: Utils.getApp()
                                        JumpUtils.gotoDetail(activity, it.gameId, it.gameKey, "排队悬浮球")
                                    }
                                }
                            )
                        }
                    } else {
                        // No game id means the game is gone: the user sees a toast, GameStopEvent
                        // is posted and the game info is cleared.
                        ToastUtils2.show(CatoLanguageDataManager.getLanguageHashMap("gameClosed"))
                        EventBus.getDefault().post(GameStopEvent())
                        hideGameAndRefreshFloat(it.inRoom)
                    }
                }

            },
            errorBlock = { code, msg ->
                if (code == 205) {
                    hideLoading()
                }
            })
    }

    fun resetCloseAction() {
        actionCloseGame = false
    }

    /**
     * 是否可以点击关闭全部
     */
    fun checkWhenCloseGame() {
        // While a close is already in progress, repeat taps are ignored and
        // actionCloseToastTimeInMillis is refreshed at most once per 1000 ms. The guard is cleared
        // through resetCloseAction, which FloatBallTipActivity calls in onDestroy.
        if (actionCloseGame) {
            val elapsedRealtime = System.currentTimeMillis()
            if (actionCloseToastTimeInMillis != 0L && elapsedRealtime - actionCloseToastTimeInMillis < 1_000
            ) {
                return
            }
            actionCloseToastTimeInMillis = elapsedRealtime
            return
        }
        actionCloseGame = true
        // The fresh server state replaces floatBallStatus. If the request fails, the ball and all
        // state are removed, GameStopEvent is posted and the guard is released.
        checkFloatBallStatus(block = {
            floatBallStatus = it
            if (it.isFromOtherOs()) { //来自其他设备
                RoomGameHelper.showMultiOSActionPrompt(
                    MultiOSActionParams(
                        inRoom = it.inRoom,
                        inQueue = it.inQueue,
                        inGame = it.inGame,
                        roomId = it.roomId,
                        userRole = it.roomUserRole,
                        inRoomRole = it.inRoomRole,
                        actionType = 5,
                        playQueueId = it.queueId,
                        scId = it.gameScId,
                        opStatus = it.gameOpStatus
                    )
                )
                // The multi-OS prompt opens no tip screen whose onDestroy would release the guard,
                // so the guard is released here.
                actionCloseGame = false
            } else {
                // Queuing is checked before room and game. Tip 2 handles a queue, tip 3 a room
                // game for the four listed in-room roles, and tip 4 a running game; the guard
                // stays set until the tip screen is destroyed.
                if (it.inQueue) {
                    showTipActivity(2, it)
                } else if (it.inRoom) {
                    when (it.inRoomRole) {
                        10020,
                        10021,
                        10010,
                        10011 -> {
                            showTipActivity(3, it)
                        }
                        else -> {
                            if (it.inGame) {
                                showTipActivity(4, it)
                            } else {
                                // In a room with another role and no game, only game info is
                                // cleared and the guard is released.
                                hideGameAndRefreshFloat(true)
                                resetCloseAction()
                            }
                        }
                    }

                } else if (it.inGame) {
                    showTipActivity(4, it)
                } else {
                    // Nothing is active on the server, so the ball is removed.
                    hideGameAndRoomFloat()
                    EventBus.getDefault().post(GameStopEvent())
                    resetCloseAction()
                }
            }
        }, errorBlock = { _, _ ->
            hideGameAndRoomFloat()
            EventBus.getDefault().post(GameStopEvent())
            resetCloseAction()
        })
    }

    /**
     * Launches from the application context, so FloatBallTipActivity.launch adds
     * FLAG_ACTIVITY_NEW_TASK; tipType takes the TIP_TYPE_* values.
     */
    private fun showTipActivity(tipType: Int, data: FloatBallStatusEntity? = null) {
        val app = Utils.getApp()
        FloatBallTipActivity.launch(app, tipType, data)
    }


    fun checkIndexFloatBallStatus(
        activity: Activity?,
        from: String? = null,
        block: ((FloatBallStatusEntity) -> Unit)? = null
    ) {
        // Without a user token no request is made and nothing runs.
        if (CommonHelper.getUserToken() == null) return
        // Persists room_id (empty for roomId 0) and room_role (empty for -1), then shows or
        // dismisses the ball for this state.
        checkFloatBallStatus(block = {
            SpUtils.putString("room_id", if (it.roomId != 0) it.roomId.toString() else "")
            SpUtils.putString("room_role", if (it.roomUserRole != -1) it.roomUserRole.toString() else "")
            showFloatBall(activity, it)
            if (it.inQueue) {
                // For an android queue, or one with no queue info, the queue config is preloaded
                // and the queue is queried. A web queue makes PlayQueueManager stop its line-up.
                if (it.queueInfo == null || it.queueInfo?.os == "android") {
                    CommonHelper.preloadQueueConfig()
                    PlayQueueManager.instance.queryLineUp(it.queueId)
                } else if (it.queueInfo?.os == "web") {
                    PlayQueueManager.instance.stopLineUpOnWebLineUp()
                }
            }
            if (it.gameOpStatus == 0) {
                // gameOpStatus 0 opens tip type 1, except when the call comes from
                // AdvanceMsgInterceptor. The caller's block runs last.
                if (from != "AdvanceMsgInterceptor") {
                    showTipActivity(1, it)
                }
            }
            block?.invoke(it)
        })
    }

    /**
     * 检查排队状态
     * 返回-1, null表示排队异常
     */
    fun checkFloatBallStatus(block: ((FloatBallStatusEntity) -> Unit),
                             errorBlock: ((Int, String?) -> Unit)? = null) {
        // Without a token, neither block is called.
        if (SysTools.getTOKEN() == null){
            return
        }
        ApiFactory.gitApiService().checkFloatBallStatus(
            RequestParams().requestBody
        )
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<FloatBallStatusResp?>() {
                // A transport failure reaches errorBlock as code -1 with the exception's message.
                override fun onError(e: Throwable?) {
                    hideLoading()
                    errorBlock?.invoke(-1, e?.message)
                }

                override fun onSuccess(data: FloatBallStatusResp?) {
                    // Success needs status 200 and non-null data. Otherwise the spinner is hidden
                    // and errorBlock receives the server status (-1 for a null response) and msg.
                    val realData =
                        data?.run { if (status == 200) this else { null } }?.data ?: let {
                            hideLoading()
                            errorBlock?.invoke(data?.status ?: -1, data?.msg);return
                        }
                    // With closeType 2 the spinner stays up until the game-start callback hides
                    // it.
                    if(closeType == 1) {
                        hideLoading()
                    }
                    // The last non-null main image is kept for setupFloatViews to use when a later
                    // state lacks one.
                    realData.gameMainImg?.let { nowGameMainImg = it }
                    return block(realData)
                }
            })
    }

    private fun checkWhenCloseRoom() {
        // Opens tip type 5 with the server state; a failed request clears the room and dismisses
        // the ball.
        checkFloatBallStatus(block = {
            showTipActivity(5, it)
        }, errorBlock = { _, _ ->
            hideRoomAndRefreshFloat(false)
        })
    }

    private fun checkWhenJoinRoom() {
        // While the user is still in the room, only a session from another OS gets the multi-OS
        // prompt, with actionType 1. If the room is gone, a toast is shown and the room info is
        // cleared, and the ball stays only if a game is running. The error block does nothing.
        checkFloatBallStatus(block = {
            if (it.inRoom) {
                //来自其他设备
                if (it.isFromOtherOs()) {
                    RoomGameHelper.showMultiOSActionPrompt(
                        MultiOSActionParams(
                            inRoom = true,
                            inQueue = it.inQueue,
                            inGame = it.inGame,
                            roomId = it.roomId,
                            userRole = it.roomUserRole,
                            inRoomRole = it.inRoomRole,
                            actionType = 1,
                            playQueueId = it.queueId,
                            scId = it.gameScId,
                            opStatus = it.gameOpStatus
                        )
                    )
                }
            } else {
                ToastUtils2.showWithContext(Utils.getApp(), "房间已关闭")
                hideRoomAndRefreshFloat(it.inGame)
            }
        }, errorBlock = { _, _ ->
        })
    }

    fun hideLoading(){
        // Stops the spinner on the top activity's ball; nothing happens when that activity is
        // finishing or has no ball.
        ActivityUtils.getTopActivity()?.let {
            if (it == null) return@let
            if (it.isFinishing) {
                return@let
            }
            val view = getCurrentFloatView(it) ?: return@let
            val bd = HomeFloatviewBinding.bind(view.findViewById(R.id.rl_all))
            bd.pbLoading.visibility = View.GONE
        }

    }

    /**
     * 结束游戏
     */
    fun stopGame(scId: String?) {
        // A null scId is sent as an empty string, and game_type is always 1.
        val params = RequestParams(ContentType.FORM_DATA)
        params.put("sc_id", scId ?: "")
        params.put("game_type", "1")
        ApiFactory.gitApiService().getStopGame(params.requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiObserver<BaseRespose<*>?>() {
                override fun onSuccess(data: BaseRespose<*>?) {
                    if (data != null) {
                        // Only status 200 runs CommonHelper.stopGame.
                        if (data.status == 200) {
                            CommonHelper.stopGame("会话列表停止")

                        }
                    }
                }
            })
    }
}
