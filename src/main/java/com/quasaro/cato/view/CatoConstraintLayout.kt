/*
 * Wraps a ConstraintLayout so that one optional listener sees every touch event dispatched to it,
 * before the children or the layout handle it. The listener cannot consume events, because
 * dispatch always continues to super afterwards.
 */
package com.quasaro.cato.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class CatoConstraintLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    interface CatoLayoutTouchListener {
        fun CatoTouchEvent(ev: MotionEvent?)
    }

    private var catoLayoutTouchListener: CatoLayoutTouchListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        catoLayoutTouchListener?.CatoTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    fun release() {
        catoLayoutTouchListener = null
    }

    fun setCatoLayoutTouchListener(catoLayoutTouchListener: CatoLayoutTouchListener?) {
        this.catoLayoutTouchListener = catoLayoutTouchListener
    }

}
