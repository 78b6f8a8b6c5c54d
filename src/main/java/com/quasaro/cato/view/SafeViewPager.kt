/*
 * A ViewPager that wraps both of its touch entry points in a try block. When the base handling
 * throws IllegalArgumentException, the event is reported as neither intercepted nor consumed, and
 * the exception is not passed on.
 */
package com.quasaro.cato.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SafeViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {}
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        try {
            return super.onTouchEvent(event)
        } catch (e: IllegalArgumentException) {}
        return false
    }
}
