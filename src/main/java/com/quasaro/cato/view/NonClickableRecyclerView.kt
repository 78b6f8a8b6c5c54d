/*
 * A RecyclerView whose onTouchEvent returns false without handling the event, so touches that
 * reach the list itself are left unconsumed for its parent.
 */
package com.quasaro.cato.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NonClickableRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) :
    RecyclerView(context, attrs) {
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }
}
