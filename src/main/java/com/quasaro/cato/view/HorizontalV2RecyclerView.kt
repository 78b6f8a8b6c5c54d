/*
 * A RecyclerView that tells its parent during a touch whether the parent may intercept. Horizontal
 * drags keep the gesture here, vertical ones hand it back, and the start or end of a gesture
 * returns control to the parent.
 */
package com.quasaro.cato.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class HorizontalV2RecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    private var lastX = 0f
    private var lastY = 0f

    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = e.x
                lastY = e.y

                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_MOVE -> {
                // Deltas are taken from the previous event, not the down point. With touchSlop 16,
                // dx 20 and dy 5 block the parent, dx 10 and dy 20 release it, and smaller moves
                // keep the last choice.
                val dx = abs(e.x - lastX)
                val dy = abs(e.y - lastY)

                if (dx > touchSlop && dx > dy) {
                    // 横向滑动，禁止父布局拦截
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (dy > touchSlop) {
                    // 纵向滑动，交给父布局处理
                    parent.requestDisallowInterceptTouchEvent(false)
                }

                lastX = e.x
                lastY = e.y
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.dispatchTouchEvent(e)
    }
}
