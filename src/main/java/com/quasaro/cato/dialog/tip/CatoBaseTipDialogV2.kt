/*
 * Shows a full-screen tip dialog fragment with a title, content and up to two buttons, and reports
 * the user's choice through one Boolean callback. Callers create it with newInstance() and pass
 * texts and the callback through setTipData() before showing it. onViewCreated() then copies those
 * fields into the view binding and wires the buttons. The window stays not focusable until the
 * dialog is shown, and the back key is swallowed throughout.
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
import androidx.core.view.isVisible
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.gamebuttonsource.databinding.DialogOverseasBaseTipBinding

class CatoBaseTipDialogV2 : CommentDialogFragment() {
    private var isShowing: Boolean = false
    private var mBinding: DialogOverseasBaseTipBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws,
     * because mBinding is null there.
     */
    private val binding: DialogOverseasBaseTipBinding get() = mBinding!!

    private var title: String? = ""
    private var content: String? = ""
    private var cancelBtnText: String? = ""
    private var sureBtnText: String? = ""
    /**
     * Set by setTipData(). The sure path clears it before dismissing, so onDismiss then has
     * nothing to call.
     */
    private var block: ((isSure: Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.EdgeToEdgeDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window starts not focusable; the show listener in onViewCreated clears this flag
        // once the dialog is on screen, and from then on it can receive key events.
        mBinding = DialogOverseasBaseTipBinding.inflate(inflater)
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()


    //设置弹窗全面屏
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.CenterAnimDialog)
        }


        // Hides the status and navigation bars; a swipe brings them back only transiently.
        dialog?.window?.let { window ->
            val insetsController = WindowCompat.getInsetsController(window, window.decorView)
            insetsController.hide(WindowInsetsCompat.Type.systemBars())
            insetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        isShowing = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal except the sure path reports false to the block.
        block?.invoke(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        // KEYCODE_BACK is consumed on both down and up events, so the back key never dismisses the
        // dialog; other keys fall through to the default handling.
        dialog?.setOnKeyListener { dialogInterface, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        // An empty title leaves the layout's own tvTitle text in place. Content is assigned even
        // when it is null or empty.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.text = title
        }
        binding.tvContent.text = content

        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvSure.setOnClickListener(
            CommonHelper.throttleClick(
                300,
            ) {
                // Order matters here. block is saved and nulled before dismissing, so onDismiss
                // finds null and reports nothing; the saved copy then gets true. A sure tap
                // therefore gives block(true) and never block(false).
                val sureBlock = block
                block = null
                dismissAllowingStateLoss()
                sureBlock?.invoke(true)
            })
        // A button whose text is null or empty is hidden.
        binding.tvCancel.isVisible = !TextUtils.isEmpty(cancelBtnText)
        binding.tvCancel.text = cancelBtnText
        binding.tvSure.isVisible = !TextUtils.isEmpty(sureBtnText)
        binding.tvSure.text = sureBtnText
    }

    override fun onDestroyView() {
        // Dismisses a dialog that is still showing before the binding is released.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
        mBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        isShowing = false
    }

    /**
     * Must be called before onViewCreated runs, since that is the only place these texts are read
     * into the views.
     */
    fun setTipData(
        title: String,
        content: String,
        cancelBtnText: String,
        sureBtnText: String,
        block: ((Boolean) -> Unit)
    ) {
        this.title = title
        this.content = content
        this.cancelBtnText = cancelBtnText
        this.sureBtnText = sureBtnText
        this.block = block
    }

    companion object {
        fun newInstance(): CatoBaseTipDialogV2 {
            return CatoBaseTipDialogV2()
        }
    }
}
