/*
 * Shows a small key-preview popup above an on-screen game key and removes it again. Each show call
 * builds a fresh PopupWindow, sizes the label from the anchor's width and places it centred above
 * the anchor on screen. dismiss can be called from any thread: it runs the shared runnable at once
 * on the main thread, or posts it to the front of the main queue otherwise. The isDismissing flag
 * and handler callbacks coordinate this, so a show call cancels any pending dismiss. release
 * cancels everything and drops the popup.
 */
package com.quasaro.cato.dialog.keyboard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.dialog.keyboard.utils.KeyboardUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils

class GameKeyboardPop(private val context: Context) {

    private var popupWindow: PopupWindow? = null

    val handler = Handler(Looper.getMainLooper())
    /**
     * A single shared runnable, so removeCallbacks can cancel a queued dismiss by identity. It
     * resets isDismissing before closing the popup.
     */
    val runnable = Runnable {
        isDismissing = false
        dismissPopupWindowImmediate()
    }
    /**
     * True from the moment dismiss starts until the runnable runs, so repeated dismiss calls in
     * between do nothing.
     */
    private var isDismissing = false

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    fun show(anchor: View, text: String, isAllCaps: Boolean) {
        // A context that is not an Activity passes both checks and reaches the later code.
        if (((context as? Activity)?.isFinishing == true) || ((context as? Activity)?.isDestroyed == true)) {
            return
        }

        // 检查anchor是否仍然附加到窗口
        if (!anchor.isAttachedToWindow) {
            return
        }

        // Cancels a dismiss queued from another thread, so it cannot close the popup this call is
        // about to show.
        handler.removeCallbacks(runnable)
        isDismissing = false

        // 如果之前的弹窗还在显示，先关闭
        popupWindow?.let {
            if (it.isShowing) {
                dismissPopupWindowImmediate()
            }
        }

        // A new view and PopupWindow are made on every call; the previous one was closed just
        // above.
        val view: View = LayoutInflater.from(context).inflate(R.layout.pop_game_keyboard, null)
        popupWindow = PopupWindow(view,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT)

        // 配置PopupWindow
        popupWindow?.apply {
            isOutsideTouchable = false
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The interceptor returns false for every event, so touches go on to the popup's
            // normal handling.
            setTouchInterceptor { _, _ -> false }
        }
        (context as? Activity)?.run {
            // The label is only filled in and shown when the context is a live Activity, so other
            // contexts create a popup that never appears.
            isFinishing.takeIf { it.not() }?.also {
                val tvKeyboardName = view.findViewById<AppCompatTextView>(R.id.btn_text)
                tvKeyboardName.text = text
                // The pref is a percentage, so a stored 70 gives alpha 0.7.
                tvKeyboardName.alpha = GameSettingPrefUtils.dlgKeyboardAlpha.toFloat() / 100

                val btnHeight = anchor.height
                val btnWidth = anchor.width
                // Anchors narrower than SizeUtils.dp2px(80F) get that width. Wider ones get SizeUtils.dp2px(26F)
                // extra. For example, if those are 80 and 26, a 100-wide anchor gives 126.
                val PopUpWidth = if (btnWidth < SizeUtils.dp2px(80F)) SizeUtils.dp2px(80F) else btnWidth + SizeUtils.dp2px(26F)
                tvKeyboardName.width = PopUpWidth
                // 获取anchor的位置
                val location =
                    IntArray(2)
                anchor.getLocationOnScreen(location)
                val anchorX = location[0]
                val anchorY = location[1]

                // 计算popup位置：水平居中，垂直在上方
                val popupX = anchorX - (PopUpWidth - btnWidth) / 2
                // Places the popup one anchor height plus a SizeUtils.dp2px(16F) gap above the anchor's top
                // edge.
                val popupY = anchorY - btnHeight - SizeUtils.dp2px(16F)

                // 显示弹窗在指定位置
                // 检查anchor是否有有效的窗口令牌
                if (anchor.windowToken != null) {
                    // popupX centres the wider popup over the anchor. For an anchor at x 300 that
                    // is 100 wide with a popup 126 wide, it gives 300 - 13 = 287. Without a window
                    // token the popup is never shown.
                    popupWindow?.showAtLocation(anchor, Gravity.NO_GRAVITY, popupX, popupY)
                    // Any exception from KeyboardUtils.capsPopLock is ignored, so the popup stays
                    // shown even if that step fails.
                    try {
                        KeyboardUtils.capsPopLock(context, anchor, tvKeyboardName, isAllCaps)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }


    fun dismiss() {
        if (isDismissing) return
        isDismissing = true
        handler.removeCallbacks(runnable)

        // On the main thread the dismiss is synchronous. Elsewhere it jumps ahead of other queued
        // messages, since PopupWindow must be touched on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            handler.postAtFrontOfQueue(runnable)
        }
    }

    /**
     * Removes every pending message on the handler, not just the dismiss runnable. A later show
     * still works because it creates a new PopupWindow.
     */
    fun release(){
        handler.removeCallbacksAndMessages(null)
        isDismissing = false
        dismissPopupWindowImmediate()
        popupWindow = null
    }

    /**
     * 立即关闭PopupWindow（主线程调用）
     */
    private fun dismissPopupWindowImmediate() {
        try {
            // Only a showing popup is dismissed, and exceptions from a window already torn down
            // are ignored.
            popupWindow?.takeIf { it.isShowing }?.dismiss()
        } catch (e: Exception) {
        }
    }

}
