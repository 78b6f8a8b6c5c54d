/*
 * Turns two-finger touches into a zoom factor and scroll distances and reports them, with the
 * focus point, to a ScaleListener. This happens only while isSupportScale is on. The view
 * implements ScaleAndMoveListener and receives onScale and onScroll from it. intDetector builds
 * the scale and gesture detectors around listener objects given this view. scaleStatus records
 * whether the factor is at 1, and setDetectorStatus can jump straight to 1 or to maxScaleValue.
 */
package com.quasaro.cato.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.quasaro.cato.listener.GestureListener
import com.quasaro.cato.listener.ScaleAndMoveListener
import com.quasaro.cloudgame.tools.gametool.customLayout.KeyMouseTouchListener

/**
 * Values for scaleStatus: SCALE_STATUS_PLUS while zoomed in and SCALE_STATUS_MINUS while the
 * factor rests at 1.
 */
const val SCALE_STATUS_PLUS = 0 //放大

const val SCALE_STATUS_MINUS = 1
@SuppressLint("ClickableViewAccessibility")
class ZoomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), ScaleAndMoveListener {
    private var mScaleListener: ScaleListener? = null
    /**
     * The cumulative zoom factor; onScale keeps it between 1.0 and maxScaleValue.
     */
    private var mScaleFactor = 1.0f
    private var focusX = 0f
    private var focusY = 0f
    private var mScaleDetector: ScaleGestureDetector? = null
    private var mGestureDetector: GestureDetector? = null
    var scaleStatus = SCALE_STATUS_MINUS

    /**
     * 放大最大值
     */
    var maxScaleValue = 2.0f

    /**
     * 释放指针
     */
    fun destroyListener(){
        mScaleListener = null
        mScaleDetector = null
        mGestureDetector = null
    }

    /**
     * This must run before two-finger touches arrive while isSupportScale is true, because
     * onTouchEvent uses both detectors with !!.
     */
    fun intDetector(scaleListener: ScaleListener) {
        mScaleDetector = ScaleGestureDetector(context, com.quasaro.cato.listener.ScaleListener(this))
        mGestureDetector = GestureDetector(context, GestureListener(this))
        mScaleListener = scaleListener
    }

    override fun onScale(detector: ScaleGestureDetector) {
        focusX = detector.focusX
        focusY = detector.focusY
        // The detector's factor is relative to the previous event, so it is multiplied in. For
        // example, 1.5 then 1.6 gives 2.4, which is clamped to the default maximum of 2.0.
        mScaleFactor *= detector.scaleFactor
        // Don't let the object get too small or too large.
        mScaleFactor = mScaleFactor.coerceAtMost(maxScaleValue)
            .coerceAtLeast(1.0f)
        // The status is derived after clamping, so pinching below 1 still reads as
        // SCALE_STATUS_MINUS.
        if (mScaleFactor == 1.0f) {
            scaleStatus = SCALE_STATUS_MINUS
        } else {
            scaleStatus = SCALE_STATUS_PLUS
        }
    }

    /***支持手势**/
    var isSupportScale = false

    fun onScaleSupportChanged(support: Boolean) {
        isSupportScale = support
        // Turning support off also snaps the zoom back to 1. If the view was zoomed, the listener
        // is notified.
        if (!support) {
            setDetectorStatus(SCALE_STATUS_MINUS)
        }
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) {
        // Forwards the gesture detector's scroll distances together with the current factor and
        // the last focus point.
        mScaleListener?.onScaleOrScroll(mScaleFactor, distanceX, distanceY, focusX, focusY)
    }

    /**
     * 双指操作事件
     *
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // When scaling is unsupported, the method returns false, so the event is not consumed
        // here.
        if (isSupportScale) {
            // Only two-finger events reach the detectors.
            if (event!!.pointerCount == 2) {
                // These steps are skipped while a game button is being touched. Otherwise the
                // shared KeyMouseTouchListener is told that a scale touch is in progress.
                if (!KeyMouseTouchListener.getInstance().isGameBtnTouching) {
                    KeyMouseTouchListener.getInstance().setScaleTouch(true)
                    mScaleDetector!!.onTouchEvent(event)
                    mGestureDetector!!.onTouchEvent(event)
                }
            }
            // Any up or cancel clears the scale-touch flag, whatever the pointer count.
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                KeyMouseTouchListener.getInstance().setScaleTouch(false)
            }
            // Every event, with one finger or two, is also passed to the listener and then
            // consumed.
            if (mScaleListener != null) mScaleListener!!.returnEvent(event)
            return true
        }
        return false
    }

    fun reset() {
        setDetectorStatus(SCALE_STATUS_MINUS)
    }

    fun setDetectorStatus(status: Int) {
        // Does nothing if the view is already in that status. Otherwise it sets the factor to
        // maxScaleValue or 1, reports it with zero scroll and the last focus point, and then
        // records the status. Any other status value leaves the factor unchanged but is still
        // reported and stored.
        if (status != scaleStatus) {
            when (status) {
                SCALE_STATUS_PLUS -> mScaleFactor = maxScaleValue
                SCALE_STATUS_MINUS -> mScaleFactor = 1.0f
            }
            if (mScaleListener != null) mScaleListener!!.onScaleOrScroll(
                mScaleFactor, 0f,
                0f, focusX, focusY
            )
            scaleStatus = status
        }
    }

    /**
     * Receives the zoom and scroll results and each raw touch event.
     */
    interface ScaleListener {
        fun onScaleOrScroll(
            mScaleFactor: Float,
            distanceX: Float,
            distanceY: Float,
            focusX: Float,
            focusY: Float,
        )

        fun returnEvent(event: MotionEvent?)
    }
}
