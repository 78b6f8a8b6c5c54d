/*
 * Shows a preview bubble above a pressed key inside a given ConstraintLayout. The constructor
 * inflates one TextView and adds it to that layout once. show fills, measures, positions and
 * reveals it, dismiss only hides it for reuse, and release detaches it from the layout.
 */
package com.quasaro.cato.dialog.keyboard.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.dialog.keyboard.utils.KeyboardUtils
import com.quasaro.cloudgame.R

class KeyPreviewView(context: Context,  private val parentLayout: ConstraintLayout) {

    private val previewView: TextView

    init {
        val inflater = LayoutInflater.from(context)
        // The view is inflated without attaching and then added explicitly, so it is added exactly
        // once. bringToFront places it above the children already in the layout.
        previewView = inflater.inflate(R.layout.pop_game_keyboard_text, parentLayout, false) as TextView
        parentLayout.addView(previewView)
        previewView.bringToFront()
        // The bubble is neither clickable nor focusable, so it does not claim touches or focus
        // from the keys beneath it.
        previewView.apply {
            isClickable = false
            isFocusable = false
            isFocusableInTouchMode = false
        }
    }

    /**
     * Hides the bubble without detaching it, so the next show reuses the same view.
     */
    fun dismiss() {
        previewView.visibility = View.GONE
    }

    fun release() {
        parentLayout.let {
            if (it is ViewGroup) {
                it.removeView(previewView)
            }
        }
    }

    fun show(anchor: View, text: String, alpha: Float, isAllCaps: Boolean) {
        previewView.text = text
        previewView.alpha = alpha
        // bubbleWidth and bubbleHeight come from this pass at the bubble's final width, taken before any layout.
        previewView.measure(
            View.MeasureSpec.makeMeasureSpec(SizeUtils.dp2px(8f) + anchor.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // Anchor and parent positions are both in window coordinates, so their difference is the
        // anchor's offset inside parentLayout.
        val anchorLocation = IntArray(2)
        anchor.getLocationInWindow(anchorLocation)
        val anchorX = anchorLocation[0]
        val anchorY = anchorLocation[1]
        val anchorWidth = anchor.width
        val anchorHeight = anchor.height
        // Fixes the text width to the anchor width plus 8dp, the same value as the EXACTLY spec
        // used in the measure pass above.
        previewView.width = SizeUtils.dp2px(8f) + anchorWidth

        val bubbleWidth = previewView.measuredWidth
        val bubbleHeight = previewView.measuredHeight

        // 父布局相对 window 的偏移
        val parentLocation = IntArray(2)
        parentLayout.getLocationInWindow(parentLocation)
        val parentX = parentLocation[0]
        val parentY = parentLocation[1]

        // 目标相对 parent 的坐标
        var targetX = anchorX - parentX + anchorWidth / 2 - bubbleWidth / 2
        val targetY = anchorY - parentY - bubbleHeight - SizeUtils.dp2px(32f)
        // 父布局边界
        val parentWidth = parentLayout.width
        val parentHeight = parentLayout.height

        // 防止横向溢出
        if (targetX < 0) {
            targetX = 0
        } else if (targetX + bubbleWidth > parentWidth) {
            targetX = parentWidth - bubbleWidth
        }
        // 防止顶部溢出
        val finalY = if (targetY < SizeUtils.dp2px(4f)) SizeUtils.dp2px(4f) else targetY

        previewView.x = targetX.toFloat()
        previewView.y = finalY.toFloat()
        previewView.visibility = View.VISIBLE
        // Case is applied after the bubble is made visible, so if resolving the anchor's resource
        // name fails, the bubble still shows its text and the exception is dropped.
        try {
            KeyboardUtils.capsPopLock(previewView.context, anchor, previewView, isAllCaps)
        } catch (e: Exception) {

        }
    }

}
