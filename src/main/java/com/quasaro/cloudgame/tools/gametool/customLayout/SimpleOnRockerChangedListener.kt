/*
 * Open base listener whose callbacks are all empty except touch handling, so subclasses override
 * only the ones they need. Touch events are passed to KeyMouseTouchListener and always consumed,
 * and touch slide mode is off unless a subclass overrides it.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout

import android.view.MotionEvent
import android.view.View
import com.quasaro.cloudgame.weight.game.RockerView

open class SimpleOnRockerChangedListener : RockerView.OnRockerChangeListener {
    override fun isTouchSlideMode(): Boolean {
        // RockerChangeListenerImpl overrides this to return true.
        return false
    }

    override fun position(event: MotionEvent?, x: Float, y: Float) {


    }

    override fun positionPercent(x: Float, y: Float) {

    }

    override fun direction(event: MotionEvent, turn: Int, directionLetter: String?) {

    }

    override fun onTouchEvent(v: View?, event: MotionEvent?): Boolean {
        // Passes the event on even when it is null, since the parameter is nullable.
        KeyMouseTouchListener.getInstance().setGameBtnTouching(event)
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
}
