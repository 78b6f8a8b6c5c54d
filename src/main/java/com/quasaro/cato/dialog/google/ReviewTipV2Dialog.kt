/*
 * Shows a full-screen prompt that offers a membership subscription, with a "do not remind again"
 * toggle and localized text. It records popup-interval timestamps through CommonHelper when its
 * view is created and again when it is dismissed, and it adds the "today" timestamp only when the
 * toggle is on. It registers with SubscriberRegistry in onViewCreated, unregisters in onDestroy,
 * and closes itself when the String event "queuing_finish" arrives. The buy button opens
 * SubscriptionActivity only if CatoLoginManager.isLogin returns true, and it dismisses the prompt
 * in either case.
 */
package com.quasaro.cato.dialog.google

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoLoginManager
import com.quasaro.cato.ui.subscription.SubscriptionActivity
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.ActivityQueueVipTipBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import org.greenrobot.eventbus.Subscribe
import eventbus.SubscriberRegistry
import org.greenrobot.eventbus.ThreadMode

class ReviewTipV2Dialog : CommentDialogFragment() {

    private var mBinding: ActivityQueueVipTipBinding? = null

    /**
     * Set by the toggle icon and read only in onDismiss, so its state at the moment of dismissal
     * decides whether the today timestamp is written.
     */
    private var isAgreement: Boolean = false

    companion object {
        fun newInstance(): ReviewTipV2Dialog {
            return ReviewTipV2Dialog()
        }
    }

    private fun setLanguageData() {
        val tvReminder = CatoLanguageDataManager.getLanguageHashMap("Kind_reminder")
        val tvContent =
            CatoLanguageDataManager.getLanguageHashMap("Subscribe_to_the_members")
        val btnGo = CatoLanguageDataManager.getLanguageHashMap("buy_now")
        val agreementContent =
            CatoLanguageDataManager.getLanguageHashMap("Do_not_remind_again")
        mBinding?.tvReminder?.text = tvReminder
        mBinding?.tvContent?.text = tvContent
        mBinding?.tvGo?.text = btnGo
        mBinding?.tvNoRemind?.text = agreementContent
    }

    /**
     * Delivered on the main thread; null or any other String is ignored, and an exception thrown
     * by the dismiss is caught and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(message: String?) {
        if (null != message && message == "queuing_finish") {
            try {
                dismissAllowingStateLoss()
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CatoFragmentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = ActivityQueueVipTipBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    /**
     * Pairs with the register call in onViewCreated, so the registry no longer refers to this
     * fragment once it is destroyed.
     */
    override fun onDestroy() {
        SubscriberRegistry.getInstance().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs for every way the prompt closes: the close button, the buy button and the
     * queuing_finish event. The general interval time is written on each dismissal, replacing the
     * one set when the view was created.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (isAgreement) {
            CommonHelper.updatePopupIntervalTodayTime(System.currentTimeMillis())
        }
        CommonHelper.updatePopupIntervalTime(System.currentTimeMillis())
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        dialogWindow?.let {
            val lp = dialogWindow.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.CENTER
            dialogWindow.attributes = lp
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogWindow.setWindowAnimations(R.style.CenterAnimDialog)
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SubscriberRegistry.getInstance().register(this)
        // Stamps the interval when the prompt appears; onDismiss stamps it again, so the stored
        // value ends up as the dismissal time.
        CommonHelper.updatePopupIntervalTime(System.currentTimeMillis())
        mBinding?.let {
            it.ivAgreement.setOnClickListener { v ->
                isAgreement = !isAgreement
                it.ivAgreement.setBackgroundResource(
                    if (isAgreement) {
                        R.mipmap.icon_login_agree
                    } else {
                        R.mipmap.ic_queue_vip_tip_normal
                    }
                )
            }
            it.tvGo.setOnDebouncedClickListener {
                // If isLogin returns false, the subscription screen is not opened, but the dialog
                // still closes below.
                if (CatoLoginManager.isLogin(requireActivity(), "排队订阅提醒弹窗")) {
                    SubscriptionActivity.launch(requireActivity(), 0, "排队时长引导")
                }
                dismissAllowingStateLoss()
            }
            it.ivClose.setOnDebouncedClickListener {
                dismissAllowingStateLoss()
            }
        }
        setLanguageData()
    }
}
