/*
 * Full-screen dialog fragment with a transparent background that holds a direction joystick
 * option. Its window is made non-focusable when the view is created, and focus is allowed again
 * once the dialog is shown. Tapping the empty area dismisses the dialog. Tapping the joystick item
 * runs the caller-supplied block. Dismissal notifies the optional DialogDismissListener. Because
 * show is skipped when the fragment is already added, repeated calls cannot add it twice.
 */
package com.quasaro.cloudgame.tools.gametool.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.quasaro.cato.listener.DialogDismissListener
import com.quasaro.cato.view.CommentFullDialogFragment
import com.quasaro.cloudgame.databinding.DialogGameDirectionRockerBinding
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutKeyboardHelper
import com.qmuiteam.qmui.kotlin.onClick

class GameDirectionRockerDialog : CommentFullDialogFragment() {
    private lateinit var binding: DialogGameDirectionRockerBinding
    var mDialogDismissListener: DialogDismissListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =  DialogGameDirectionRockerBinding.inflate(inflater)
        // Added here and cleared in the show listener set in onViewCreated, so the window cannot
        // take focus until it has been shown.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, so a null listener just skips the notice.
        mDialogDismissListener?.dialogDismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Match-parent size and a fully transparent color let the layout cover the whole
            // screen.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(0))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces any earlier show listener on this dialog; it only clears the flag added in
        // onCreateView.
        dialog?.setOnShowListener {ds ->
            this.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        setupViews()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupViews() {
        CustomLayoutKeyboardHelper.formatEditHint(binding.gameDirectionRockerAddHideHint)

        // dismissAllowingStateLoss lets the tap dismiss even after the state has been saved.
        binding.gameDirectionRockerEditEmpty.onClick {
            dismissAllowingStateLoss()
        }

        binding.gameDirectionRocker.onClick {
            // If block is still null, the tap does nothing.
            block?.invoke()
        }
    }

    fun setDialogDismissListener(mDialogDismissListener: DialogDismissListener) {
        this.mDialogDismissListener = mDialogDismissListener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A second call while the fragment is already added is ignored.
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    /**
     * Set by the caller before a tap to choose what the joystick item does.
     */
    var block: (() -> Unit)? = null
}
