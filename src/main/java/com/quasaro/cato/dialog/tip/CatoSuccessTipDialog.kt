/*
 * Shows a full-screen success tip on a transparent window. It closes on any tap on its root, or by
 * itself after SHOW_TIME_MILLIS. The binding exists only between onCreateView and onDestroyView,
 * and the binding getter throws outside that window.
 */
package com.quasaro.cato.dialog.tip

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.DialogSuccessTipBinding

/**
 * 成功提示弹窗: shows the success tip, then closes itself after a moment or on a tap.
 */
class CatoSuccessTipDialog : CommentDialogFragment() {
    private var mBinding: DialogSuccessTipBinding? = null
    private val binding: DialogSuccessTipBinding
        get() = checkNotNull(mBinding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The edge-to-edge style is set in onCreate because setStyle only takes effect before the
        // dialog is built.
        setStyle(STYLE_NORMAL, R.style.EdgeToEdgeDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DialogSuccessTipBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Size, background and animation are applied in onStart, once the dialog's window exists.
        // The null-safe calls skip this when there is no dialog.
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.CenterAnimDialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setOnClickListener { dismissAllowingStateLoss() }
        // Both the tap and the timer can close the dialog. The isAdded check keeps the delayed
        // close from running once the fragment is already gone, for example after a tap.
        binding.root.postDelayed({
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }, SHOW_TIME_MILLIS)
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }

    companion object {
        private const val SHOW_TIME_MILLIS = 2000L

        fun newInstance(): CatoSuccessTipDialog = CatoSuccessTipDialog()
    }
}
