/*
 * Draws a text range with a two-colour linear gradient, either along the run's measured width or
 * down the line's top-to-bottom band. getSize only measures the text and leaves the font metrics
 * untouched, so the line keeps its normal height. draw temporarily reconfigures the shared paint
 * it receives and puts it back afterwards.
 */
package com.quasaro.cato.utils.spannable

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.style.ReplacementSpan

class LinearGradientSpan(
    private val startColor: Int,
    private val endColor: Int,
    private val orientation: Orientation = Orientation.LEFT_TO_RIGHT
) : ReplacementSpan() {

    // 定义渐变方向
    enum class Orientation {
        LEFT_TO_RIGHT, // 横向：左到右
        TOP_TO_BOTTOM  // 纵向：上到下
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        if (text == null) return 0
        // A null text takes no horizontal space.
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // A null text or empty range draws nothing and leaves the paint as it was.
        if (text == null || start >= end) return

        // 1. 测量文本实际宽度，用于横向渐变的长度计算
        val measuredWidth = paint.measureText(text, start, end)

        // 2. 保存原有的画笔属性，以便恢复
        val oldShader = paint.shader
        val oldAlpha = paint.alpha
        val oldColorFilter = paint.colorFilter
        val oldXfermode = paint.xfermode

        // 3. 重置画笔属性，确保渐变色不被污染
        paint.alpha = 255
        // The paint's alpha still applies when a shader is set, so alpha is forced to 255 to keep
        // a translucent text colour from fading the gradient. Clearing the filter and transfer
        // mode keeps leftover paint settings from tinting or blending it.
        paint.colorFilter = null
        paint.xfermode = null

        // 4. 创建并应用渐变 Shader
        val shader = when (orientation) {
            Orientation.LEFT_TO_RIGHT -> {
                // 横向：x 轴起始点 -> 起始点 + 文本宽度
                // y 轴固定在基准线 (y)
                LinearGradient(
                    x, y.toFloat(),
                    x + measuredWidth, y.toFloat(),
                    startColor, endColor,
                    Shader.TileMode.CLAMP
                )
            }
            // The gradient spans the top and bottom bounds passed to draw, so extra line spacing
            // stretches it as well.
            Orientation.TOP_TO_BOTTOM -> {
                // 纵向：使用行的上下边界 (top, bottom)
                // x 轴固定为起始点 (x)
                LinearGradient(
                    x, top.toFloat(),
                    x, bottom.toFloat(),
                    startColor, endColor,
                    Shader.TileMode.CLAMP
                )
            }
        }

        paint.shader = shader

        // 5. 绘制文本
        canvas.drawText(text, start, end, x, y.toFloat(), paint)

        // 6. 恢复原有的画笔属性，避免影响其他 Span 或 TextView 的其他部分
        paint.shader = oldShader
        // Restoring all four properties keeps later spans and plain text drawn with this paint
        // from inheriting the gradient or the forced alpha.
        paint.alpha = oldAlpha
        paint.colorFilter = oldColorFilter
        paint.xfermode = oldXfermode
    }
}
