/*
 * Shows a full-screen tip about the in-game float ball with a single acknowledge button. The tip
 * is created through newInstance, styled in onCreate, sized and made non-cancelable in onStart,
 * and filled in onViewCreated. There the tip view is pushed down after layout, and the button
 * records the acknowledgment through CommonHelper and dismisses. An optional dismissBlock set by
 * the caller runs before the base dismissal.
 */
package com.quasaro.cato.floatball

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.PopFloatBallGameTipBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar

/**
 * Argument keys under which newInstance stores the x and y values.
 */
private const val FLOAT_X_OFFSET = "float_x_offset"
private const val FLOAT_Y_OFFSET = "float_y_offset"

class FloatBallTipPop : CommentDialogFragment() {

    private var mBinding: PopFloatBallGameTipBinding? = null
    private var dismissBlock: (() -> Unit)? = null

    /**
     * Uses safe calls, so it does nothing once the binding is gone.
     */
    private fun setLanguageData() {
        val tip = CatoLanguageDataManager.getLanguageHashMap("in_game_float_tip")
        val ok = CatoLanguageDataManager.getLanguageHashMap("ok")
        mBinding?.tvRefreshTip?.text = tip
        mBinding?.tvRefreshKnow?.text = ok
    }

    companion object {
        fun newInstance(x: Int, y: Int) = FloatBallTipPop().apply {
            arguments = Bundle().apply {
                putInt(FLOAT_X_OFFSET, x)
                putInt(FLOAT_Y_OFFSET, y)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a DialogFragment style has to be in place before the dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.CatoFragmentTheme2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = PopFloatBallGameTipBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Calls dismissBlock before super.onDismiss, the reverse of the order UpdateDialog uses
        // for its callback.
        dismissBlock?.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            lp.dimAmount = 0f
            attributes = lp
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.CenterAnimDialog)
        }
        // Back presses and outside taps don't close it; within this class, only the tvRefreshKnow
        // click dismisses it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the steps below, so the tip can still be closed if one of them throws.
        mBinding?.tvRefreshKnow?.setOnDebouncedClickListener {

            // Records the acknowledgment before closing. dismissAllowingStateLoss lets the dialog
            // close even after the host has saved its state.
            CommonHelper.updateFloatSetTip(1)
            dismissAllowingStateLoss()
        }
        try {
            ImmersionBar.with(this).fitsSystemWindows(true).transparentStatusBar().init()
            mBinding?.tvRefreshKnow?.text = CatoLanguageDataManager.getLanguageHashMap("ok")
            // Posted so it runs after the view has been laid out; the isAdded and context checks
            // skip the work if the fragment was removed in between.
            view.post {
                // Offsets the tip view by half the value from ScreenUtils.getScreenHeight() plus a fixed margin
                if (isAdded && context != null) {
                    val s = ScreenUtils.getScreenHeight()
                    val layoutParams = mBinding!!.vTop.layoutParams as ConstraintLayout.LayoutParams
                    val top = resources.getDimensionPixelSize(R.dimen.d_46dp)

                    // For a screen height of 2001 px and a dimension of 120 px, s / 2 is 1000 by
                    // integer division, so topMargin is 1120.
                    layoutParams.topMargin = top + s / 2
                    mBinding?.vTop?.layoutParams = layoutParams
                }
            }

            setLanguageData()
        } catch (e: Exception) {
        }
    }

    /**
     * Calling it with no argument clears the block.
     */
    fun setDismissBlock(dismissBlock: (() -> Unit)? = null) {
        this.dismissBlock = dismissBlock
    }
}
