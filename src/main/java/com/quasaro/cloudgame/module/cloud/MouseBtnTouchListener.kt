/*
 * Touch handler for mouse buttons on the custom layout. It tells KeyMouseTouchListener about every
 * touch, then updates the button's look and reports mouse press and release for the button's
 * subType. Toggle buttons (btnAction 1) flip their selected state, background and corner icon on
 * each press. Buttons with btnAction 2 hand each event to KeyMouseTouchListener to settle press
 * and move handling, and clear their corner icon when the touch ends.
 */
package com.quasaro.cloudgame.module.cloud

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.quasaro.cloudgame.bean.customLayout.ViewData
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutKeyboardHelper
import com.quasaro.cloudgame.tools.gametool.customLayout.KeyMouseTouchListener
import com.quasaro.cloudgame.weight.game.custom.TBBtnLayout

class MouseBtnTouchListener : View.OnTouchListener {

    /**
     * 处理鼠标按钮状态
     * 按钮类型为可以切换状态的按钮时：按下时切换选中状态、背景及角标
     * 按钮类型为 2 时：处理按压与移动的冲突，抬起或取消时重置角标
     */
    private fun handleBtnActionStatus(v: TBBtnLayout, viewData: ViewData, event: MotionEvent) {
        // For any btnAction other than 1 or 2, nothing changes here.
        when (viewData.btnAction) {
            1 -> when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    v.isSelected = !v.isSelected
                    val id = CustomLayoutKeyboardHelper.getBtnBgByViewType(
                        viewData.subType,
                        !TextUtils.isEmpty(viewData.btnText),
                        true
                    )
                    v.setBackgroundResource(if (v.isSelected) id[1] else id[0])
                    // The corner icon follows the new selected state, so it changes together with
                    // the background.
                    v.setTopEndIcon(viewData.btnAction, v.isSelected)
                }
            }
            2 -> {
                // Gets every event for this button type, including moves, before the end-of-touch
                // check below.
                KeyMouseTouchListener.getInstance().handlePressedMoveConflict(v, event)
                // Clearing the icon on cancel as well as up keeps it from staying shown after an
                // interrupted touch.
                if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                    v.setTopEndIcon(viewData.btnAction, false)
                }
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Called before the type check, so touches on views that are not TBBtnLayout are reported
        // too.
        KeyMouseTouchListener.getInstance().setGameBtnTouching(event)
        (v as? TBBtnLayout)?.run {
            val viewData = viewData
            // Uses the raw action, so extra-finger pointer events reach the else branch and send
            // no mouse action.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isPressed = true
                    // Runs before handleMouseAction, so a toggle button is already reselected when
                    // the press is reported.
                    handleBtnActionStatus(this, viewData, event)
                    KeyMouseTouchListener.getInstance().handleMouseAction(viewData.subType, true, viewData.btnAction, v)
                }
                MotionEvent.ACTION_MOVE -> {
                    handleBtnActionStatus(this, viewData, event)
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    isPressed = false
                    handleBtnActionStatus(this, viewData, event)
                    // Reports the release for cancel as well as up, so a cancelled touch does not
                    // leave the mouse button held.
                    KeyMouseTouchListener.getInstance().handleMouseAction(viewData.subType, false, viewData.btnAction, v)
                }
                else -> return true
            }
            return true
        } ?: return false
    }
}
