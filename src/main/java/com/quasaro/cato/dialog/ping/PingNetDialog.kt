/*
 * Shows a network check dialog that pings a configured host, displays the latency and reports pass
 * or fail through a callback when OK is tapped. onViewCreated loads localized strings, then reads
 * the delay threshold config and either hands the host to PingManager.pingHost or dismisses at
 * once. The success or error callback then posts view updates to the main dispatcher and sets
 * isOk. onDismiss sets isClose, which both handlers check before touching views. setCanPlayBlock
 * must be called before OK is tapped for the result to reach anyone.
 */
package com.quasaro.cato.dialog.ping

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.PingManager
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.DlgPingNetBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.DateHelper

class PingNetDialog : CommentDialogFragment() {
    /**
     * Becomes true only in onDismiss; both result handlers skip all work once it is set.
     */
    private var isClose = false
    private var mBinding: DlgPingNetBinding? = null
    /**
     * Stays false until a ping comes back under the threshold; this is what canPlayBlock receives.
     */
    private var isOk = false
    /**
     * Empty until setLanguageData fills it; testFailed keeps its English default until then.
     */
    private var testCompleted = ""
    private var testFailed = "Test Failed"

    @SuppressLint("SetTextI18n")
    private fun pingError() {
        // Both guards stop updates after dismissal or detachment; any exception is swallowed.
        if (!isClose) {
            if (isAdded()) {
                try {
                    // Taken while attached, so the posted update still runs once the dialog is gone.
                    val context = requireContext()
                    // Posting to Dispatchers.Main keeps view changes on the UI thread, whichever
                    // thread the ping callback comes from.
                    CoroutineScope(Dispatchers.Main).launch {
                        mBinding?.tvTitle?.text = testFailed
                        mBinding?.clLoading?.destroyAnimation()
                        mBinding?.gLoading?.visibility = View.GONE
                        mBinding?.gPingEnd?.visibility = View.VISIBLE
                        mBinding?.ivWifi?.setBackgroundResource(R.mipmap.icon_wifi_error)
                        mBinding?.ivMsType?.setBackgroundResource(R.mipmap.icon_ping_error)
                        mBinding?.tvMs?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.c_ff0000
                            )
                        )
                        mBinding?.tvTip?.visibility = View.VISIBLE
                        mBinding?.tvMs?.text = "Error"
                        isOk = false
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    private fun pingHost(urls: String) {
        // isClose is passed as its value at this moment. The latency goes to pingSuccess and any
        // failure goes to pingError.
        PingManager.pingHost(urls, isClose, { pingSuccess(it) }, { pingError() })
    }

    @SuppressLint("SetTextI18n")
    private fun pingSuccess(num: Double) {
        if (!isClose) {
            if (isAdded) {
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        mBinding?.clLoading?.destroyAnimation()
                        mBinding?.gLoading?.visibility = View.GONE
                        mBinding?.gPingEnd?.visibility = View.VISIBLE
                        mBinding?.tvTitle?.text = testCompleted
                        // The config is read again here. A null config or a null threshold falls
                        // back to 500.
                        val delayedThreshold = CommonHelper.getDelayedThreshold()
                        val intValue = delayedThreshold?.threshold ?: 500
                        // The comparison is strict. With a threshold of 500, a result of 120.0 is
                        // a pass and 500.0 is a fail.
                        if (intValue > num) {
                            mBinding?.ivWifi?.setBackgroundResource(R.mipmap.icon_wifi_success)
                            mBinding?.ivMsType?.setBackgroundResource(R.mipmap.icon_ping_success)
                            mBinding?.tvMs?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.c_72ff07
                                )
                            )
                            isOk = true
                            // Only a pass records the current date string through
                            // updateDelayedThresholdTime.
                            val currentDateStr = DateHelper.gainCurrentDateStr()
                            CommonHelper.updateDelayedThresholdTime(currentDateStr)
                        } else {
                            mBinding?.ivWifi?.setBackgroundResource(R.mipmap.icon_wifi_error)
                            mBinding?.ivMsType?.setBackgroundResource(R.mipmap.icon_ping_error)
                            mBinding?.tvMs?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.c_ff0000
                                )
                            )
                            mBinding?.tvTip?.visibility = View.VISIBLE
                            isOk = false
                        }
                        // Double interpolation keeps the decimal, so 120.0 is shown as "120.0ms".
                        mBinding?.tvMs?.text = "${num}ms"

                    } catch (e: Exception) {

                    }
                }
            }
        }
    }

    /**
     * Must run before any result arrives, because the handlers read testCompleted and testFailed.
     * onViewCreated calls it before pingHost.
     */
    private fun setLanguageData() {
        val network_testing = CatoLanguageDataManager.getLanguageHashMap("network_testing")
        testCompleted = CatoLanguageDataManager.getLanguageHashMap("test_completed")
        testFailed = CatoLanguageDataManager.getLanguageHashMap("test_failed")
        val tipStr = CatoLanguageDataManager.getLanguageHashMap("change_network_tip")
        mBinding?.tvTitle?.text = network_testing
        mBinding?.tvTip?.text = tipStr
    }

    companion object {
        fun newInstance(): PingNetDialog {
            return PingNetDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DlgPingNetBinding.inflate(inflater)
        return mBinding?.root
    }

    /**
     * isClose is set first, so callbacks that arrive during or after dismissal make no view
     * changes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        isClose = true
        mBinding?.clLoading?.destroyAnimation()
        super.onDismiss(dialog)
    }

    /**
     * Receives isOk when the user confirms with OK.
     */
    private var canPlayBlock: ((Boolean) -> Unit)? = null

    fun setCanPlayBlock(canPlayBlock: ((Boolean) -> Unit)?) {
        this.canPlayBlock = canPlayBlock
    }

    private fun setOk() {
        canPlayBlock?.invoke(isOk)
    }

    /**
     * The window wraps its content and gets a transparent background. Touching outside or pressing
     * back does not close it, so only OK or a code dismiss ends it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.setLayout(
                layoutParams.width,
                layoutParams.height
            )
            it.setBackgroundDrawable(ColorDrawable(0))
            it.setWindowAnimations(R.style.CenterAnimDialog)
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setOk runs before dismissing so the callback gets the current isOk. If no result has
        // arrived yet, that value is false.
        mBinding?.tvOk?.setOnDebouncedClickListener {
            setOk()
            dismissAllowingStateLoss()
        }
        setLanguageData()
        // The ping runs only when the config exists, its threshold is neither null nor 0, and its
        // host is non-empty. For example, a threshold of 0 or an empty host closes the dialog
        // without pinging or calling canPlayBlock.
        val delayedThreshold = CommonHelper.getDelayedThreshold()
        if (delayedThreshold != null) {
            if (delayedThreshold.threshold != null && delayedThreshold.threshold != 0) {
                val host = delayedThreshold.host
                if (!host.isNullOrEmpty()) {
                    pingHost(host)
                } else {
                    dismissAllowingStateLoss()
                }
            } else {
                dismissAllowingStateLoss()
            }
        } else {
            dismissAllowingStateLoss()
        }
    }

}
