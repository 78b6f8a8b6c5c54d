/*
 * Joystick listener that passes each percent position change to the given controller and then
 * sends that controller's state through the shared WhaleCloud instance. Touch events are reported
 * to KeyMouseTouchListener, with a short vibration on press, release or cancel. The direction,
 * position and two-finger callbacks do nothing.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout

import android.view.MotionEvent
import android.view.View
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.tools.VibratorUtil
import com.quasaro.cloudgame.weight.game.RockerView
import com.briteto.jyengine.WhaleCloud
import com.briteto.jyengine.input.tController

class RockerChangeListenerImpl(
    private val view: View,
    private val player1: tController,
    private val isLeft: Boolean,
) : RockerView.OnRockerChangeListener {
    override fun positionPercent(x: Float, y: Float) {
        // Either a view with id rrv_left or an isLeft value of true is enough to make this flag
        // true.
        val flag = view.id == R.id.rrv_left || isLeft
        player1.setXY(x, y, flag)
        // The controller state is sent after every position change, not batched.
        WhaleCloud.getInstance().sendGamepadStatus(player1)
    }

    override fun direction(event: MotionEvent?, turn: Int, directionLetter: String?) {

    }

    override fun isTouchSlideMode(): Boolean {
        // Returns true here, while SimpleOnRockerChangedListener returns false.
        return true
    }

    override fun onTouchEvent(v: View, event: MotionEvent): Boolean {
        // Runs for every action, including moves, before the vibration check.
        KeyMouseTouchListener.getInstance().setGameBtnTouching(event)
        when(event.action){
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Only down, up and cancel vibrate, so drag moves stay silent.
                VibratorUtil.vibrate(50)
            }
        }
        // Every event is reported as consumed, whatever its action.
        return true
    }

    override fun onDoubleFingerTouch(
        v: View?,
        event: MotionEvent?,
        smoothX: Float,
        smoothY: Float,
        offsetX: Float,
        offsetY: Float,
        moveOffsetX: Float,
        moveOffsetY: Float
    ) {
    }

    override fun position(event: MotionEvent?, x: Float, y: Float) {
    }
}
