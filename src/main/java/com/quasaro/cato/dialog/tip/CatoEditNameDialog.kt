/*
 * Shows a full-screen dialog on a transparent window, with a title, a tip line and a text field
 * prefilled with content; all of its texts come from the constructor. Callers set confirmBlock,
 * cancelBlock and closeBlock. onViewCreated binds the texts and wires the two buttons, and
 * onDismiss fires closeBlock after any dismissal. Confirm hands back the field text but leaves the
 * dialog open, so the caller decides when to dismiss it.
 */
package com.quasaro.cato.dialog.tip

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.DialogEditNameSaveBinding
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

/**
 * 输入名称弹窗.
 */
class CatoEditNameDialog(
    private val title: String = "",
    private val tip: String = "",
    private val inputTip: String = "",
    private val content: String = "",
    private val confirm: String = "",
    private val cancel: String = "",
) : CommentDialogFragment() {
    /**
     * Invoked from onDismiss, so it runs after cancel and after any other dismissal, including one
     * the caller makes after confirming.
     */
    private var closeBlock: (() -> Unit)? = null
    var confirmBlock: ((String) -> Unit)? = null
    var cancelBlock: (() -> Unit)? = null

    private var mBinding: DialogEditNameSaveBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView; outside that span checkNotNull throws
     * IllegalStateException.
     */
    private val binding: DialogEditNameSaveBinding
        get() = checkNotNull(mBinding)

    private var isShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CatoFragmentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DialogEditNameSaveBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        isShowing = false
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeBlock?.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The window is stretched to MATCH_PARENT with a transparent background, so only the
            // inflated layout is visible.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.CenterAnimDialog)
        }
        isShowing = true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = title
        binding.text1.text = tip
        binding.etProgramName.hint = inputTip
        binding.btnCancel.text = cancel
        binding.btnSure.text = confirm
        binding.etProgramName.setText(content)
        // Cancel runs cancelBlock first and then dismisses, which in turn runs closeBlock from
        // onDismiss.
        binding.btnCancel.setOnDebouncedClickListener {
            cancelBlock?.invoke()
            dismissAllowingStateLoss()
        }
        binding.btnSure.setOnDebouncedClickListener {
            val content = binding.etProgramName.text.toString()
            // Empty input is ignored, but whitespace-only text is not empty and is passed on. The
            // dialog is not dismissed here: typing "a" calls confirmBlock("a") and the dialog
            // stays up.
            if (content.isNotEmpty()) {
                confirmBlock?.invoke(content)
            }
        }
    }

    fun setCloseBlock(block: (() -> Unit)? = null) {
        closeBlock = block // Store the block
    }

    companion object {
        fun newInstance(
            title: String,
            tip: String,
            inputTip: String,
            content: String,
            confirm: String,
            cancel: String,
        ) = CatoEditNameDialog(title, tip, inputTip, content, confirm, cancel)
    }
}
