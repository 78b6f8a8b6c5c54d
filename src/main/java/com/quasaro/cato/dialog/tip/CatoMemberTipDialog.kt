/*
 * Shows a full-screen, immersive tip dialog with a title, a message and up to two buttons; its
 * texts and result callback are supplied through setTipData before the view is built. The window
 * starts non-focusable and becomes focusable once shown, and onStart hides the system bars. The
 * result callback receives true from the sure button and false from every other dismissal. This
 * works because the sure handler clears the callback before dismissing, and onDismiss reports
 * false for whatever callback is still set.
 */
package com.quasaro.cato.dialog.tip

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.gamebuttonsource.databinding.DialogMemberTipBinding

/**
 * 会员提示弹窗
 */
class CatoMemberTipDialog : CommentDialogFragment() {
    private var mBinding: DialogMemberTipBinding? = null
    private val binding: DialogMemberTipBinding
        get() = checkNotNull(mBinding)

    private var isShowing = false

    /**
     * Read only in onViewCreated, so setTipData has to run before the view is created to take
     * effect.
     */
    private var title: String? = ""
    private var content: String? = ""
    private var cancelBtnText: String? = ""
    private var sureBtnText: String? = ""

    private var block: ((isSure: Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EdgeToEdgeDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DialogMemberTipBinding.inflate(inflater)

        // The window is kept non-focusable until the show listener set in onViewCreated clears
        // this flag.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        isShowing = false
    }

    override fun onDestroyView() {
        // Dismisses a still-visible dialog before the binding is cleared and the superclass tears
        // down the view.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        mBinding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal; the sure button clears the callback before dismissing, so a
        // caller receives only true in that case.
        block?.invoke(false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.CenterAnimDialog)
        }
        dialog?.window?.let { mWindow ->
            val mWindowInsetsController = WindowCompat.getInsetsController(mWindow, mWindow.decorView)
            mWindowInsetsController.hide(
                WindowInsetsCompat.Type.systemBars()
            )
            // Bars hidden above can be brought back temporarily with a swipe from the screen edge.
            mWindowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        isShowing = true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        // Swallow the back key so the dialog cannot be dismissed with it
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }

        // An empty title keeps whatever text the layout already has.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.text = title
        }
        binding.tvContent.text = content
        // Cancel only dismisses; onDismiss then delivers false.
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Clicks go through CommonHelper.throttleClick with 300L. The callback is copied to a
        // local before the field is cleared, so it can still be called with true after the
        // dismissal request.
        binding.tvSure.setOnClickListener(CommonHelper.throttleClick(300L) { view: View ->
            val sureBlock = block
            block = null
            dismissAllowingStateLoss()
            sureBlock?.invoke(true)
        })
        // A button with empty text is hidden, so setTipData(title, content, "", "OK", block) shows
        // only the sure button.
        binding.tvCancel.visibility = if (!TextUtils.isEmpty(cancelBtnText)) View.VISIBLE else View.GONE
        binding.tvCancel.text = cancelBtnText
        binding.tvSure.visibility = if (!TextUtils.isEmpty(sureBtnText)) View.VISIBLE else View.GONE
        binding.tvSure.text = sureBtnText
    }

    fun setTipData(title: String, content: String, cancelBtnText: String, sureBtnText: String, block: ((isSure: Boolean) -> Unit)) {
        this.title = title
        this.content = content
        this.cancelBtnText = cancelBtnText
        this.sureBtnText = sureBtnText
        this.block = block
    }

    companion object {
        fun newInstance() = CatoMemberTipDialog()
    }
}
