/*
 * Shows a full-screen, transparent dialog offering left, right and middle mouse buttons, up and
 * down buttons, and left and right rocker views for the key-mouse editor. Each tap passes the
 * matching MouseType and the tapped view to block, and the dialog stays open so several items can
 * be added. Only the empty area closes it. The window is not focusable until it is shown, and
 * every dismissal is reported to mDialogDismissListener.
 */
package com.quasaro.cloudgame.tools.gametool.dialog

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
import com.quasaro.cloudgame.databinding.DialogGameMouseEditMouseRockerBinding
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutKeyboardHelper
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 键鼠编辑: 添加鼠标按键与摇杆. Each pick is handed to block with its mouse type and the picked view;
 * the dialog stays open for more.
 */
class GameMouseRockerDialog : CommentFullDialogFragment() {
    private lateinit var binding: DialogGameMouseEditMouseRockerBinding
    var mDialogDismissListener: DialogDismissListener? = null
    /**
     * Receives the MouseType and the tapped view itself, and builds whatever it adds to the layout
     * from them.
     */
    var block: ((MouseType, View) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogGameMouseEditMouseRockerBinding.inflate(inflater)
        // The show listener set in onViewCreated clears this flag, so the window cannot take focus
        // while it is appearing.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mDialogDismissListener?.dialogDismiss()
    }

    /**
     * Unlike GameMouseKeyboardDialog, no dim amount is set here, so the window keeps the dim its
     * theme gives it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            // ColorDrawable(0) is fully transparent, so only the layout's own views are visible.
            setBackgroundDrawable(ColorDrawable(0))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener {
            this.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        setupViews()
    }

    private fun setupViews() {
        CustomLayoutKeyboardHelper.formatEditHint(binding.gameMouseEditAddHideHint)
        // Only this area closes the dialog; the taps set below leave it open so more items can be
        // added.
        binding.gameMouseEditMouseRockerEmpty.onClick {
            dismissAllowingStateLoss()
        }
        // While block is null, these taps do nothing.
        binding.ivMouseLeft.onClick { block?.invoke(MouseType.LEFT, it) }
        binding.ivMouseRight.onClick { block?.invoke(MouseType.RIGHT, it) }
        binding.ivMouseMiddle.onClick { block?.invoke(MouseType.MIDDLE, it) }
        binding.ivMouseUp.onClick { block?.invoke(MouseType.UP, it) }
        binding.ivMouseDown.onClick { block?.invoke(MouseType.DOWN, it) }
        binding.gameMouseEditAddRockerLeft.onClick { block?.invoke(MouseType.RL, it) }
        binding.gameMouseEditAddRockerRight.onClick { block?.invoke(MouseType.RR, it) }
    }

    fun setDialogDismissListener(mDialogDismissListener: DialogDismissListener) {
        this.mDialogDismissListener = mDialogDismissListener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing an already-added fragment throws, so a repeated show is ignored.
        if (!isAdded) {
            super.show(manager, tag)
        }
    }
}
