/*
 * A RecyclerView that checks after each scroll whether it can still scroll down. While it cannot,
 * it first hands every touch event to a registered MyScrollListener and then handles the event
 * itself.
 */
package com.quasaro.cato.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class MyRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) :
    RecyclerView(context, attrs) {
    //滑动到底部不能获取触摸事件，所以在此返回父部局，
    var bottom: Boolean = false

    private var myScrollListener: MyScrollListener? = null
    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // The flag is recomputed on every scroll, so it stays true only while the list sits at its
        // bottom.
        bottom = false
        if (!canScrollVertically(1)) {
            bottom = true
        }
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        if (bottom && myScrollListener != null) {
            myScrollListener!!.returnEvent(e)
        }
        return super.onTouchEvent(e)
    }

    fun setMyScrollListener(myScrollListener: MyScrollListener) {
        this.myScrollListener = myScrollListener
    }

    interface MyScrollListener {
        fun returnEvent(event: MotionEvent?)
    }
}
