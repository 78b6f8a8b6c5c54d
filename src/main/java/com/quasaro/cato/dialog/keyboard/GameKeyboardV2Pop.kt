/*
 * Keeps a single key-preview PopupWindow for the whole app, created lazily and reused across show
 * calls. show skips any work when the same text is already showing on the same anchor. Otherwise
 * it closes the current popup, rewrites the label and its width, and places it centred above the
 * anchor. It then records the anchor and text and watches the anchor for detachment, so a popup
 * whose key leaves the window is dismissed. dismiss clears the recorded anchor and text only when
 * a popup was actually showing.
 */
package com.quasaro.cato.dialog.keyboard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.dialog.keyboard.utils.KeyboardUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils

class GameKeyboardV2Pop private constructor(private val context: Context) {

    private var popupWindow: PopupWindow? = null

    private var currentText: String? = null
    /**
     * Set only after showAtLocation succeeds and cleared by dismiss. Together they let show tell a
     * repeat request apart from a new one.
     */
    private var currentAnchor: View? = null

    /**
     * One listener instance is reused for every anchor, so it can be removed by identity.
     */
    private val anchorDetachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            // Detaches itself first, so an anchor that is reattached later no longer triggers a
            // dismiss unless show registers it again.
            v.removeOnAttachStateChangeListener(this)
            if (currentAnchor == v) {
                dismiss()
            }
        }
    }

    @SuppressLint("InflateParams", "ClickableViewAccessibility")
    private fun ensurePopupWindow(): PopupWindow {
        // The window is built once with focusable set to false, and the same content view is
        // rewritten on every later show.
        if (popupWindow == null) {
            val contentView =
                LayoutInflater.from(context).inflate(R.layout.pop_game_keyboard, null)
            popupWindow = PopupWindow(
                contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false
            )
            popupWindow?.apply {
                isOutsideTouchable = false
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setTouchInterceptor { _, _ -> false }
            }
        }
        return popupWindow!!
    }

    fun show(anchor: View, text: String, isAllCaps: Boolean) {
        if (((context as? Activity)?.isFinishing == true) ||
            ((context as? Activity)?.isDestroyed == true)) {
            return
        }
        if (!anchor.isAttachedToWindow) {
            return
        }

        // A repeat request for the showing key returns early, so holding or re-pressing a key does
        // not re-layout or flicker the popup.
        if (popupWindow?.isShowing == true && currentAnchor == anchor && currentText == text
        ) {
            return
        }


        // Closes whatever is showing, possibly for a different anchor, before the shared window is
        // reused.
        dismiss()

        val popup = ensurePopupWindow()
        val contentView = popup.contentView

        val tvKeyboardName = contentView.findViewById<AppCompatTextView>(R.id.btn_text)
        tvKeyboardName.text = text

        tvKeyboardName.alpha = GameSettingPrefUtils.dlgKeyboardAlpha.toFloat() / 100

        val btnWidth = anchor.width
        val minWidth = SizeUtils.dp2px(80F)
        val padding = SizeUtils.dp2px(26F)
        // An anchor narrower than minWidth gets exactly minWidth; a wider one gets its width plus
        // padding. For example, if those are 80 and 26, an anchor 100 wide gives 126.
        val popupWidth = if (btnWidth < minWidth) minWidth else btnWidth + padding

        val layoutParams = tvKeyboardName.layoutParams
        // The width is set through layoutParams so the WRAP_CONTENT popup measures to it.
        layoutParams.width = popupWidth
        tvKeyboardName.layoutParams = layoutParams

        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val anchorX = location[0]
        val anchorY = location[1]

        // Same centring as the first popup. For an anchor at x 300 that is 100 wide with a popup
        // 126 wide, x is 287, and y sits one anchor height plus the gap above the anchor's top.
        val popupX = anchorX - (popupWidth - btnWidth) / 2
        val popupY = anchorY - anchor.height - SizeUtils.dp2px(16F)

        try {
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, popupX, popupY)
            // If showAtLocation throws, these lines are skipped, so no anchor is recorded and no
            // listener is added.
            currentAnchor = anchor
            currentText = text
            // Removing before adding keeps at most one registration per anchor when the same key
            // is shown repeatedly.
            anchor.removeOnAttachStateChangeListener(anchorDetachListener)
            anchor.addOnAttachStateChangeListener(anchorDetachListener)
            KeyboardUtils.capsPopLock(context, anchor, tvKeyboardName, isAllCaps)
        } catch (_: Exception) {
        }
    }

    fun dismiss() {
        val popup = popupWindow
        // Calling this while nothing is showing leaves currentAnchor and currentText as they were.
        if (popup?.isShowing == true) {
            try {
                popup.dismiss()
            } catch (_: Exception) {
            }
            currentAnchor = null
            currentText = null
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: GameKeyboardV2Pop? = null

        /**
         * Double-checked creation under the companion lock. Only the first caller's application
         * context is kept, and later context arguments are ignored.
         */
        fun getInstance(context: Context): GameKeyboardV2Pop =
            instance ?: synchronized(this) {
                instance ?: GameKeyboardV2Pop(
                    context.applicationContext
                ).also { instance = it }
            }
    }
}
