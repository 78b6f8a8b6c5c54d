/*
 * Adds to AppBarLayout's touch handling. It stores the y position on each down and move, and on up
 * or cancel it computes x and y velocity in pixels per 100 ms. Every event still goes to
 * AppBarLayout's own onTouchEvent, whose result is returned.
 */
package com.quasaro.cato.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.widget.Scroller
import com.google.android.material.appbar.AppBarLayout

class FlingAppBarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {


    private var scroller: Scroller? = null
    private var startY = 0f


    init {
        scroller = Scroller(context)
    }

    /**
     * The suppressions cover the lint checks on recycling the VelocityTracker and on calling
     * performClick from a touch override.
     */
    @SuppressLint("Recycle", "ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                ev.y
                startY = ev.y
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                val vt = VelocityTracker.obtain()
                vt.addMovement(ev)
                vt.computeCurrentVelocity(100)
                val xv: Float = vt.xVelocity
                val yv: Float = vt.yVelocity
                vt.recycle()
                "xVelocity:$xv"
                "yVelocity:$yv"

            }
        }
        return super.onTouchEvent(ev)
    }
}
