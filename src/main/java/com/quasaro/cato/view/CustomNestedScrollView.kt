/*
 * A NestedScrollView that passes each scroll position change, with the new and previous offsets,
 * to one optional listener after the base class has handled it. Setting a listener replaces the
 * old one, and null removes it.
 */
package com.quasaro.cato.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class CustomNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {
    interface OnScrollChangedListener {
        fun onScrollChanged(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int)
    }

    private var mListener: OnScrollChangedListener? = null
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        mListener?.onScrollChanged(l, t, oldl, oldt)
    }

    fun setOnScrollChangedListener(listener: OnScrollChangedListener?) {
        mListener = listener
    }

}
