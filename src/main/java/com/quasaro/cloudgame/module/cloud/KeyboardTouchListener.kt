/*
 * Touch handler for TBBtnLayout buttons on the keyboard layout. It keeps the view's pressed state
 * in step with down, up and cancel events. For toggle buttons it flips the selected state and
 * swaps the background on each press, and it consumes every event it gets from such a button.
 */
package com.quasaro.cloudgame.module.cloud

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.customLayout.ViewData
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutKeyboardHelper
import com.quasaro.cloudgame.tools.gametool.customLayout.KeyMouseTouchListener
import com.quasaro.cloudgame.tools.rt.RtConstants
import com.quasaro.cloudgame.weight.game.custom.TBBtnLayout

class KeyboardTouchListener : View.OnTouchListener {

    /**
     * 处理键盘按钮状态
     * 按钮类型为可以切换状态的按钮时：按下时切换选中状态及背景
     */
    private fun handleBtnActionStatus(v: View, viewData: ViewData, event: MotionEvent) {
        // Only btnAction 1 reacts; for any other value the call does nothing, and for move or up
        // events the inner when matches nothing.
        when (viewData.btnAction) {
            1 -> when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    v.isSelected = !v.isSelected
                    // The returned array holds the normal background at index 0 and the selected
                    // one at index 1, as the next use shows.
                    val id = CustomLayoutKeyboardHelper.getBtnBgByViewType(
                        viewData.subType,
                        !TextUtils.isEmpty(viewData.btnText),
                        true
                    )
                    // Each press flips the state: the first press selects the button and shows
                    // id[1], and the second press shows id[0] again.
                    v.setBackgroundResource(if (v.isSelected) id[1] else id[0])
                }
            }
        }
    }

    /**
     * 处理宏指令按键的按下和抬起事件
     */
    private fun handleBtnKeycodeAction(view: View, viewData: ViewData, isDown: Boolean) {
        val tag = view.getTag(R.id.tag_key_board_code) as Int
        if (tag == RtConstants.KEYBOARD_COMBINE_CODE_CUSTOM) {
            viewData.combineKeys?.run {
                val split = this.split(",")
                if (split.isNotEmpty()) {
                    KeyMouseTouchListener.getInstance()
                        .executeCombineKeys { }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        (v as? TBBtnLayout)?.run {
            val viewData = viewData
            // Matches the raw action, so pointer-down and pointer-up events from extra fingers
            // fall to the else branch and are consumed without any state change.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Pressed is set on down and cleared on up or cancel, which drives the
                    // button's pressed drawable state.
                    isPressed = true
                    handleBtnActionStatus(v, viewData, event)
                }
                MotionEvent.ACTION_MOVE -> {
                    handleBtnActionStatus(v, viewData, event)
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    isPressed = false
                    handleBtnActionStatus(v, viewData, event)
                }
                else -> return true
            }
            return true
        } ?: return false
    }
}
