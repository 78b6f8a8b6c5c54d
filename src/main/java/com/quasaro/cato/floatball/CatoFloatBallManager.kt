/*
 * Keeps one floating ball on top of app screens. It is either a queue ball that shows queue
 * position and wait time, or an in-game ball that returns to or exits a running cloud game. All
 * state lives in this singleton: the last status entity, ballType (0 none, 1 queue, 2 in game),
 * the last on-screen position with a drag flag, and a loading flag. Callers store status with
 * setFloatBallStatusResp and then call showFloatBall or hidFloatBall for each activity. Button
 * presses re-check status through CatoGameManager, then relaunch, navigate, or remove the ball
 * from every activity through the dismissAll methods.
 */
package com.quasaro.cato.floatball

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.quasaro.cato.bean.CotaGameBean
import com.quasaro.cato.dialog.queuing.CancelQueueDialog
import com.quasaro.cato.language.LanguagePublicData
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoGameManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.ui.gamedetailv3.GameDetailV3Activity
import com.quasaro.cato.ui.googlereview.GoogleReviewActivity
import com.quasaro.cato.ui.launch.CatoCloseActivity
import com.quasaro.cato.ui.launch.CatoLaunchActivity
import com.quasaro.cato.ui.launch.CatoRestartActivity
import com.quasaro.cato.ui.loading.LoadingActivity
import com.quasaro.cato.ui.login.logintype.LoginTypeActivity
import com.quasaro.cato.ui.queue.QueueVipTipActivity
import com.quasaro.cato.ui.test.TeatActivity
import com.quasaro.cato.ui.web.WebActivity
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.GameDetailParams
import com.quasaro.cloudgame.databinding.FloatBallGameBinding
import com.quasaro.cloudgame.databinding.FloatBallQueuingBinding
import com.quasaro.cloudgame.module.cloud.CloudGameHelper
import com.quasaro.cloudgame.module.floatball.FloatBallStatusEntity
import com.quasaro.cloudgame.module.floatball.FloatBallTipActivity
import com.quasaro.cloudgame.module.queue.PlayQueueManager
import com.quasaro.cloudgame.tools.GlideUtils
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.ui.activity.CloudGameActivity
import com.quasaro.cloudgame.ui.activity.CustomGamePadLayoutActivity
import com.quasaro.cloudgame.ui.activity.CustomKeyMouseLayoutActivity
import com.quasaro.cloudgame.ui.activity.TouMingActivity
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import task.DelayedTaskRunner
import toast.ToastUtils2
import com.quasaro.cloudgame.weight.xuanfu.FloatWindow

/**
 * A singleton, so every field is process-wide and shared by all activities; nothing is
 * synchronized and views are touched directly, so calls belong on the Android main thread.
 */
object CatoFloatBallManager {

    // 排队悬浮球
    private const val CATO_QUEUING_TAG = "CatoQueuing"

    // 账号在游戏中的悬浮球
    private const val CATO_IN_GAME_TAG = "CatoInGame"

    /**
     * These fields are shared by both ball kinds. Once the user drags, or a window lays out at a
     * non-zero spot, the next ball created in another activity opens at the same window
     * coordinates instead of the right-center default. isDrag is set on the first touch move and
     * nothing in this object sets it back to false.
     */
    private var isDrag = false
    private var floatXOffset = 0
    private var floatYOffset = 0

    // 悬浮球状态数据
    private var floatBallStatusEntity: FloatBallStatusEntity? = null

    // 悬浮球类型：0 无，1 排队，2 游戏中
    var ballType = 0

    /**
     * Stores data at once, so a show call made right after sees it. With needGetNet true, it also
     * asks CatoGameManager for fresh status and replaces the entity only when the reply says
     * queued or in game; otherwise data stays. Errors from that check are ignored, and a null
     * needGetNet counts as false.
     */
    fun setFloatBallStatusResp(data: FloatBallStatusEntity, needGetNet: Boolean? = false) {
        floatBallStatusEntity = data
        if (needGetNet == true) {
            CatoGameManager.checkFloatBallStatus({
                if (it.inQueue == true) {

                    floatBallStatusEntity = it
                } else if (it.inGame == true) {

                    floatBallStatusEntity = it
                }
            }, { _, _ -> })
        }

    }

    fun getFloatBallStatusResp(): FloatBallStatusEntity? {
        return floatBallStatusEntity
    }

    /**
     * Returns true when no ball may appear. That happens when SysTools.getTOKEN() is null, when
     * the activity is one of the listed launch, login, game, layout, loading, web, review or tip
     * screens, or when isAd matches. Each check only sets the flag, so any single match is enough.
     * The last check reads the current top activity from ActivityUtils rather than the activity
     * argument.
     */
    private fun showExclusions(activity: Activity): Boolean {
        var isShowExclusions = false

        if (SysTools.getTOKEN() == null) {
            isShowExclusions = true
        }

        if (activity is CatoLaunchActivity ||
            activity is CatoCloseActivity ||
            activity is CatoRestartActivity ||
            activity is LoginTypeActivity ||
            activity is CloudGameActivity ||
            activity is TouMingActivity ||
            activity is CustomGamePadLayoutActivity ||
            activity is CustomKeyMouseLayoutActivity ||
            activity is FloatBallTipActivity ||
            activity is LoadingActivity ||
            activity is WebActivity ||
            activity is TeatActivity ||
            activity is GoogleReviewActivity ||
            activity is QueueVipTipActivity ||
            isAd(activity)
        ) {
            isShowExclusions = true
        }



        if (ActivityUtils.getTopActivity().localClassName.contains("ProxyBillingActivity")) {
            // 支付界面
            isShowExclusions = true
        }

        return isShowExclusions
    }

    /**
     * A case-sensitive substring test on localClassName, so a match can sit anywhere in the name;
     * for example, a class named AdvancedActivity matches, while lowercase "ad" alone does not.
     */
    private fun isAd(activity: Activity): Boolean {
        return activity.localClassName.contains("TT") || activity.localClassName.contains("Vungle") || activity.localClassName.contains(
            "Ad"
        ) || activity.localClassName.contains("MB")
    }

    /**
     * Dispatches on ballType for one activity only. Type 0 does nothing. ballType itself is left
     * as it was, so a later showFloatBall brings back the same kind of ball.
     */
    fun hidFloatBall(activity: Activity) {
        when (ballType) {
            1 -> {
                dismissQueuingFloatBall(activity)
            }

            2 -> {
                dismissGameFloatBall(activity)
            }

            else -> {

            }
        }
    }

    /**
     * Re-shows whichever ball ballType last recorded in the given activity; with ballType 0
     * nothing appears.
     */
    fun showFloatBall(activity: Activity) {
        when (ballType) {
            1 -> {
                showQueuingFloatBall(activity)
            }

            2 -> {
                showInGameFloatBall(activity)
            }

            else -> {

            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showQueuingFloatBall(activity: Activity) {

        // Set before the validity checks, so even a skipped show marks the queue ball as the
        // current kind for later showFloatBall calls and for the refreshGameType notification that
        // follows.
        ballType = 1

        CatoEventBusManager.refreshGameType()

        if (floatBallStatusEntity == null) {
            // 无效的排队悬浮球
            return
        }

        if (showExclusions(activity)) {
            // 特殊界面不显示悬浮窗
            return
        }

        // An existing window under this tag in this activity is only refreshed, not rebuilt; the
        // try keeps a failed refresh from breaking the call and leaves the old content on screen.
        if (FloatWindow.manager.isShowing(activity, CATO_QUEUING_TAG) == true) {
            // 悬浮窗已显示
            FloatWindow.manager.getView(activity, CATO_QUEUING_TAG)
                ?.let {
                    try {
                        setQueuingFloatBallData(it)
                    } catch (e: Exception) {

                    }
                }
            return
        }

        // 显示悬浮窗
        val builder = FloatWindow.manager.newBuilder(activity)
            .layout(R.layout.float_ball_queuing) {

            }
            .showPattern(ShowPattern.CURRENT_ACTIVITY)
            .sidePattern(SidePattern.RESULT_HORIZONTAL)
            .tag(CATO_QUEUING_TAG)
            .dragEnable(true)
            .filter(null)
            .registerCallback {
                // Runs once the window creation result is known. On success, the background is
                // chosen from the saved position. The untouched state (both offsets 0 and no drag)
                // uses the right-side shape, matching the default right-center placement.
                // Otherwise x 0 means the left edge and any other x means the right edge.
                result { isShow, msg, view ->
                    if (view != null) {
                        val binding =
                            FloatBallQueuingBinding.bind(view.findViewById<ConstraintLayout>(R.id.cl_queuing))
                        if (isShow) {
                            if (floatXOffset == 0 && floatYOffset == 0 && !isDrag) {
                                binding.clQueuing.setBackgroundResource(R.drawable.bg_floatball_right)
                            } else {
                                if (floatXOffset == 0) { // 左边
                                    binding.clQueuing.setBackgroundResource(R.drawable.bg_floatball_left)
                                } else { // 右边
                                    binding.clQueuing.setBackgroundResource(R.drawable.bg_floatball_right)
                                }
                            }
                            // Failures while filling data are swallowed, so the ball still shows
                            // even if some fields stay blank.
                            try {
                                setQueuingFloatBallData(view)
                            } catch (e: Exception) {

                            }
                        }
                    }
                }
                click {

                }
                longClick {

                }
                dismiss {

                }
                touchDown { _, _ ->

                }
                // While dragging, the edge-specific background is swapped for the drag shape; the
                // layout callback below sets a side shape again whenever it runs.
                touchMove { view, _ ->
                    val binding =
                        FloatBallQueuingBinding.bind(view.findViewById<ConstraintLayout>(R.id.cl_queuing))
                    isDrag = true
                    binding.clQueuing.setBackgroundResource(R.drawable.bg_floatball_drag)
                }
                // Records the window position in window coordinates for balls created later in
                // other activities; for example, location (0, 640) picks the left background and
                // the next ball opens at offset (0, 640).
                layout {
                    val binding =
                        FloatBallQueuingBinding.bind(it.findViewById<ConstraintLayout>(R.id.cl_queuing))
                    val location = IntArray(2)
                    it.getLocationInWindow(location)
                    floatXOffset = location[0]
                    floatYOffset = location[1]
                    if (floatXOffset == 0) { // 左边
                        binding.clQueuing.setBackgroundResource(R.drawable.bg_floatball_left)
                    } else { // 右边
                        binding.clQueuing.setBackgroundResource(R.drawable.bg_floatball_right)
                    }
                }
            }

        // Uses the default placement only when nothing has been recorded: offsets (0, 0) and no
        // drag. A ball that has been dragged and then lays out at (0, 0) still uses the stored
        // offset, because isDrag stays true.
        if (floatXOffset == 0 && floatYOffset == 0 && !isDrag) {
            // 右侧显示
            builder.setOffset(Gravity.END or Gravity.CENTER_VERTICAL)
        } else {
            builder.offset(floatXOffset, floatYOffset)
        }

        builder.show()
    }

    /**
     * Fills one queue-ball view from the stored entity and binds both click handlers. It is called
     * on window creation and on every refresh, so the handlers always read the entity that is
     * current at click time.
     */
    @SuppressLint("SetTextI18n")
    fun setQueuingFloatBallData(view: View) {
        val binding =
            FloatBallQueuingBinding.bind(view.findViewById<ConstraintLayout>(R.id.cl_queuing))
        // 就排队进行倒计时
        CatoEventBusManager.refreshQueuingTime("")

        // 加载游戏图标
        floatBallStatusEntity?.gamePic?.let {
            GlideUtils.setHead(view.context, binding.ivGameIcon, it)
        }

        // 加载排队位置
        floatBallStatusEntity?.queuePosition?.let {
            // A position of 0 leaves the previous text in place rather than showing 0.
            if (it != 0) {
                binding.tvTh.text = it.toString()
            }
        }

        // 加载排队等待时间
        floatBallStatusEntity?.estimateQueueTime?.let {
            // Example: an estimate of 45 with getEstimateMaxTime returning 30 shows ">30" plus the
            // localized minutes word. A max of -1 means no cap, so 45 shows as "45". An estimate
            // of 0 clears the text.
            if (it != 0) {
                var estimateQueueTime = it.toString()
                val maxTime = CommonHelper.getEstimateMaxTime()
                if (maxTime != -1 && it > maxTime) {
                    estimateQueueTime = ">$maxTime"
                }
                binding.tvTime.text = "$estimateQueueTime ${LanguagePublicData.mins}"
            } else {
                // 无法确定排队时间
                binding.tvTime.text = ""
            }
        }

        // 赛季挑战
        floatBallStatusEntity?.let { entity ->
            when (entity.queue_type) {
                // Only type 22 gets the second border color; type 21 and every other type share
                // the first.
                21 -> { // 赛季挑战
                    binding.ivGameIcon.borderColor = ColorUtils.getColor(R.color._835af7)
                }
                22 -> { // 赛季决赛
                    binding.ivGameIcon.borderColor = ColorUtils.getColor(R.color._de9e2f)
                }
                else -> {
                    binding.ivGameIcon.borderColor = ColorUtils.getColor(R.color._835af7)
                }
            }
        }

        // If the top screen is already the detail screen for this same game, that screen's
        // showLineUpDlg is called instead of opening another screen, and a failed cast ends the
        // click silently. Otherwise it navigates to the game's detail screen with auto line-up
        // set.
        binding.clQueuing.setOnDebouncedClickListener {
            if (ActivityUtils.getTopActivity().localClassName.contains("GameDetailV3Activity")) {
                if (CotaGameBean.gameId == floatBallStatusEntity?.gameId) {
                    try {
                        val mContext = ActivityUtils.getTopActivity() as GameDetailV3Activity
                        mContext.showLineUpDlg()
                        return@setOnDebouncedClickListener
                    } catch (e: java.lang.Exception) {
                        return@setOnDebouncedClickListener
                    }

                }
            }

            val gameDetailParams = GameDetailParams(
                gameId = floatBallStatusEntity?.gameId,
                gameKey = floatBallStatusEntity?.gameKey,
                isAutoLineUp = true,
                from = "排队悬浮球"
            )
            JumpUtils.gotoDetail(ActivityUtils.getTopActivity(), gameDetailParams)

        }

        // Closing always leads to cancelling the queue. Type 22 goes straight to the confirmation
        // tip. Other types first show CancelQueueDialog, whose close block leads to the same path.
        // Show failures, such as a top activity that is not a FragmentActivity, are ignored. With
        // no stored entity the tap does nothing.
        binding.vClose.setOnDebouncedClickListener {
            // 这里的关闭肯定是取消排队
            floatBallStatusEntity?.let { entity ->
                if (entity.queue_type == 22) {
                    clickCancelQueuing(binding, view.context)
                } else {
                    val dialog = CancelQueueDialog.newInstance("1").apply {
                        setCloseBlock {
                            clickCancelQueuing(binding, view.context)
                        }
                    }
                    try {
                        dialog.show(
                            (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                            "cancelQueueDialog"
                        )
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * The visible progress bar doubles as an in-flight guard, so a second tap during a cancel
     * request is ignored. After the user confirms, the bar and the global loading indicator show.
     * Status 200 reports the exit to analytics and removes every queue ball. Any other status or a
     * failure hides the bar again and toasts the server message or the error.
     */
    private fun clickCancelQueuing(binding: FloatBallQueuingBinding, context: Context) {
        if (binding.pbQueuingLoading.visibility == View.VISIBLE) return
        CommonHelper.showTipDialog(
            ActivityUtils.getTopActivity(),
            CatoLanguageDataManager.getLanguageHashMap("TipsChangeQueue"),
            CatoLanguageDataManager.getLanguageHashMap("sure"),
            CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel"),
            {
                binding.pbQueuingLoading.visibility = View.VISIBLE
                CatoEventBusManager.goLoading()
                CatoGameManager.cancelQueuing(floatBallStatusEntity!!.queueId.toString(), {
                    CatoEventBusManager.closeLoading()
                    if (it.status == 200) {
                        // 取消排队成功
                        AnalysysUtils.exitQueue(
                            context,
                            getFloatBallStatusResp(),
                            "主动退出",
                            "排队悬浮球"
                        )
                        ballType = 0
                        dismissAllQueuingFloatBall()
                    } else {
                        binding.pbQueuingLoading.visibility = View.GONE
                        ToastUtils2.show(it.msg)
                    }
                }, {
                    CatoEventBusManager.closeLoading()
                    binding.pbQueuingLoading.visibility = View.GONE
                    ToastUtils2.show(it)
                })
            },
            {

            }
        )
    }

    /**
     * Dismisses the ball in one activity only. Any exception from the window library is swallowed,
     * so calling this for an activity without a ball has no effect.
     */
    private fun dismissQueuingFloatBall(activity: Activity) {
        try {
            if (FloatWindow.manager.isShowing(activity, CATO_QUEUING_TAG) == true) { // 悬浮窗显示中
                FloatWindow.manager.dismiss(activity, CATO_QUEUING_TAG)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Global reset used when queuing ends. It clears ballType and the loading flag and calls
     * stopQueuingData. It then walks every activity ActivityUtils tracks, because each activity
     * can hold its own window under the same tag.
     */
    fun dismissAllQueuingFloatBall() {
        ballType = 0
        isLoading = false
        CatoEventBusManager.stopQueuingData()
        for (activity in ActivityUtils.getActivityList()) {
            if (FloatWindow.manager.isShowing(activity, CATO_QUEUING_TAG) == true) { // 悬浮窗显示中
                FloatWindow.manager.dismiss(activity, CATO_QUEUING_TAG)
            }
        }
    }

    /**
     * Follows the same flow as the queue ball: ballType is set before the checks, an existing
     * window is only refreshed (here without a surrounding try), and otherwise a new window is
     * built.
     */
    @SuppressLint("SetTextI18n")
    fun showInGameFloatBall(activity: Activity) {

        ballType = 2

        CatoEventBusManager.refreshGameType()

        if (floatBallStatusEntity == null) {
            // 无效的悬浮球
            return
        }

        if (showExclusions(activity)) {
            // 特殊界面不显示悬浮窗
            return
        }

        if (FloatWindow.manager.isShowing(activity, CATO_IN_GAME_TAG) == true) {
            // 悬浮窗已显示，刷新view
            FloatWindow.manager.getView(activity, CATO_IN_GAME_TAG)?.let {
                setGameFloatBallData(it)
            }
            return
        }

        // 创建悬浮窗
        val builder = FloatWindow.manager.newBuilder(activity)
            .layout(R.layout.float_ball_game) {
            }
            .showPattern(ShowPattern.CURRENT_ACTIVITY)
            .sidePattern(SidePattern.RESULT_HORIZONTAL)
            .tag(CATO_IN_GAME_TAG)
            .dragEnable(true)
            .filter(null)
            .registerCallback {
                // Fills data only when creation succeeded and a view exists; unlike the queue
                // ball, no side-specific background is set here.
                result { isShow, msg, view ->
                    if (isShow && view != null) {
                        setGameFloatBallData(view)
                    }
                }
                click {

                }
                longClick {

                }
                dismiss {

                }
                touchDown { _, _ ->

                }
                touchMove { _, _ ->
                    isDrag = true
                }
                // Records only the position; the in-game ball has no drag or side backgrounds.
                layout {
                    val location = IntArray(2)
                    it.getLocationInWindow(location)
                    floatXOffset = location[0]
                    floatYOffset = location[1]
                }
            }
        // Placement rule differs from the queue ball. The stored position is reused only after the
        // one-time tip flag has moved past 0. On first use, the ball always opens at the
        // right-center default, and setGameFloatBallData then sets the flag to 1.
        if (CommonHelper.getFloatSetTip() != 0 && (floatXOffset != 0 || floatYOffset != 0 || isDrag == true)) {
            builder.offset(floatXOffset, floatYOffset)
        } else {
            builder.setOffset(Gravity.END or Gravity.CENTER_VERTICAL)
        }
        builder.show()
    }

    /**
     * Tracks at most one tip pop-up; its dismiss block clears this reference so a later tip can be
     * shown.
     */
    private var floatBallTipPop: FloatBallTipPop? = null

    /**
     * True while a return-to-game request runs. Newly created in-game balls read it to show their
     * spinner, and isGameLoading exposes it. Both dismissAll methods reset it.
     */
    private var isLoading = false

    /**
     * Fills one in-game ball view. Without a gameMainImg, nothing is loaded and no click handlers
     * are set. An empty image string still installs the handlers but shows ivNoImg in place of the
     * cover.
     */
    @SuppressLint("SetTextI18n")
    fun setGameFloatBallData(view: View) {
        val binding =
            FloatBallGameBinding.bind(view.findViewById<ConstraintLayout>(com.quasaro.cloudgame.R.id.content))

        val ivGameIcon = binding.ivGameQueueIcon
        val pbLoading = binding.pbLoading

        // floatBallStatusEntity或gameMainImg为空时不设置图标和点击事件
        val gameMainImg = floatBallStatusEntity?.gameMainImg
        if (gameMainImg != null) {
            Glide.with(ivGameIcon).load(gameMainImg).error(R.color.transparent).into(ivGameIcon)

            // 封面为空，显示刷新图标
            binding.ivNoImg.visibility = if (gameMainImg.isNotEmpty()) View.GONE else View.VISIBLE

            // Carries a running request's spinner over to balls created in other activities while
            // backGame is in progress.
            if (isLoading) {
                pbLoading.visibility = View.VISIBLE
            }

            ivGameIcon.setOnDebouncedClickListener {
                backGame({}, {}, "排队悬浮球")
            }

            // 关闭游戏
            binding.vGameClose.setOnDebouncedClickListener {
                // 这里的关闭肯定是退出游戏

                if (pbLoading.visibility == View.VISIBLE) return@setOnDebouncedClickListener

                // The spinner blocks repeated taps while a fresh status check decides the outcome.
                // Queued launches the tip activity with 2, and in game launches it with 4. Neither
                // means the game is gone, so every in-game ball is removed. Network errors only
                // hide the spinner.
                pbLoading.visibility = View.VISIBLE

                CatoGameManager.checkFloatBallStatus(block = {
                    pbLoading.visibility = View.GONE
                    if (it.inQueue == true) { // 正在排队中
                        FloatBallTipActivity.launch(Utils.getApp(), 2, it)
                    } else if (it.inGame == true) { // 正在游戏中
                        FloatBallTipActivity.launch(Utils.getApp(), 4, it)
                    } else {
                        // 游戏已关闭
                        ballType = 0
                        dismissAllGameFloatBall()
                    }
                }, errorBlock = { _, _ ->
                    pbLoading.visibility = View.GONE
                })

            }
        }

        // One-time hint. The stored flag moves from 0 to 1 at once, so only the first data fill
        // schedules it. One second later, the tip pop-up opens over the top activity if that
        // activity is a live AppCompatActivity and no pop-up is already tracked. The pop-up uses
        // the last recorded ball position.
        if (CommonHelper.getFloatSetTip() == 0) {
            CommonHelper.updateFloatSetTip(1)
            DelayedTaskRunner.postDelayed({

                ActivityUtils.getTopActivity()?.let {
                    try {
                        if (it is AppCompatActivity && floatBallTipPop == null && !it.isDestroyed && !it.isFinishing) {
                            floatBallTipPop = FloatBallTipPop.newInstance(floatXOffset, floatYOffset)
                            floatBallTipPop?.setDismissBlock {
                                floatBallTipPop = null
                            }
                            floatBallTipPop?.show(it.supportFragmentManager, "FloatBallTipPop")
                        }
                    } catch (e: Exception) {
                        // A failed show clears the reference, so a later attempt is not blocked by
                        // a pop-up that never opened.
                        floatBallTipPop = null
                    }
                }

            }, 1000)
        }

    }

    /**
     * 返回游戏
     * loadingBlock loading状态下，点击将无效
     */
    fun backGame(block: () -> Unit, loadingBlock: () -> Unit, from: String) {
        // Works only on the in-game ball of the top activity; when there is no such ball, neither
        // callback runs. The ball's spinner is the guard: while it shows, loadingBlock runs and
        // nothing else happens.
        FloatWindow.manager.getView(ActivityUtils.getTopActivity(), CATO_IN_GAME_TAG)?.run {
            val pbLoading = findViewById<ProgressBar>(R.id.pb_loading)
            if (pbLoading.visibility == View.VISIBLE) {
                loadingBlock()
                return@run
            }

            isLoading = true

            pbLoading.visibility = View.VISIBLE
            // The status reply chooses among three paths. Still in game restarts the cloud game
            // for its key. A gameId without in-game state routes to the detail screen or to a
            // re-queue prompt. No gameId means the game has closed, so a toast shows and all
            // in-game balls are removed.
            CatoGameManager.checkFloatBallStatus(block = {
                hideAllGameLoading()
                isLoading = false
                if (it.inGame == true) {
                    // 在游戏中，直接进入游戏
                    pbLoading.visibility = View.VISIBLE
                    isLoading = true
                    // The spinner and flag are raised again for the start request. A non-empty
                    // message from the start callback copies the icon and id into CatoGameManager
                    // and removes all in-game balls; an empty message leaves the ball in place.
                    // block runs in either case.
                    CloudGameHelper.startCloudGame(
                        Utils.getApp(),
                        CloudGameHelper.CloudGameStartParams().addGameKey(it.gameKey),
                        { message ->
                            hideAllGameLoading()
                            isLoading = false
                            if (message != "") {
                                CatoGameManager.gameMainIcon = it.gameMainImg!!
                                CatoGameManager.gameId = it.gameId!!
                                dismissAllGameFloatBall()
                            }
                            block()
                        })
                } else if (!it.gameId.isNullOrEmpty()) {
                    block()
                    // 游戏已关闭
                    if (it.queueInfo?.os == "android") {
                        if (ActivityUtils.getTopActivity().localClassName.contains("GameDetailV3Activity") && CotaGameBean.gameId == it.gameId) {
                            try {
                                val mContext = ActivityUtils.getTopActivity() as GameDetailV3Activity
                                mContext.showLineUpDlg()
                            } catch (e: java.lang.Exception) {
                            }
                        } else {
                            JumpUtils.gotoDetail(ActivityUtils.getTopActivity() ?: Utils.getApp(), GameDetailParams(gameId = it.gameId, gameKey = it.gameKey, isAutoLineUp = it.inQueue))
                        }
                    } else {
                        // 重新排队
                        CommonHelper.showTipDialog(
                            null,
                            CatoLanguageDataManager.getLanguageHashMap("otherTerminalsReQueueTips"),
                            CatoLanguageDataManager.getLanguageHashMap("sure"),
                            CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel"),
                            {
                                // Confirming cancels the existing queue first, then makes the same
                                // detail-or-line-up choice, this time passing from.
                                PlayQueueManager.instance.cancelQueue(it.queueId, it.roomId, block = {
                                    if (ActivityUtils.getTopActivity().localClassName.contains("GameDetailV3Activity") && CotaGameBean.gameId == it.gameId) {
                                        try {
                                            val mContext = ActivityUtils.getTopActivity() as GameDetailV3Activity
                                            mContext.showLineUpDlg()
                                        } catch (e: java.lang.Exception) {
                                        }
                                    } else {
                                        JumpUtils.gotoDetail(ActivityUtils.getTopActivity() ?: Utils.getApp(), GameDetailParams(gameId = it.gameId, gameKey = it.gameKey, isAutoLineUp = it.inQueue, from = from))
                                    }
                                })
                            },
                            {
                                // The negative button does nothing when the same game's detail
                                // screen is already on top; otherwise it navigates using the
                                // shorter gotoDetail overload.
                                if (ActivityUtils.getTopActivity().localClassName.contains("GameDetailV3Activity") && CotaGameBean.gameId == it.gameId) {
                                } else {
                                    JumpUtils.gotoDetail(ActivityUtils.getTopActivity() ?: Utils.getApp(), it.gameId, it.gameKey, from)
                                }
                            })
                    }
                } else {
                    ToastUtils2.show(CatoLanguageDataManager.getLanguageHashMap("gameClosed"))
                    block()
                    dismissAllGameFloatBall()
                }
            }, errorBlock = { _, _ ->
                isLoading = false
                hideAllGameLoading()
                block()
            })
        }
    }

    /**
     * Clears the spinner in every activity's in-game ball, because each activity holds its own
     * copy while only the top one started the request.
     */
    private fun hideAllGameLoading() {
        for (activity in ActivityUtils.getActivityList()) {
            FloatWindow.manager.getView(activity, CATO_IN_GAME_TAG)
                ?.findViewById<ProgressBar>(R.id.pb_loading)?.visibility = View.GONE
        }
    }

    /**
     * 游戏关闭结束loading
     */
    fun finishStopGame() {
        // Touches only the top activity's ball; spinners in other activities stay as they are.
        FloatWindow.manager.getView(ActivityUtils.getTopActivity(), CATO_IN_GAME_TAG)?.run {
            val pbLoading = findViewById<ProgressBar>(R.id.pb_loading)
            pbLoading.visibility = View.GONE
        }
    }

    /**
     * 游戏中悬浮球退出游戏
     */
    fun outGame(block: () -> Unit) {
        // Runs the same status check as the ball's close button, but for callers outside the ball.
        // block runs exactly once on every path: spinner already showing, reply, error, or no ball
        // in the top activity.
        val view = FloatWindow.manager.getView(ActivityUtils.getTopActivity(), CATO_IN_GAME_TAG)
        view?.run {
            val pbLoading = findViewById<ProgressBar>(R.id.pb_loading)
            if (pbLoading.visibility == View.VISIBLE) {
                block()
                return@run
            }
            pbLoading.visibility = View.VISIBLE
            CatoGameManager.checkFloatBallStatus(block = {
                block()
                pbLoading.visibility = View.GONE
                if (it.inQueue == true) { // 正在排队中
                    FloatBallTipActivity.launch(Utils.getApp(), 2, it)
                } else if (it.inGame == true) { // 正在游戏中
                    FloatBallTipActivity.launch(Utils.getApp(), 4, it)
                } else {
                    // 游戏已关闭
                    ballType = 0
                    dismissAllGameFloatBall()
                }
            }, errorBlock = { _, _ ->
                block()
                pbLoading.visibility = View.GONE
            })
        }
        if (view == null) {
            block()
        }

    }

    /**
     * Removes both ball kinds everywhere; the in-game teardown runs last, so its refreshGameType
     * and stopCheckFloatBall calls see ballType 0.
     */
    fun outCloseGame() {
        dismissAllQueuingFloatBall()
        dismissAllGameFloatBall()
    }

    /**
     * 是否正在点击悬浮球退出游戏
     */
    fun isGameLoading(): Boolean {
        return isLoading
    }

    /**
     * 取消排队
     */
    fun cancelQueuing(block: () -> Unit) {
        // Silent variant of the queue ball's close button, with no confirmation, spinner or
        // analytics. block runs only on status 200, and failures are ignored. With no stored
        // entity, nothing happens and block never runs.
        floatBallStatusEntity?.run {
            CatoGameManager.cancelQueuing(queueId.toString(), {
                if (it.status == 200) {
                    // 取消排队成功
                    block()
                    dismissAllQueuingFloatBall()
                }
            }, {

            })
        }
    }

    /**
     * Acts only if this activity shows the in-game ball. A tip pop-up that is still attached is
     * dismissed with state loss allowed; one that is not attached is simply forgotten. The window
     * is then removed, and any exception is swallowed.
     */
    private fun dismissGameFloatBall(activity: Activity) {
        if (FloatWindow.manager.isShowing(activity, CATO_IN_GAME_TAG) == true) {
            try {


                floatBallTipPop?.let {
                    if (it.isAdded) {
                        it.dismissAllowingStateLoss()
                    } else {
                        floatBallTipPop = null
                    }
                }
                FloatWindow.manager.dismiss(activity, CATO_IN_GAME_TAG)
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Full teardown for the in-game ball. It resets ballType and the loading flag, notifies
     * refreshGameType, removes the window from every tracked activity, closes any tip pop-up, and
     * finally calls stopCheckFloatBall.
     */
    fun dismissAllGameFloatBall() {
        ballType = 0
        isLoading = false
        CatoEventBusManager.refreshGameType()
        for (activity in ActivityUtils.getActivityList()) {
            if (FloatWindow.manager.isShowing(activity, CATO_IN_GAME_TAG) == true) { // 悬浮窗显示中
                FloatWindow.manager.dismiss(activity, CATO_IN_GAME_TAG)
            }
        }

        try {
            floatBallTipPop?.let {
                it.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
        }

        CatoEventBusManager.stopCheckFloatBall()
    }
}
