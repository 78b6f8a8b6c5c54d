/*
 * Adapts GestureDetector scroll callbacks to a ScaleAndMoveListener, passing every onScroll
 * argument on unchanged; other gestures keep SimpleOnGestureListener's defaults.
 */
package com.quasaro.cato.listener

import android.view.GestureDetector
import android.view.MotionEvent

class GestureListener(private var mScaleAndMoveListener: ScaleAndMoveListener) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        mScaleAndMoveListener.onScroll(e1, e2, distanceX, distanceY)
        // Returning true tells GestureDetector the scroll was consumed.
        return true
    }
}
