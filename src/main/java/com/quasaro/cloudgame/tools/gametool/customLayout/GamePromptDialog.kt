/*
 * Shows an inactivity prompt dialog whose title counts down from 60 once per second, driven by a
 * main-looper handler that re-posts itself. The dialog is built on the first show() and reused,
 * and each show restarts the count. Every dismissal stops the ticks and calls onDismiss. If the
 * count reaches zero while the dialog is showing, timeUp is called first; the dialog is then
 * dismissed and onDestroy drops it, so the next show() builds a new one.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout

/**
 * Shown values run from 60 down to 1, and the first tick is immediate, so time-up fires about 59
 * seconds after show.
 */
private const val GAME_PROMPT_COUNT_DOWN_SECOND = 60
private const val MSG_WHAT_COUNT_DOWN = 1

class GamePromptDialog(
    private val context: Context,
    private val timeUp: () -> Unit,
    private val onDismiss: () -> Unit
) {
    private var titleTxv: TextView? = null
    private val countDownHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_WHAT_COUNT_DOWN -> {
                    val longTime =
                        CatoLanguageDataManager.getLanguageHashMap("longTimeNoOperationTips")
                    var longTime1 = "Long time no operation,exit at "
                    var longTime2 = " s"
                    // The localized text is split at %s around the number. If it has no %s, the
                    // whole text goes before the number and the default suffix stays after it.
                    try {
                        longTime1 = longTime.split("%s")[0]
                        longTime2 = longTime.split("%s")[1]
                    } catch (e: Exception) {
                    }
                    // Before the layout is created, or after onDestroy, there is no title view,
                    // yet the count still advances.
                    titleTxv?.let {
                        SpanUtils.with(it).append(longTime1)
                            .setForegroundColor(Color.parseColor("#9297A5"))
                            .append(countDown.toString())
                            .setForegroundColor(Color.parseColor("#835AF7"))
                            .append(longTime2)
                            .setForegroundColor(Color.parseColor("#9297A5"))
                            .create()
                    }
                    // The count drops after drawing, so displaying 1 leaves 0 and ends the
                    // countdown instead of showing 0.
                    countDown--
                    if (countDown == 0) {
                        onCountDownFinish()
                    } else {
                        sendEmptyMessageDelayed(MSG_WHAT_COUNT_DOWN, 1000L)
                    }
                }
            }
        }
    }
    private fun onCountDownFinish() {
        countDownHandler.removeCallbacksAndMessages(null)
        // timeUp fires only if the prompt is still visible. The dismiss that follows also triggers
        // the dismiss listener and thus onDismiss.
        if (dialog?.isShowing == true) {
            timeUp()
        }
        dismiss()
        onDestroy()

    }

    private var countDown = GAME_PROMPT_COUNT_DOWN_SECOND
    fun dismiss() {
        try {
            // Dismissing is skipped for a non-Activity or finishing context, and any exception
            // from the window is swallowed.
            if (context is Activity && !context.isFinishing) {
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }
            }
        } catch (e: Exception) {
        }
    }

    fun onDestroy() {
        countDownHandler.removeCallbacksAndMessages(null)
        titleTxv = null
        dialog = null
    }

    private var dialog: QMUIDialog? = null
    fun show() {
        // Needs a live Activity context; otherwise nothing is shown and no countdown starts.
        if (context !is Activity || context.isFinishing) {
            return
        }
        if (dialog == null) {
            dialog =
                object : QMUIDialog.CustomDialogBuilder(context) {
                    override fun configRootLayout(rootLayout: QMUIDialogRootLayout) {
                        rootLayout.setMinWidth(SizeUtils.dp2px(295f.toFloat()))
                    }

                    override fun onAfterCreate(
                        dialog: QMUIDialog,
                        rootLayout: QMUIDialogRootLayout,
                        context: Context
                    ) {
                        super.onAfterCreate(dialog, rootLayout, context)
                        dialog.window?.decorView?.systemUiVisibility = 2
                        dialog.window?.decorView?.setOnSystemUiVisibilityChangeListener {
                            dialog.window?.decorView?.systemUiVisibility = 5894 //hide navigation bar
                        }
                        titleTxv = rootLayout.findViewById(R.id.game_prompt_title)
                        val continueTxv = rootLayout.findViewById<TextView>(R.id.game_prompt_continue).apply {
                            val clickContinue =
                                CatoLanguageDataManager.getLanguageHashMap("clickContinue")
                            text = clickContinue
                        }
                        // Continue only dismisses, so the dismiss listener stops the countdown and
                        // timeUp is never called.
                        continueTxv.onClick {
                            dialog.dismiss()
                        }
                    }
                }
                    .setLayout(R.layout.dialog_game_prompt)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .create().apply {

                        // Runs for the continue button, back, outside touch and onCountDownFinish
                        // alike.
                        setOnDismissListener {
                            countDownHandler.removeCallbacksAndMessages(null)
                            onDismiss()

                        }
                    }
        }
        dialog?.let { dialog ->
            if (!dialog.isShowing) {
                try {
                    // If showing throws, the countdown is neither reset nor started.
                    // removeMessages keeps a single tick chain.
                    dialog.showWithImmersiveCheck()
                    countDown = GAME_PROMPT_COUNT_DOWN_SECOND
                    countDownHandler.removeMessages(MSG_WHAT_COUNT_DOWN)
                    countDownHandler.sendEmptyMessage(MSG_WHAT_COUNT_DOWN)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
