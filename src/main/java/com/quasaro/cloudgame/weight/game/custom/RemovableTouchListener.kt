/*
 * Lets the user drag a custom-layout control around its parent and reports taps on it through
 * clickBlock. onTouch follows one pointer: on down it records the raw position and claims the
 * shared EditViewUtils.editView slot. Each move shifts the view by the raw delta, clamped to
 * rectContainer. Up, cancel or losing the editView slot ends the drag once and calls
 * setLayoutParams. That posts work which copies the view's size and bounds into viewData and
 * rebuilds layout params for the parent's layout type.
 */
package com.quasaro.cloudgame.weight.game.custom

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.Utils
import com.quasaro.cloudgame.bean.customLayout.ViewData
import com.quasaro.cloudgame.module.cloud.CloudGameScreenFixed

class RemovableTouchListener(
    private val viewData: ViewData,
    private val anchor: View,
    private val clickBlock: (() -> Unit)? = null
) : View.OnTouchListener {

    /**
     * Gets the ACTION_DOWN event; returning true makes onTouch return false for it, and the
     * gesture detector is skipped until the drag ends.
     */
    var handleOnActionDown: ((MotionEvent) -> Boolean)? = null

    /**
     * Raw screen position of the previous event, so each move applies only the delta since then.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Guards against ending a drag twice when both a move and an up or cancel would end it.
     */
    private var isUp = false

    /**
     * Id of the pointer being followed; -1 means none, so the next event adopts the pointer at
     * index 0.
     */
    private var pointerId = -1
    /**
     * Starts at screen size and is narrowed to the parent's size in onTouch once the parent
     * reports positive dimensions.
     */
    private val rectContainer = Rect(
        0, 0, CloudGameScreenFixed.getRealScreenWidth(),
        CloudGameScreenFixed.getScreenHeight()
    )
    private var consumeActionDown = false
    private var time = System.currentTimeMillis()

    /**
     * Every callback returns true; only a single tap up has an effect, invoking clickBlock.
     */
    private val gestureDetectorCompat = GestureDetector(Utils.getApp(), object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            clickBlock?.invoke()
            return true
        }
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return true
        }
        override fun onContextClick(e: MotionEvent): Boolean {
            return true
        }
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return true
        }
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return true
        }
        override fun onDoubleTap(e: MotionEvent): Boolean {
            return true
        }
        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            return true
        }
    })

    /**
     * Runs inside view.post so width and height are read after the view has been laid out.
     */
    private fun setLayoutParams(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        view.post {
            val width = view.width
            val height = view.height
            viewData.let {
                it.width = width
                it.height = height
                it.setViewData(left, top, right, bottom)
            }

            // Margins place the view at left and top. The right and bottom margins are the
            // distance to the container's far edges: a container 1000 wide with right 900 gives
            // rightMargin 100.
            val params: ViewGroup.LayoutParams = when {
                view.parent is LinearLayout -> {
                    LinearLayout.LayoutParams(width, height).apply {
                        leftMargin = left
                        topMargin = top
                        rightMargin = rectContainer.width() - right
                        bottomMargin = rectContainer.height() - bottom
                    }
                }
                view.parent is FrameLayout -> {
                    FrameLayout.LayoutParams(width, height).apply {
                        leftMargin = left
                        topMargin = top
                        rightMargin = rectContainer.width() - right
                        bottomMargin = rectContainer.height() - bottom
                    }
                }
                view.parent is RelativeLayout -> {
                    RelativeLayout.LayoutParams(width, height).apply {
                        leftMargin = left
                        topMargin = top
                        rightMargin = rectContainer.width() - right
                        bottomMargin = rectContainer.height() - bottom
                    }
                }
                // ConstraintLayout needs start and top constraints to the parent, or the margins
                // have no effect.
                view.parent is ConstraintLayout -> {
                    ConstraintLayout.LayoutParams(width, height).apply {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        leftMargin = left
                        topMargin = top
                        rightMargin = rectContainer.width() - right
                        bottomMargin = rectContainer.height() - bottom
                    }
                }
                else -> {
                    // For any other parent type, only the size is kept and no position margins are
                    // applied.
                    ViewGroup.LayoutParams(width, height)
                }
            }
            view.layoutParams = params

        }
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        (v.parent as? ViewGroup)?.let { container ->
            if (container.width > 0) {
                rectContainer.right = container.width
            }
        }
        (v.parent as? ViewGroup)?.let { container ->
            if (container.height > 0) {
                rectContainer.bottom = container.height
            }
        }
        when {
            pointerId == -1 -> {
                pointerId = event.getPointerId(0)
            }
        }

        when {
            // Events whose first pointer is not the followed one are left unhandled.
            pointerId != event.getPointerId(0) -> {
                return false
            }
        }
        if (event.action == MotionEvent.ACTION_POINTER_DOWN) {
            return false
        }

        // Multi-touch events are rejected so a second finger cannot move the view.
        if (event.pointerCount > 1) {
            return false
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Claims the shared edit slot; if another view later takes it, the next move here
                // ends this drag.
                EditViewUtils.editView = v
                isUp = false
                lastX = event.rawX
                lastY = event.rawY
                // A null callback counts as not consumed.
                consumeActionDown = handleOnActionDown?.invoke(event)?:false
                if (consumeActionDown) {
                    return false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                when {
                    // Either another view took the edit slot or the drag already ended; in the
                    // first case this finishes the drag, exactly as up or cancel does.
                    EditViewUtils.editView != v ||
                            isUp -> {
                        when {
                            !isUp -> {
                                pointerId = -1
                                isUp = true
                                consumeActionDown = false
                                setLayoutParams(
                                    v, viewData.left,
                                    viewData.top,
                                    viewData.right,
                                    viewData.bottom,
                                )
                            }
                        }
                    }
                    else -> {
                        // The delta is measured in raw screen coordinates, so moving the view
                        // itself does not feed back into it.
                        val dx = event.rawX - lastX
                        val dy = event.rawY - lastY

                        var left = v.left + dx
                        var bottom = v.bottom + dy
                        var right = v.right + dx
                        var top = v.top + dy

                        // Each edge is clamped while the width or height is kept. For example,
                        // with right bound 1000, width 100, v.left 880 and dx 50, right becomes
                        // 1030, so it is set to 1000 and left to 900.
                        if (left < 0) {
                            left = 0f
                            right = left + v.width
                        }

                        if (top < 0) {
                            top = 0f
                            bottom = top + v.height
                        }

                        if (right > rectContainer.right) {
                            right = rectContainer.right.toFloat()
                            left = right - v.width
                        }

                        if (bottom > rectContainer.bottom) {
                            bottom = rectContainer.bottom.toFloat()
                            top = bottom - v.height
                        }

                        // Moves the view directly with layout() without touching its layout
                        // params; those are rebuilt only in setLayoutParams.
                        v.layout(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

                        // 更新初始触摸位置
                        lastX = event.rawX
                        lastY = event.rawY
                        v.postInvalidate()
                    }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                when {
                    // The isUp check makes the finishing step run only once per drag.
                    !isUp -> {
                        pointerId = -1
                        isUp = true
                        consumeActionDown = false
                        setLayoutParams(
                            v, viewData.left,
                            viewData.top,
                            viewData.right,
                            viewData.bottom,
                        )
                    }
                }
            }
        }
        when {
            // Claimed downs and the events that follow them bypass the detector, so they produce
            // no click.
            !consumeActionDown -> {
                gestureDetectorCompat.onTouchEvent(event)
            }
        }
        // Every event that reaches here is reported as handled.
        return true
    }
}
