/*
 * Paints a TextView's text with a two-color linear gradient taken from XML attributes. The
 * gradient runs left to right by default, or top to bottom when the direction is 2. The shader
 * depends on the view's size, so it is rebuilt on every size change.
 */
package com.quasaro.cato.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.quasaro.cloudgame.R

/**
 * 渐变颜色的 TextView
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var startColor: Int = Color.RED
    private var endColor: Int = Color.BLUE
    private var direction: Int = 1 // 1: horizontal, 2: vertical

    init {
        // Without attrs, the red-to-blue horizontal defaults remain.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.GradientTextView, defStyleAttr, 0)
            startColor = typedArray.getColor(R.styleable.GradientTextView_startColor, startColor)
            endColor = typedArray.getColor(R.styleable.GradientTextView_endColor, endColor)
            direction = typedArray.getInt(R.styleable.GradientTextView_gradientDirection, direction)
            typedArray.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGradient(w, h)
    }

    private fun updateGradient(w: Int, h: Int) {
        // The coordinates span the whole view, padding included. For a 300 px wide view, the start
        // color sits at x = 0 and the end color at x = 300, and CLAMP holds the end colors beyond
        // them. Any direction other than 2 draws horizontally.
        val shader: Shader = if (direction == 2) {
            // 纵向渐变
            LinearGradient(0f, 0f, 0f, h.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
        } else {
            // 横向渐变 默认
            LinearGradient(0f, 0f, w.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
        }
        paint.shader = shader
        invalidate()
    }
}
