/*
 * Shows a full-screen, transparent dialog of gamepad-style buttons and reports which one the user
 * taps. Each button's view tag is read as a string, converted with KeyboardHandleType.fromType and
 * passed to the caller's block callback. Tapping the empty area dismisses the dialog. The window
 * starts unfocusable and becomes focusable once the dialog is shown, and each dismissal is
 * forwarded to mDialogDismissListener.
 */
package com.quasaro.cloudgame.tools.gametool.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.quasaro.cato.listener.DialogDismissListener
import com.quasaro.cato.view.CommentFullDialogFragment
import com.quasaro.cloudgame.databinding.DialogGameKeyboardEditHandleBinding
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutKeyboardHelper
import com.qmuiteam.qmui.kotlin.onClick

const val KEYBOARD_HANDLE_START = "start"
const val KEYBOARD_HANDLE_BACK= "back"
const val KEYBOARD_HANDLE_LS = "ls"
const val KEYBOARD_HANDLE_RS = "rs"
const val KEYBOARD_HANDLE_LT = "lt"
const val KEYBOARD_HANDLE_LB = "lb"
const val KEYBOARD_HANDLE_RT = "rt"
const val KEYBOARD_HANDLE_RB = "rb"
const val KEYBOARD_HANDLE_RL = "rl"
const val KEYBOARD_HANDLE_RR= "rr"
const val KEYBOARD_HANDLE_A = "a"
const val KEYBOARD_HANDLE_B = "b"
const val KEYBOARD_HANDLE_X = "x"
const val KEYBOARD_HANDLE_Y = "y"
const val KEYBOARD_HANDLE_DIRECTION = "direction"
const val KEYBOARD_HANDLE_NONE = "none"

class GameKeyboardHandleDialog : CommentFullDialogFragment() {

    private lateinit var binding: DialogGameKeyboardEditHandleBinding

    var mDialogDismissListener: DialogDismissListener? = null

    /**
     * Invoked once per tap with the chosen type. If it is null, button taps have no effect, and a
     * pick never closes the dialog by itself.
     */
    var block: ((type: KeyboardHandleType) -> Unit)? = null

    /**
     * Views without a String tag, or with an empty one, are ignored, so a button reports nothing
     * unless its layout gives it a non-empty tag.
     */
    private val clickBlock: (v: View) -> Unit = {
        val type = it.tag as? String
        type?.let { t ->
            if (t.isNotEmpty()){
                val effect = KeyboardHandleType.fromType(t)
                block?.let { f -> f(effect) }
            }
        }
    }

    private fun registerListener(){
        // Unlike dismiss, dismissAllowingStateLoss does not throw if the host's state has already
        // been saved.
        binding.gameKeyboardEditHandleEmpty.onClick {
            dismissAllowingStateLoss()
        }
        // These fifteen buttons share clickBlock, so the reported type comes from each view's tag,
        // not from which binding field was clicked.
        binding.gameKeyboardEditHandleStart.onClick(block = clickBlock)
        binding.gameKeyboardEditHandleBack.onClick(block = clickBlock)
        binding.gameKeyboardEditHandleLs.onClick(block = clickBlock)
        binding.gameKeyboardEditHandleRs.onClick(block = clickBlock)
        binding.gameKeyboardEditHandleLt.onClick(block = clickBlock)
        binding.gameKeyboardEditHandleLb.onClick(block = clickBlock)
        binding.gameKeyboardEditHandleRt.onClick(block = clickBlock)
        binding.gameKeyboardEditHandleRb.onClick(block = clickBlock)
        binding.gameKeyboardCustomEditRl.onClick(block = clickBlock)
        binding.gameKeyboardCustomEditRr.onClick(block = clickBlock)
        binding.gameKeyboardCustomEditDirection.onClick(block = clickBlock)
        binding.gameKeyboardEditHandleA.onClick(block = clickBlock)
        binding.gameKeyboardEditHandleB.onClick(block = clickBlock)
        binding.gameKeyboardEditHandleX.onClick(block = clickBlock)
        binding.gameKeyboardEditHandleY.onClick(block = clickBlock)
    }

    private fun setupViews(){
        CustomLayoutKeyboardHelper.formatEditHint(binding.gameKeyboardEditHandleHideHint)
        registerListener()
    }

    fun setDialogDismissListener(mDialogDismissListener:DialogDismissListener){
        this.mDialogDismissListener = mDialogDismissListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is lateinit, so registerListener and setupViews must not run before this
        // inflation.
        binding = DialogGameKeyboardEditHandleBinding.inflate(inflater)
        // Keep the window unfocusable until the dialog is shown
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super, so the fragment has already been dismissed when the listener is told.
        mDialogDismissListener?.dialogDismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Sizing here, after super.onStart has shown the dialog, replaces the default
            // wrap-content size with full screen. The transparent background removes the default
            // dialog frame.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs with the flag added in onCreateView. Clearing it on show lets the dialog take
        // focus and key input.
        dialog?.setOnShowListener {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        setupViews()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing a fragment that is already added makes the FragmentManager throw, so a repeated
        // call becomes a no-op.
        if (!this.isAdded){
            super.show(manager, tag)
        }
    }
}
