package com.quasaro.cato.view

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Draws its text outlined: a stroke of outlineWidth pixels in outlineColor, then the text itself in
 * textColor on top.
 */
class OutlineSpan(
    private val outlineColor: Int,
    private val outlineWidth: Float,
    private val textColor: Int
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            paint.getFontMetricsInt(fm)
        }
        // The stroke reaches half its width beyond the glyphs on each side.
        return (paint.measureText(text, start, end) + outlineWidth).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val style = paint.style
        val color = paint.color
        val strokeWidth = paint.strokeWidth
        val left = x + outlineWidth / 2
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = outlineWidth
        paint.color = outlineColor
        canvas.drawText(text, start, end, left, y.toFloat(), paint)
        paint.style = Paint.Style.FILL
        paint.color = textColor
        canvas.drawText(text, start, end, left, y.toFloat(), paint)
        paint.style = style
        paint.color = color
        paint.strokeWidth = strokeWidth
    }
}
