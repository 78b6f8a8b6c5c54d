/*
 * A CardView subclass that sets the card's own corner radius to 0 and swaps its background for a
 * new ColorDrawable when constructed. It keeps per-corner radius values, 10dp for both top corners
 * and 0 for both bottom ones, and has a getter that returns the view's drawing bounds as a RectF.
 */
package com.quasaro.cloudgame.module.index.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import com.blankj.utilcode.util.SizeUtils

class RadiusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
        CardView(context, attrs) {
    /**
     * 左上角半径
     */
    private val tlRadius = SizeUtils.dp2px(10f)

    /**
     * 右上角半径
     */
    private val trRadius = SizeUtils.dp2px(10f)

    /**
     * 左下角半径
     */
    private var blRadius = 0f

    /**
     * 右下角半径
     */
    private var brRadius = 0f

    init {
        radius = 0f
        background = ColorDrawable()
    }

    private val rectF: RectF
        get() {
            val rect = Rect()
            getDrawingRect(rect)
            return RectF(rect)
        }
}
