/*
 * Converts a finger drag on the view into analog stick values for player1 and sends the controller
 * state after each change. The offset is measured in raw screen coordinates from the ACTION_DOWN
 * point. It passes through a dead zone, a linear ramp and a cap scaled by the stored sensitivity.
 * Lifting a finger recenters the stick, and KeyMouseTouchListener is told when gamepad touch
 * starts and ends.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.quasaro.cloudgame.tools.gametool.GameSPTool
import com.quasaro.cloudgame.ui.activity.CloudGameManager
import com.briteto.jyengine.WhaleCloud
import com.briteto.jyengine.input.tController
import kotlin.math.abs

/**
 * 说明：屏幕内的手柄触屏监听
 */
class GamePadScreenTouchListener(
    private val player1: tController
) : View.OnTouchListener {

    private var downX: Float = 0f
    private var downY: Float = 0f
    private var pointerId: Int = 0
    private var lastEventTime = 0L

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Without game control the event passes through untouched and no stick state is sent.
        if (!CloudGameManager.getInstance().hasGameControl()) {
            return false
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                if (pointerId == 0) {
                    lastEventTime = event.downTime
                }
                KeyMouseTouchListener.getInstance().updateGamePadTouch(true)
            }
            // Lifting any pointer, not just the last one, recenters the stick and sends that
            // neutral state.
            MotionEvent.ACTION_POINTER_UP,
            MotionEvent.ACTION_UP -> {
                player1.setXY(0f, 0f, false)
                WhaleCloud.getInstance().sendGamepadStatus(player1)
                lastEventTime = event.eventTime
                KeyMouseTouchListener.getInstance().updateGamePadTouch(false)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = event.rawX
                val moveY = event.rawY
                val diffX = moveX - downX
                val diffY = moveY - downY

                // The stored value is a percentage, so 60 gives 0.6, and output past the ramp is
                // then 0.5 + 0.6*0.5 = 0.8.
                val sensibility = GameSPTool.getRightJoyStickDelicacy() / 100f
                // 发送摇杆信号
                var x: Float
                // Width thresholds use integer division. With width 1100 the dead zone is under 20
                // px and the ramp runs to 31 px, so diffX 25 at sensibility 1 gives 0.5 +
                // 25/31*0.5 ≈ 0.90. The factor abs(diff)/diff supplies the sign.
                x = if (abs(diffX) < (v.width / 55)) {
                    0F
                } else if (abs(diffX) < v.width / 35) {
                    (0.5F + abs(diffX) / (v.width / 35) * sensibility * 0.5F) * abs(diffX) / diffX
                } else {
                    (0.5F + sensibility * 0.5F) * abs(diffX) / diffX
                }
                var y: Float
                // With height 800 the dead zone is under 80 px and the ramp runs to 100 px.
                // With diffY 90 and sensibility 1, y = 0.5 + 90/100*0.5 = 0.95; from 100 px
                // it is 1.0.
                y = if (abs(diffY) < (v.height / 10)) {
                    0F
                } else if (abs(diffY) < v.height / 8) {
                    (0.5F + abs(diffY) / (v.height / 8) * sensibility * 0.5F) * abs(diffY) / diffY
                } else {
                    (0.5F + sensibility * 0.5F) * abs(diffY) / diffY
                }
                player1.setXY(x, y, false)
                WhaleCloud.getInstance().sendGamepadStatus(player1)
                lastEventTime = event.eventTime
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
