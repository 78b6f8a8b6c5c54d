/*
 * Shows a modal exit-game dialog. Its message comes from fragment arguments, and its button labels
 * come from the language map. setupViews lays out the ad container and the dialog panel: stacked
 * vertically when the screen is taller than wide, side by side otherwise. It also wires the close,
 * cancel and confirm buttons to the optional callbacks. onStart turns off back-press and
 * outside-touch cancelling, so in this class only those buttons dismiss the dialog.
 */
package com.quasaro.cloudgame.module.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.DialogExitGameBinding
import com.quasaro.cloudgame.module.cloud.dialog.BaseDialogFragment
import com.quasaro.cloudgame.module.cloud.dialog.DialogBuilder
import com.quasaro.cloudgame.utils.CommonHelper
import com.qmuiteam.qmui.kotlin.onClick

private const val EXTRA_CONTENT = "extra_content"

/**
 * 退出游戏弹窗
 */
class ExitGameDialogFragment : BaseDialogFragment() {

    /**
     * Run before dismissing when the confirm button is tapped.
     */
    var confirmBlock: (() -> Unit)? = null
    /**
     * Run after dismissing when the cancel button is tapped; the close button dismisses without
     * calling either block.
     */
    var cancelBlock: (() -> Unit)? = null

    /**
     * Inflated once on first access; createContentView and every view lookup share this same root.
     */
    private val binding by lazy {
        DialogExitGameBinding.inflate(layoutInflater)
    }

    private val unionAd by lazy {
        CommonHelper.getConfig()?.getUnionAd(15)
    }

    private var quit: String = ""
    private var cancel: String = ""

    /**
     * Needs binding, so it runs from onViewCreated once the content view exists; it reads keys
     * "quit" and "ButtonName_Cancel".
     */
    private fun setLanguageData() {
        quit = CatoLanguageDataManager.getLanguageHashMap("quit")
        cancel = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")

        binding.tipCancel.text = cancel
        binding.tipConfirm.text = quit
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Returns the lazily created binding root instead of inflating from the inflater passed
        // in.
        return binding.root
    }

    override fun createDialogBuilder(): DialogBuilder = DialogBuilder(-1, -1, 0, 17)

    override fun layoutResId(): Int = R.layout.dialog_exit_game

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CatoFragmentOtherTheme)
    }

    override fun onStart() {
        super.onStart()
        // dialog is only available once the fragment has built it, so the cancel flags are set
        // here rather than in onCreate.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun applyImmersionBar(): Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(content: String? = null): ExitGameDialogFragment {
            // Content goes into arguments so it is still there when the system recreates the
            // fragment; with null, tipContent keeps its layout text.
            return ExitGameDialogFragment().also {
                it.arguments = Bundle().apply {
                    putString(EXTRA_CONTENT, content)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLanguageData()
    }

    override fun setupViews() {
        // A square screen counts as landscape, because the check needs width strictly less than
        // height.
        val isVertical = ScreenUtils.getScreenWidth() < ScreenUtils.getScreenHeight()

        (binding.exitGameAdContainer.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // Portrait: the ad container is 300 dp wide and centred horizontally, and it is pinned
            // above the dialog panel with a 20 dp gap and a packed vertical chain.
            if (isVertical) {
                endToStart = ConstraintLayout.LayoutParams.UNSET
                this.width = SizeUtils.dp2px(300f)
                topToTop = ConstraintLayout.LayoutParams.UNSET
                bottomToTop = R.id.exit_game_dialog_layout
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                this.setMarginEnd(0)
                bottomMargin = SizeUtils.dp2px(20f)
                verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
            } else {
                // Landscape: the ad container is centred vertically and sits to the start of the
                // panel in a packed horizontal chain.
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToStart = R.id.exit_game_dialog_layout
                horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
            }
        }
        (binding.exitGameDialogLayout.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // In portrait the panel is centred in the parent with a 20 dp top margin; in landscape
            // it sits to the end of the ad container.
            if (isVertical) {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = SizeUtils.dp2px(20f)
            } else {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                startToEnd = R.id.exit_game_ad_container
            }
        }
        arguments?.getString(EXTRA_CONTENT)?.run {
            binding.tipContent.text = this
        }
        binding.tipClose.onClick {
            dismissAllowingStateLoss()
        }
        binding.tipCancel.onClick {
            dismissAllowingStateLoss()
            cancelBlock?.invoke()
        }
        binding.tipConfirm.onClick {
            // Confirm invokes its callback first and dismisses after, which is the reverse of the
            // cancel order.
            confirmBlock?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
