/*
 * Shows a QMUI tip dialog and, after duration milliseconds, runs block and closes the dialog
 * through a runnable posted on DelayedTaskRunner. The dialog is built on the first show call and
 * then reused, so iconType and tipWord values passed to later calls are not applied. The dismiss
 * listener and the ON_DESTROY handler both cancel the pending runnable, and lifecycle observing
 * happens only with an AppCompatActivity context.
 */
package com.android.common.uikit.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import task.DelayedTaskRunner

/**
 * 带消息描述的Dialog
 */
class TipDialog(
    val context: Context?,
    val duration: Long = 1500L,
    val block: (() -> Unit)? = null,
) : LifecycleEventObserver {
    private var tipDialog: QMUITipDialog? = null
    private val dismissRunnable =
        Runnable { dismissAndInvoke()}

    init {
        (context as? AppCompatActivity)?.lifecycle?.addObserver(this)
    }

    companion object {
        /**
         * Runs block first and then dismisses; exceptions from either are swallowed, and a null
         * context skips both.
         */
        private fun TipDialog.dismissAndInvoke() {
            if (context == null) return
            try {
                block?.invoke()
                tipDialog?.dismiss()
            } catch (_: Exception) {
            }
        }

        /**
         * Every dismissal, including a manual one, cancels the pending runnable so block is not
         * run afterwards.
         */
        private fun TipDialog.onDialogDismissed(di: DialogInterface) {
            DelayedTaskRunner.instance.removeCallbacks(dismissRunnable)
        }
    }

    // 显示提示，duration毫秒后自动关闭
    fun show(iconType: Int, tipWord: String) {
        var tip = tipDialog
        if (tip == null) {
            tip = QMUITipDialog.Builder(context).setIconType(iconType).setTipWord(tipWord).create()
            tip.setOnDismissListener { onDialogDismissed(it) }
            tipDialog = tip
        }
        with(tip) {
            // show is null when the dialog is already visible, so a repeated call posts no second
            // timer.
            val show = if (isShowing) null else Unit
            show?.let {
                try {
                    show()
                } catch (_: Exception) {
                }
                DelayedTaskRunner.instance.postDelayed(dismissRunnable, duration)
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                DelayedTaskRunner.instance.removeCallbacks(dismissRunnable)
                tipDialog?.dismiss()
                (context as? AppCompatActivity)?.lifecycle?.removeObserver(this)
            }
            else -> {}
        }
    }
}
