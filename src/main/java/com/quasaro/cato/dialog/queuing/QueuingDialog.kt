/*
 * Shows a full-screen, bottom-anchored dialog with the player's place in a game queue: the
 * position, the estimated wait, the game icon and, for priority-queue entries, a spinning ring.
 * Callers create it with newInstance, may set a close block, then call one of the show overloads.
 * Each overload turns a response DataBean into a LineUpQueue kept in lineUpQueue, and initView
 * reads it once the view exists. updateLineUpNum later pushes fresh queue data into the live view.
 * Leaving the queue goes through a confirmation tip and then CatoFloatBallManager.cancelQueuing,
 * whose callback reports the exit and dismisses the dialog.
 */
package com.quasaro.cato.dialog.queuing

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.quasaro.cato.floatball.CatoFloatBallManager
import com.quasaro.cato.manager.CatoGameManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.ui.subscription.SubscriptionActivity
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.PlayGameQueueResponse
import com.quasaro.cloudgame.bean.PlayGameResponse
import com.quasaro.cloudgame.databinding.QueuingDialogBinding
import com.quasaro.cloudgame.module.detail.LineUpQueue
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator

class QueuingDialog : CommentDialogFragment() {
    private var mBinding: QueuingDialogBinding? = null
    /**
     * Makes startAnimator run at most once per view; initView clears it and onDestroy sets it.
     */
    private var isAnimator = false
    /**
     * Created anew in initView and cancelled in onDestroyView, so the endless rotation stops with
     * its view.
     */
    private var set: AnimatorSet? = null
    /**
     * Stored by show(LineUpQueue) before the view exists; initView reads it to fill the view, and
     * updateLineUpNum replaces it.
     */
    private var lineUpQueue: LineUpQueue? = null
    private var closeBlock: (() -> Unit)? = null
    private var gameName = ""
    private var needRefreshRemindTime = true
    /**
     * Lets showDialog ignore repeated show calls on the same instance; onDestroy clears it so the
     * instance can be shown again.
     */
    private var isShowing = false
    private var tipsChangeQueue: String = ""
    private var sure: String = ""
    private var cancel: String = ""
    /**
     * Default text until setLanguageData overwrites it with the localized label.
     */
    private var waitTime: String = "Estimated waiting time："
    private var mins = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CatoFragmentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding lives until onDestroyView clears it, which is why every later view access
        // goes through mBinding?.
        mBinding = QueuingDialogBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onDestroy() {
        // Resets the flags so a reused instance starts clean; initView clears isAnimator again for
        // the next view.
        isAnimator = true
        isShowing = false
        needRefreshRemindTime = true
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, both from the down arrow and after cancelling the queue, and
        // the global closeQueueDlg flag is set after it.
        closeBlock?.invoke()
        CatoGameManager.closeQueueDlg = true
    }

    override fun onDestroyView() {
        // The binding is dropped first, so callbacks arriving later (for example updateLineUpNum)
        // touch no views.
        mBinding = null
        set?.cancel()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params: WindowManager.LayoutParams = attributes
            params.apply {
                // Full width and height with bottom gravity and a transparent background, so the
                // layout draws its own panel over the screen.
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.BOTTOM
            }
            setAttributes(params)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //设置dialog出来的动画，也叫进出场动画
            setWindowAnimations(R.style.BottomSelectSheet_Anim)
        }
        // Back presses and outside taps do not close the dialog; only its own buttons dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        setLanguageData()
        // The down arrow only hides the panel and leaves the queue as it is; closeBlock still runs
        // through onDismiss.
        mBinding?.ivQueuingDown?.setOnDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        // A fresh set and a cleared flag mean that a priority-type queue starts the rotation again
        // on this new view.
        set = AnimatorSet()
        isAnimator = false
        // When no data was passed to show, lineUpQueue is null and the views keep their layout
        // defaults.
        lineUpQueue?.apply {
            mBinding?.ivQueuingIcon?.run {
                // A null icon URL is passed to Glide as an empty string.
                Glide.with(this@QueuingDialog).load(gameIcon ?: "").into(this)
            }
            setupLineUpQueueNum(type, position.toString())
            estimateQueueTime?.let { setWaitTime(it.toInt()) }
        }
        mBinding?.ivQueuingClose?.setOnDebouncedClickListener {
            // A priority queue asks for confirmation directly; a normal queue first opens
            // CancelQueueDialog, whose close block leads to the same confirmation.
            if (lineUpQueue?.type == LINE_UP_QUEUE_TYPE_SUBSCRIPTION) {
                CommonHelper.showTipDialog(
                    requireContext(),
                    content = tipsChangeQueue,
                    sureBtnText = sure,
                    cancelText = cancel,
                    block = {
                        cancelQueue()
                    },
                    cancelBlock = {})
            } else {
                val cancelQueueDialog = CancelQueueDialog.newInstance("1")
                cancelQueueDialog.setCloseBlock {
                    CommonHelper.showTipDialog(
                        requireContext(),
                        content = tipsChangeQueue,
                        sureBtnText = sure,
                        cancelText = cancel,
                        block = {
                            cancelQueue()
                        },
                        cancelBlock = {})
                }
                cancelQueueDialog.show(childFragmentManager, "cancelQueueDialog")
            }
        }
        mBinding?.vQueuingVip?.setOnDebouncedClickListener {
            //add report
            AnalysysUtils.clickQueuePurchase(requireContext())
            // Opens the subscription screen with 0 and a fixed source label naming the queue
            // panel.
            SubscriptionActivity.launch(
                requireContext(),
                0,
                "排队面板订阅"
            )
        }
        mBinding?.vQueuingVip?.run {
            // Loads the bundled GIF animation into the upsell banner.
            Glide.with(requireContext()).asGif().load(R.mipmap.bg_queue_tip_gif).into(this)
        }
    }

    private fun cancelQueue() {
        // Only after the manager's callback does the dialog report the exit (reason "主动退出", source
        // "排队弹窗") and dismiss.
        CatoFloatBallManager.cancelQueuing({
            AnalysysUtils.exitQueue(
                requireContext(),
                CatoFloatBallManager.getFloatBallStatusResp(),
                "主动退出",
                "排队弹窗"
            )
            dismissAllowingStateLoss()
        })
    }

    private fun setAnimator() {
        mBinding?.ivQueuingRotate?.run {
            startAnimator(this)
        }
    }

    // Spins the view endlessly, one turn every five seconds; runs once per view
    private fun startAnimator(iv: ImageView) {
        // Without this guard, each call made for a priority-type queue would add another animator
        // to the set.
        if (isAnimator) {
            return
        }
        isAnimator = true
        // Passing a single value animates rotation from the view's current angle to 360; a repeat
        // count of -1 is ObjectAnimator.INFINITE, giving one turn every 5000 ms.
        val animator = ObjectAnimator.ofFloat(iv, "rotation", 360f)
        animator.setDuration(5000L)
        animator.setRepeatCount(-1)
        set?.play(animator)
        set?.start()
    }

    private fun setLanguageData() {
        // Fetches all labels by key from the language map, so the dialog follows the app's
        // language.
        val getFastBoostTip = CatoLanguageDataManager.getLanguageHashMap("get_fast_boost_tip")
        val becomeVipNow = CatoLanguageDataManager.getLanguageHashMap("become_vip_now")
        val remaining = CatoLanguageDataManager.getLanguageHashMap("remaining")
        val queuing = CatoLanguageDataManager.getLanguageHashMap("queuing")
        waitTime = CatoLanguageDataManager.getLanguageHashMap("Estimated_waiting_time")
        tipsChangeQueue = CatoLanguageDataManager.getLanguageHashMap("TipsChangeQueue")
        sure = CatoLanguageDataManager.getLanguageHashMap("sure")
        cancel = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        mins = CatoLanguageDataManager.getLanguageHashMap("mins")
        // Only the four static labels are set here; the other strings stay in fields for the
        // wait-time span and the tip dialog.
        mBinding?.run {
            tvMeSubscriptionsTitle.text = getFastBoostTip
            tvMeSubscriptionsContent.text = becomeVipNow
            tvQueuingRemaining.text = remaining
            tvQueuingTitle.text = queuing
        }
    }

    /**
     * Works before or after the view exists: without a view, the mBinding calls do nothing, but
     * the stored queue is still used by the next initView.
     */
    fun updateLineUpNum(queue: LineUpQueue) {
        lineUpQueue = queue
        setupLineUpQueueNum(queue.type, queue.position.toString())
        queue.estimateQueueTime?.let { setWaitTime(it.toInt()) }
    }

    /**
     * A non-positive time clears the text; a maxTime of -1 means no cap. For example, time 45 with
     * maxTime 30 shows a grey label followed by a purple ">30 mins".
     */
    private fun setWaitTime(time: Int) {
        if (time > 0) {
            var str = time.toString()
            val maxTime = CommonHelper.getEstimateMaxTime()
            if (maxTime != -1 && time > maxTime) {
                str = ">$maxTime"
            }
            SpanUtils.with(mBinding?.tvQueuingWaitingTime).apply {
                append(this@QueuingDialog.waitTime).setForegroundColor(
                    Color.parseColor(
                        "#7C7C7F"
                    )
                )
                append("$str " + this@QueuingDialog.mins).setForegroundColor(
                    Color.parseColor(
                        "#835AF7"
                    )
                )
            }.create()
        } else {
            mBinding?.tvQueuingWaitingTime?.text = ""
        }
    }

    /**
     * The type picks the ring and background art and whether the subscription upsell group is
     * shown; only the priority type hides the upsell and starts the rotation.
     */
    private fun setupLineUpQueueNum(type: Int?, position: String = "—") {
        mBinding?.tvQueuingNum?.text = position
        when (type) {
            LINE_UP_QUEUE_TYPE_SUBSCRIPTION -> {
                mBinding?.ivQueuingRotate?.setBackgroundResource(R.mipmap.icon_queuing_rotate_vip)
                mBinding?.ivQueuingIconBg?.setBackgroundResource(R.mipmap.bg_queuing_vip)
                mBinding?.gSubscriptions?.visibility = View.GONE
                setAnimator()
            }
            // Normal queues and any unknown type, including null, look the same.
            LINE_UP_QUEUE_TYPE_NORMAL -> {
                mBinding?.ivQueuingRotate?.setBackgroundResource(R.mipmap.icon_queuing_rotate)
                mBinding?.ivQueuingIconBg?.setBackgroundResource(R.mipmap.bg_queuing_normal)
                mBinding?.gSubscriptions?.visibility = View.VISIBLE
            }
            else -> {
                mBinding?.ivQueuingRotate?.setBackgroundResource(R.mipmap.icon_queuing_rotate)
                mBinding?.ivQueuingIconBg?.setBackgroundResource(R.mipmap.bg_queuing_normal)
                mBinding?.gSubscriptions?.visibility = View.VISIBLE
            }
        }

    }

    private fun showDialog(fragmentManager: FragmentManager) {
        // Keeps a second show call from adding the fragment twice under the "QueuingDialog" tag.
        if (!isShowing) {
            isShowing = true
            show(fragmentManager, "QueuingDialog")
        }
    }

    fun setCloseBlock(closeBlock: (() -> Unit)? = null) {
        this.closeBlock = closeBlock
    }

    /**
     * Maps a play-game response into a LineUpQueue positionally, so the argument order must match
     * the LineUpQueue constructor; the dialog is shown even when data is null.
     */
    fun show(
        gameName: String? = "",
        data: PlayGameResponse.DataBean? = null,
        fragmentManager: FragmentManager
    ) {
        // A null name leaves the previous gameName in place.
        gameName?.let {
            this@QueuingDialog.gameName = gameName
        }
        data?.apply {
            val lineUpQueue = LineUpQueue(
                queue_pos,
                member_queues_num,
                card_queues_num,
                queue_type,
                isUseSecond = CommonHelper.isUseSecond(accelerate),
                gameIcon = game_icon,
                gsLevelDesc = gs_desc,
                showCardWayPosition = isShowCardWayPosition,
                vipCardWayText = vipCardWayText,
                secondCardWayText = secondCardWayText,
                queueId = play_queue_id.toString(),
                estimateQueueTime = estimateQueueTime
            )
            show(lineUpQueue)
        }
        showDialog(fragmentManager)
    }

    /**
     * Does the same mapping for a queue-status response, with named arguments.
     */
    fun show(
        gameName: String? = "",
        data: PlayGameQueueResponse.DataBean? = null,
        fragmentManager: FragmentManager
    ) {
        gameName?.let {
            this@QueuingDialog.gameName = gameName
        }
        data?.apply {
            val lineUpQueue = LineUpQueue(
                position = queue_pos,
                memberNum = member_queues_num,
                cardNum = card_queues_num,
                type = queue_type,
                isUseSecond = CommonHelper.isUseSecond(accelerate),
                gameIcon = game_icon,
                gsLevelDesc = gs_desc,
                showCardWayPosition = isShowCardWayPosition,
                vipCardWayText = vipCardWayText,
                secondCardWayText = secondCardWayText,
                queueId = play_queue_id.toString(),
                estimateQueueTime = estimateQueueTime
            )
            show(lineUpQueue)
        }
        showDialog(fragmentManager)
    }

    /**
     * Only stores the data; it changes no views, so it must be called before the view is created,
     * or updateLineUpNum used afterwards.
     */
    fun show(data: LineUpQueue) {
        lineUpQueue = data
    }

    companion object {
        fun newInstance() = QueuingDialog()
    }
}
