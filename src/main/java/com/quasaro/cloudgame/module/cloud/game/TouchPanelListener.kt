/*
 * Turns a view's raw touch stream into down, move, up, long-press, single-tap and double-tap
 * callbacks, in the manner of the platform gesture detector. onTouch is the one entry point: it
 * works out the focal point of the pointers and, for each action, updates shared flags and
 * schedules or cancels delayed LONG_PRESS and TAP messages on a main-looper Handler. When those
 * messages fire, handleMessage reads the same flags (stillDown, currentDownEvent) to report a long
 * press, or to confirm a single tap either at once or at the later up event. Events are copied
 * with MotionEvent.obtain and recycled when replaced, so the stored down and up copies stay valid
 * between calls.
 */
package com.quasaro.cloudgame.module.cloud.game

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import com.blankj.utilcode.util.Utils

class TouchPanelListener(private val listener: SimpleGestureListener) : View.OnTouchListener {
    /**
     * Set once the LONG_PRESS message fires; while true, moves skip tap tracking and the next up
     * produces no tap.
     */
    private var inLongPressed = false
    /**
     * True between ACTION_DOWN and up or cancel; the TAP message checks it to decide between
     * confirming now and deferring.
     */
    private var stillDown = false
    private var ignoreNextUpEvent = false
    /**
     * Set when the TAP timeout expires while the finger is still down, so the single tap is
     * confirmed at the up event instead.
     */
    private var deferConfirmSingleTap = false

    //允许长按
    private var isLongPressedEnable: Boolean = true

    /**
     * The TAP message is only posted on ACTION_DOWN while this is non-null, so with no listener
     * there is no single-tap confirmation or double-tap detection.
     */
    var doubleTabListener: SimpleDoubleTabListener? = null

    private var velocityTracker: VelocityTracker? = null
    /**
     * Private copy of the latest ACTION_DOWN; it is passed to onLongPress, onSingleTapConfirmed
     * and the double-tap callbacks.
     */
    private var currentDownEvent: MotionEvent? = null
    /**
     * Copy of the last up or cancel, compared with the next down to detect a double tap.
     */
    private var previousUpEvent: MotionEvent? = null

    //双击
    private var isDoubleTapping = false
    private var lastFocusX = 0f
    private var lastFocusY = 0f
    private var downFocusX = 0f
    private var downFocusY = 0f
    /**
     * Stays true only while the focal point has not moved past the touch slop since the down;
     * clearing it cancels the pending TAP and LONG_PRESS.
     */
    private var alwaysInTapRegion = false
    /**
     * Separate flag for the double-tap slop, checked by isConsideredDoubleTap on the next down.
     */
    private var alwaysInBiggerTapRegion = false
    private var inContextClick = false

    private val maximumFlingVelocity: Int
    private val touchSlopSquare: Int
    private val doubleTapTouchSlopSquare: Int
    /**
     * Squared distance limit between the two downs of a double tap, in raw pixels, so no square
     * root is needed.
     */
    private val doubleTapSlopSquare: Int

    private val handler: Handler

    init {
        maximumFlingVelocity = ViewConfiguration.get(Utils.getApp()).scaledMaximumFlingVelocity
        isLongPressedEnable = true
        val touchSlop = ViewConfiguration.get(Utils.getApp()).scaledTouchSlop
        doubleTapSlopSquare =
            DOUBLE_TAP_SLOP * DOUBLE_TAP_SLOP
        touchSlopSquare = touchSlop * touchSlop
        //移动与点击的边线
        doubleTapTouchSlopSquare = touchSlopSquare
        // Posts to the main looper, so timeouts fire on the UI thread that also delivers touch
        // events and no locking of the shared flags is needed.
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    LONG_PRESS -> dispatchLongPress()
                    TAP -> if (!stillDown) {
                        currentDownEvent?.let {
                            doubleTabListener?.onSingleTapConfirmed(it)
                        }
                    } else {
                        deferConfirmSingleTap = true
                    }
                }
            }
        }
    }


    private fun cancel() {
        velocityTracker?.recycle()
        velocityTracker = null
        stillDown = false
        cancelTaps()
    }

    private fun cancelTaps() {
        handler.removeMessages(LONG_PRESS)
        handler.removeMessages(TAP)
        isDoubleTapping = false
        alwaysInTapRegion = false
        alwaysInBiggerTapRegion = false
        deferConfirmSingleTap = false
        inLongPressed = false
        inContextClick = false
        ignoreNextUpEvent = false
    }

    /**
     * Example: first down at (100,100) and second at (160,180) give 60²+80²=10000, which is not
     * below 10000, so it is not a double tap. A gap under 40 ms or over the system double-tap
     * timeout also fails.
     */
    private fun isConsideredDoubleTap(
        firstDown: MotionEvent,
        firstUp: MotionEvent,
        secondDown: MotionEvent
    ): Boolean {
        if (!alwaysInBiggerTapRegion) {
            return false
        }
        val deltaTime = secondDown.eventTime - firstUp.eventTime
        if (deltaTime > DOUBLE_TAP_TIMEOUT || deltaTime < DOUBLE_TAP_MIN_TIME) {
            return false
        }
        val deltaX = firstDown.x.toInt() - secondDown.x.toInt()
        val deltaY = firstDown.y.toInt() - secondDown.y.toInt()
        return (deltaX * deltaX + deltaY * deltaY
                < (if (firstDown.flags and FLAG_IS_GENERATED_GESTURE != 0) 0 else doubleTapSlopSquare))
    }

    /**
     * Removing TAP here means a long press never becomes a confirmed single tap as well.
     */
    private fun dispatchLongPress() {
        handler.removeMessages(TAP)
        deferConfirmSingleTap = false
        inLongPressed = true
        currentDownEvent?.let {
            listener.onLongPress(it)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
        val action = event.action
        var handled = false
        // A lifting pointer still appears in this event, so it is left out of the focal point.
        val pointerUp = action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_POINTER_UP
        val skipIndex = if (pointerUp) event.actionIndex else -1
        val isGeneratedGesture =
            event.flags and FLAG_IS_GENERATED_GESTURE != 0
        // Determine focal point
        var sumX = 0f
        var sumY = 0f
        val count = event.pointerCount
        for (i in 0 until count) {
            if (skipIndex == i) continue
            sumX += event.getX(i)
            sumY += event.getY(i)
        }
        // Example: three pointers at x 0, 30 and 60, with index 2 lifting, give sum 30 over div 2,
        // so focusX is 15.
        val div = if (pointerUp) count - 1 else count
        val focusX = sumX / div
        val focusY = sumY / div
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Resetting the focus when the pointer count changes keeps the focal-point jump
                // from being read as a scroll; cancelTaps also rules out taps once a second finger
                // lands.
                downFocusY = focusY
                lastFocusY = downFocusY
                downFocusX = focusX
                lastFocusX = downFocusX
                cancelTaps()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                downFocusY = focusY
                lastFocusY = downFocusY
                downFocusX = focusX
                lastFocusX = downFocusX
                velocityTracker?.let {
                    // Check the dot product of current velocities.
                    // If the pointer that left was opposing another velocity vector, clear.
                    it.computeCurrentVelocity(1000, maximumFlingVelocity.toFloat())
                    val upIndex =
                        event.actionIndex
                    val id1 =
                        event.getPointerId(upIndex)
                    val x1: Float = it.getXVelocity(id1)
                    val y1: Float = it.getYVelocity(id1)
                    for (i in 0 until count) {
                        if (i == upIndex) continue
                        val id2: Int = event.getPointerId(i)
                        val dot = x1 * it.getXVelocity(id2) + y1 * it.getYVelocity(id2)
                        if (dot < 0) {
                            it.clear()
                            break
                        }
                    }
                }
            }
            MotionEvent.ACTION_DOWN -> {
                doubleTabListener?.let {
                    // A pending TAP means the previous tap ended within the double-tap timeout; it
                    // is removed because this down either becomes a double tap or starts a new tap
                    // with a new timeout.
                    val hasDoubleTapMessage = handler.hasMessages(TAP)
                    if (hasDoubleTapMessage) {
                        handler.removeMessages(TAP)
                    }
                    if (currentDownEvent != null && previousUpEvent != null
                        && hasDoubleTapMessage
                        && isConsideredDoubleTap(
                            currentDownEvent!!,
                            previousUpEvent!!,
                            event
                        )
                    ) {
                        // This is a second tap
                        isDoubleTapping = true
                        // Both callbacks receive the first tap's down, since currentDownEvent is
                        // only replaced further below.
                        handled = it.onDoubleTap(currentDownEvent!!)
                        handled = handled or it.onDoubleTapEvent(currentDownEvent!!)
                    } else {
                        // This is a first tap
                        handler.sendEmptyMessageDelayed(TAP, DOUBLE_TAP_TIMEOUT.toLong())
                    }
                }
                downFocusX = focusX
                lastFocusX = downFocusX
                downFocusY = focusY
                lastFocusY = downFocusY
                // The old copy is recycled before it is replaced, so the next double-tap check
                // compares against this new down.
                currentDownEvent?.recycle()
                currentDownEvent = MotionEvent.obtain(event)
                alwaysInTapRegion = true
                alwaysInBiggerTapRegion = true
                stillDown = true
                inLongPressed = false
                deferConfirmSingleTap = false
                if (isLongPressedEnable) {
                    handler.removeMessages(LONG_PRESS)
                    handler.sendEmptyMessageDelayed(LONG_PRESS, LONG_PRESS_TIMEOUT.toLong())
                }
                // onDown is called on every down, double tap or not, and its result is ORed into
                // the return value.
                handled = listener.onDown(event) || handled
            }
            MotionEvent.ACTION_MOVE -> {
                // During a long press, moves go straight to the listener with isDragging true, and
                // tap and scroll tracking is skipped.
                if (inLongPressed || inContextClick) {
                    listener.onActionMove(event, inLongPressed)
                    return handled
                }
                val scrollX = lastFocusX - focusX
                val scrollY = lastFocusY - focusY
                if (isDoubleTapping) {
                    doubleTabListener?.let {
                        // Give the move events of the double-tap
                        handled = handled or it.onDoubleTapEvent(event)
                    }
                } else if (alwaysInTapRegion) {
                    // Truncated to Int, so moving 8.9 px counts as 8; with a touch slop of 8 that
                    // gives 64, not above 64, and the gesture is still a tap.
                    val deltaX = (focusX - downFocusX).toInt()
                    val deltaY = (focusY - downFocusY).toInt()
                    val distance = deltaX * deltaX + deltaY * deltaY
                    val slopSquare =
                        if (isGeneratedGesture) 0 else touchSlopSquare
                    if (distance > slopSquare) {
                        lastFocusX = focusX
                        lastFocusY = focusY
                        alwaysInTapRegion = false
                        handler.removeMessages(TAP)
                        handler.removeMessages(LONG_PRESS)
                    }
                    val doubleTapSlopSquare =
                        if (isGeneratedGesture) 0 else doubleTapTouchSlopSquare
                    if (distance > doubleTapSlopSquare) {
                        alwaysInBiggerTapRegion = false
                    }
                } else if (Math.abs(scrollX) >= 1 || Math.abs(scrollY) >= 1) {
                    lastFocusX = focusX
                    lastFocusY = focusY
                }
                listener.onActionMove(event, inLongPressed)
            }
            // A cancel is finished the same way as an up, but never counts as a tap
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                stillDown = false
                val currentUpEvent = MotionEvent.obtain(event)
                // The up of a double tap goes only to onDoubleTapEvent, never to the single-tap
                // callbacks.
                if (isDoubleTapping) {
                    doubleTabListener?.let {
                        // Finally, give the up event of the double-tap
                        handled = it.onDoubleTapEvent(event)
                    }
                } else if (inLongPressed) {
                    handler.removeMessages(TAP)
                    inLongPressed = false
                } else if (alwaysInTapRegion && !ignoreNextUpEvent
                    && event.actionMasked != MotionEvent.ACTION_CANCEL
                ) {
                    doubleTabListener?.onSingleTapUp(event)
                    // Only reached when the TAP timeout fired while still down; otherwise
                    // confirmation comes later from the TAP message using the stored down event.
                    if (deferConfirmSingleTap) {
                        doubleTabListener?.onSingleTapConfirmed(event)
                    }
                }
                previousUpEvent?.recycle()
                previousUpEvent = currentUpEvent
                // The tracker is released at the end of each gesture and obtained again on the
                // next event.
                velocityTracker?.recycle()
                velocityTracker = null
                isDoubleTapping = false
                deferConfirmSingleTap = false
                ignoreNextUpEvent = false
                handler.removeMessages(LONG_PRESS)
                if (event.actionMasked == MotionEvent.ACTION_CANCEL) {
                    // After an up, TAP stays pending so a following down can still be matched as a
                    // double tap; a cancel drops it.
                    handler.removeMessages(TAP)
                }
                // onActionUp is called for both up and cancel, after the internal flags are reset.
                listener.onActionUp(event)
            }
        }
        return handled
    }

    /**
     * Callbacks for the raw gesture flow; onActionMove receives inLongPressed as isDragging.
     */
    interface SimpleGestureListener {
        fun onDown(e: MotionEvent): Boolean
        fun onActionMove(e: MotionEvent, isDragging: Boolean)
        fun onLongPress(e: MotionEvent)
        fun onActionUp(e: MotionEvent)
    }

    /**
     * The listener that is used to notify when a double-tap or a confirmed
     * single-tap occur.
     */
    interface SimpleDoubleTabListener {
        /**
         * 双击事件
         */
        fun onDoubleTap(e: MotionEvent): Boolean
        /**
         * Receives the first tap's down, then each move, then the up of the second tap.
         */
        fun onDoubleTapEvent(e: MotionEvent): Boolean
        /**
         * 单击
         */
        fun onSingleTapConfirmed(e: MotionEvent)

        /**
         * Called when the finger lifts inside the tap region, before or without a confirmation.
         */
        fun onSingleTapUp(e: MotionEvent)

    }

    companion object {
        private val LONG_PRESS_TIMEOUT =
            ViewConfiguration.getLongPressTimeout()
        private val DOUBLE_TAP_TIMEOUT =
            ViewConfiguration.getDoubleTapTimeout()
        /**
         * Downs closer together than this many milliseconds after the previous up are not counted
         * as a double tap.
         */
        private const val DOUBLE_TAP_MIN_TIME = 40

        /**
         * Raw pixels, not scaled by screen density; squared this is 10000.
         */
        private const val DOUBLE_TAP_SLOP = 100
        private const val FLAG_IS_GENERATED_GESTURE = 1 shl 3 // 8
    }
}

/**
 * Consistent with Android system Gesture Detector parameters
 */
private const val LONG_PRESS = 2
/**
 * The handler uses these as message codes, and they differ so each delayed message can be removed
 * on its own.
 */
private const val TAP = 3
