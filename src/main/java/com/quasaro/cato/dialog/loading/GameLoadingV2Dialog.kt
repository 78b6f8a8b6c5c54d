/*
 * Shows a spinner-only layout that back presses and outside touches cannot close, so it ends only
 * when code calls dismiss. A callback can be registered beforehand through setCloseBlock.
 */
package com.quasaro.cato.dialog.loading

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quasaro.cato.view.CommentFullDialogFragment
import com.quasaro.cloudgame.databinding.DialogLoadprogressV2Binding

/**
 * 加载中弹窗 (spinner only). closeBlock runs once the dialog is gone, however it was closed.
 */
class GameLoadingV2Dialog : CommentFullDialogFragment() {

    companion object {
        fun newInstance(): GameLoadingV2Dialog {
            return GameLoadingV2Dialog()
        }
    }

    private var closeBlock: (() -> Unit)? = null

    fun setCloseBlock(block: (() -> Unit)?) {
        closeBlock = block
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancelation is turned off in onCreate, before the dialog is built, so back presses and
        // outside taps never close it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DialogLoadprogressV2Binding.inflate(inflater, container, false).root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // super runs first, so the fragment's own dismiss handling is done by the time the
        // callback fires.
        super.onDismiss(dialog)
        closeBlock?.invoke()
    }
}
