/*
 * A NestedScrollView whose own touch handler always reports events as unhandled, so dragging a
 * finger on it does not scroll it.
 */
package com.quasaro.cato.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class CustomNestedScrollNoScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        return false
    }
}
