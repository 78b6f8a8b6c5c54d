/*
 * Common receiver for both gesture adapters: GestureListener forwards scrolls here and
 * ScaleListener forwards scale events, so one object handles both.
 */
package com.quasaro.cato.listener

import android.view.MotionEvent
import android.view.ScaleGestureDetector

interface ScaleAndMoveListener {
    fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float)

    fun onScale(detector: ScaleGestureDetector)
}
