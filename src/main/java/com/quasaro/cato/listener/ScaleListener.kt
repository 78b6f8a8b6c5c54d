/*
 * Adapts ScaleGestureDetector scale events to a ScaleAndMoveListener, handing over the detector so
 * the receiver reads scale factor and focus itself.
 */
package com.quasaro.cato.listener

import android.view.ScaleGestureDetector

class ScaleListener(private var mScaleAndMoveListener: ScaleAndMoveListener) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        mScaleAndMoveListener.onScale(detector)
        // Returning true marks the event handled, so the next scale factor starts from this event.
        return true
    }
}
