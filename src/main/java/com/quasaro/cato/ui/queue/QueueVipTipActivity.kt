/*
 * Shows a queue subscription prompt as a dialog-style activity with a dimmed background, a buy
 * button, a close button and a "do not remind again" toggle. initView stamps the popup time, wires
 * the clicks and fills in localized texts. onResume shows the background view and replays its
 * fade, and onPause hides it again. The toggle state lives in isAgreement and is read only in
 * onDestroy, which records today's time when it is set. The activity also closes itself when the
 * event bus posts "queuing_finish".
 */
package com.quasaro.cato.ui.queue

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoLoginManager
import com.quasaro.cato.ui.subscription.SubscriptionActivity
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.ActivityQueueVipTipBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 排队订阅提示弹窗
 */
class QueueVipTipActivity : BaseMVVMActivity<ActivityQueueVipTipBinding, QueueVipTipViewModel>() {

    companion object {

        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, QueueVipTipActivity::class.java).apply {
                // An activity started from the application context has no calling task to join, so
                // it needs a new task.
                if (context is Application) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivity(intent)
        }

    }


    private var isAgreement = false// 是否勾选

    /**
     * Built on the first resume; later resumes restart this same set.
     */
    private val stepNumSecondSet =
        AnimatorSet()

    private fun scaleStart() {
        val binding = mBinding ?: return
        // The set already holds the fade from an earlier resume, so it is replayed instead of
        // getting a second animator and listener.
        if (stepNumSecondSet.childAnimations.isNotEmpty()) {
            stepNumSecondSet.start()
            return
        }
        val bgView = binding.vBg
        // The keyframes 0, 0, 0.3 keep the background transparent for the first part of the 1000
        // ms run, then raise it to 30% opacity.
        val objectAnimator =
            ObjectAnimator.ofFloat(bgView, "alpha", 0f, 0f, 0.3f)
        objectAnimator.interpolator =
            DecelerateInterpolator()
        stepNumSecondSet.playTogether(objectAnimator)
        stepNumSecondSet.duration = 1000
        stepNumSecondSet.addListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        stepNumSecondSet.start()
    }

    private fun setLanguageData() {
        val kindReminder = CatoLanguageDataManager.getLanguageHashMap("Kind_reminder")
        val subscribeToTheMembers =
            CatoLanguageDataManager.getLanguageHashMap("Subscribe_to_the_members")
        val buyNow = CatoLanguageDataManager.getLanguageHashMap("buy_now")
        val doNotRemindAgain = CatoLanguageDataManager.getLanguageHashMap("Do_not_remind_again")

        // The strings are looked up before the binding check, so a null binding just discards
        // them.
        val binding = mBinding ?: return
        binding.tvReminder.text = kindReminder
        binding.tvContent.text = subscribeToTheMembers
        binding.tvGo.text = buyNow
        binding.tvNoRemind.text = doNotRemindAgain
    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

    private fun stopStart() {
        try {
            // Cancelled on destroy so the animator stops updating the background view.
            if (stepNumSecondSet.isRunning)
                stepNumSecondSet.cancel()
        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(message: String?) {
        // Null messages and any other string are ignored; only "queuing_finish" closes the dialog,
        // and only if it is not already closing.
        val msg = message ?: return
        when (msg) {
            "queuing_finish" -> {
                if (isDestroyed || isFinishing)
                    return
                finish()
            }
        }
    }

    override fun applyEventBus(): Boolean = true

    override fun buildViewModel(): QueueVipTipViewModel = QueueVipTipViewModel()

    override fun ActivityQueueVipTipBinding.initView() {
        // Records when this popup was shown, each time the view is built.
        CommonHelper.updatePopupIntervalTime(System.currentTimeMillis())
        mBinding?.let { binding ->
            binding.ivAgreement.setOnClickListener {
                // Flips the "do not remind again" choice; the icon mirrors it, and onDestroy acts
                // on its final value.
                isAgreement = !isAgreement
                binding.ivAgreement.setBackgroundResource(
                    if (isAgreement) R.mipmap.icon_login_agree else R.mipmap.ic_queue_vip_tip_normal
                )
            }

            binding.tvGo.setOnDebouncedClickListener {
                // Subscriptions open only when the login check passes; the dialog closes either
                // way.
                if (CatoLoginManager.isLogin(this@QueueVipTipActivity, "排队订阅提醒弹窗")) {
                    SubscriptionActivity.launch(this@QueueVipTipActivity, 0, "排队订阅提醒弹窗")
                }
                finish()
            }

            binding.ivClose.setOnDebouncedClickListener {
                finish()
            }
        }
        setLanguageData()
    }

    override fun onDestroy() {
        // 记录当前时间的时间戳
        if (isAgreement) {
            // Only a checked toggle stamps today's time; closing with it unchecked leaves that
            // time untouched.
            CommonHelper.updatePopupIntervalTodayTime(System.currentTimeMillis())
        }
        stopStart()
        super.onDestroy()
    }

    override fun onPause() {
        val binding = mBinding
        // Hidden while paused so the dim layer comes back only together with its fade on resume.
        binding?.vBg?.visibility = View.GONE
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val binding = mBinding
        binding?.vBg?.visibility = View.VISIBLE
        // Posted so the fade starts after the view, just made visible, has gone through the
        // current layout pass.
        binding?.vBg?.post {
            scaleStart()
        }
    }
}
