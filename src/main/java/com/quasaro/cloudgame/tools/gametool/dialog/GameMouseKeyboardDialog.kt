/*
 * Shows a full-screen, transparent, undimmed dialog that holds a virtual keyboard. The first key
 * pressed is turned into a key view by CustomLayoutViewCreateFactory and passed to block, and then
 * the dialog closes. The window is not focusable until it is shown. Every dismissal, whether from
 * a key or a tap on the background, is reported to mDialogDismissListener. Callers set block and
 * the listener before they call show, and show does nothing while the fragment is already added.
 */
package com.quasaro.cloudgame.tools.gametool.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.widget.Button
import androidx.fragment.app.FragmentManager
import com.quasaro.cato.listener.DialogDismissListener
import com.quasaro.cato.view.CommentFullDialogFragment
import com.quasaro.cloudgame.databinding.DialogGameMouseEditKeyboardBinding
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutViewCreateFactory
import com.quasaro.cloudgame.weight.game.virtualkeyboard.OnVirtualKeyboardListener

/**
 * 键鼠编辑: 添加键盘按键. A key pressed on the keyboard becomes a new movable key of the layout,
 * handed to block.
 */
class GameMouseKeyboardDialog : CommentFullDialogFragment(), OnVirtualKeyboardListener {
    /**
     * Set in onCreateView and read in onViewCreated, so it must not be used before the view
     * exists.
     */
    private lateinit var binding: DialogGameMouseEditKeyboardBinding
    var mDialogDismissListener: DialogDismissListener? = null
    /**
     * If this is null, a key press still builds the view and closes the dialog, but the view is
     * lost.
     */
    var block: ((View) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogGameMouseEditKeyboardBinding.inflate(inflater)
        // Not focusable until shown
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog's window exists, so the full-screen size, clear
        // background and zero dim are set again each time the dialog starts.
        dialog?.window?.run {
            setDimAmount(0f)
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the flag added in onCreateView, so the window takes focus only once it is on
        // screen.
        dialog?.setOnShowListener {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        binding.gameMouseEditKeyboard.setOnVirtualKeyboardListener(this)
        // A tap outside the keyboard closes the dialog.
        binding.clMain.setOnClickListener { dismissAllowingStateLoss() }
    }

    /**
     * Returns true for every action, so moves and releases are taken as handled but do not create
     * anything.
     */
    override fun onVirtualKeyboard(v: View, keyboardCode: Int, event: MotionEvent): Boolean {
        // One key per press: the key is made on ACTION_DOWN, with the key's label as its name.
        if (event.action == MotionEvent.ACTION_DOWN) {
            // The label is read only when the pressed view is a Button. Any other view gives an
            // empty name, while keyboardCode still sets the key that is sent.
            val keyName = (v as? Button)?.text?.toString() ?: ""
            val keyView = CustomLayoutViewCreateFactory.createKeyMouseButtonView(requireContext(), keyName, keyboardCode)
            block?.invoke(keyView)
            // Allowing state loss lets the dialog close even when the host has already saved its
            // state.
            dismissAllowingStateLoss()
        }
        return true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has handled the dismissal, however the dismissal was
        // triggered.
        mDialogDismissListener?.dialogDismiss()
    }

    fun setDialogDismissListener(mDialogDismissListener: DialogDismissListener) {
        this.mDialogDismissListener = mDialogDismissListener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adding a fragment that is already added throws, so a second show while the dialog is
        // attached is ignored.
        if (!isAdded)
            super.show(manager, tag)
    }
}
