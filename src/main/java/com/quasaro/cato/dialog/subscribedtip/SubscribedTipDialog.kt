/*
 * Shows a full-screen, non-cancelable dialog confirming that a membership is active, with the
 * member name inserted into localized text. The name travels through newInstance into the fragment
 * arguments. onViewCreated reads the name before setLanguageData builds the message. The dialog
 * closes when the close icon is tapped or when a five-second timer started in onViewCreated
 * finishes. onDestroy cancels that timer.
 */
package com.quasaro.cato.dialog.subscribedtip

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.ActivitySubscribedTipBinding
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

class SubscribedTipDialog : CommentDialogFragment() {

    private var countDownTimer: CountDownTimer? = null

    private var mBinding: ActivitySubscribedTipBinding? = null

    private var memberName = ""

    /**
     * These are fallback strings. setLanguageData overwrites both with localized text before
     * anything is displayed. Only the "%s" marker is replaced with memberName; the characters
     * around it stay as written.
     */
    private var subContent = "Congratulations! Your \${%s} membership is now active"
    private var subTip = "Enjoy your membership benefits!"

    /**
     * The localized content acts as a template in which every "%s" becomes memberName. For
     * example, "Your %s plan" with "Gold" gives "Your Gold plan". memberName must therefore be
     * read before this runs.
     */
    private fun setLanguageData() {
        subContent = CatoLanguageDataManager.getLanguageHashMap("subscribed_tip")
        subTip = CatoLanguageDataManager.getLanguageDescribeHashMap("subscribed_tip")
        mBinding?.tvSubscribedTip?.text = subTip
        mBinding?.tvSubscribedTipContent?.text = subContent.replace("%s",memberName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CatoFragmentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and does not attach the view to the
        // container.
        mBinding = ActivitySubscribedTipBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onDestroy() {
        // Cancels the timer so that its onFinish cannot dismiss a fragment that is being
        // destroyed.
        stopCountDownTimer()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to fill the screen with a transparent background, so only the
        // layout's own content is visible.
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.apply {
                val layoutParams = attributes.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    gravity = Gravity.CENTER
                }
                attributes = layoutParams
                setBackgroundDrawable(ColorDrawable(0))
                setWindowAnimations(R.style.CenterAnimDialog)
            }
        }
        // Outside taps and the back button are ignored, so only the close icon or the timer can
        // dismiss the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty name when the argument is missing.
        arguments?.let { memberName = it.getString(MEMBER_NAME, "") }

        mBinding?.run {
            ivSubscribedTipClose.setOnDebouncedClickListener {
                dismissAllowingStateLoss()
            }

            setLanguageData()
        }

        startCountDownTimer()
    }

    fun startCountDownTimer() {
        // Runs 5000 ms with a 1000 ms tick interval. The ticks do nothing, so only onFinish has an
        // effect.
        countDownTimer = object : CountDownTimer(5 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // Allows state loss because the timer can finish after the host has saved its
                // state.
                dismissAllowingStateLoss()
            }
        }.start()
    }

    fun stopCountDownTimer() {
        // Does nothing when no timer has been started.
        countDownTimer?.cancel()
    }

    companion object {
        private const val MEMBER_NAME = "memberName"
        /**
         * Stores the name in the arguments, which the framework restores when it recreates the
         * fragment.
         */
        fun newInstance(memberName: String): SubscribedTipDialog {
            val dialog = SubscribedTipDialog()
            val bundle = Bundle()
            bundle.putString(MEMBER_NAME, memberName)
            dialog.arguments = bundle
            return dialog
        }
    }
}
