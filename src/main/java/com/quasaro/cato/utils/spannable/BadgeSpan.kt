/*
 * Draws a range of text as a rounded badge: a filled rectangle, a gradient outline, and the text
 * painted with the same gradient colours. getSize reports the text width plus both paddings and
 * widens the line's font metrics so the badge height fits above the baseline. draw then spreads a
 * box of that height around the text's ascent-to-descent band. All dp sizes are converted to
 * pixels once, at construction, with the given context.
 */
package com.quasaro.cato.utils.spannable

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.style.ReplacementSpan
import android.util.TypedValue
import kotlin.math.max
import kotlin.math.min
import util.DensityUtils

class BadgeSpan(
    private val backgroundColor: Int,
    private val borderGradientColors: IntArray,
    borderWidthDp: Float = 2f,
    cornerRadiusDp: Float = 8f,
    paddingStartDp: Float = 6f,
    paddingEndDp: Float = 6f,
    private val badgeHeightDp: Float = 17f,
    context: Context
) : ReplacementSpan() {

    /**
     * Pixel values follow the context's display density; at density 3 the default 17dp height
     * becomes 51px.
     */
    private val borderWidth = dpToPx(context, borderWidthDp)
    private val cornerRadius = dpToPx(context, cornerRadiusDp)
    private val paddingStart = dpToPx(context, paddingStartDp)
    private val paddingEnd = dpToPx(context, paddingEndDp)
    private val badgeHeightPx = dpToPx(context, badgeHeightDp)

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val textStr = text?.subSequence(start, end)?.toString() ?: ""
        val textWidth = paint.measureText(textStr)
        // The reported width includes both paddings. The rectangle drawn later starts 1dp after x
        // and ends 1dp before the end of this width.
        val width = (textWidth + paddingStart + paddingEnd)

        // 设置字体垂直尺寸
        fm?.let {
            // Holds the full badge height in pixels, truncated to an int. Ascent and top are
            // pushed at least that far above the baseline, while descent and bottom are only
            // raised to 0, so an existing line is never made shorter.
            val badgeHalfHeight = badgeHeightPx.toInt()

            // 为 Badge 预留垂直空间
            it.ascent = min(it.ascent, -badgeHalfHeight)
            it.top = min(it.top, -badgeHalfHeight)
            it.descent = max(it.descent, 0)
            it.bottom = max(it.bottom, 0)
        }

        return width.toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int, // 这是基线的 Y 坐标
        bottom: Int,
        paint: Paint
    ) {
        val textStr = text?.subSequence(start, end)?.toString() ?: ""
        val textWidth = paint.measureText(textStr)
        val fontMetrics = paint.fontMetrics

        // 计算文字实际高度
        val textHeight = fontMetrics.descent - fontMetrics.ascent

        // 计算Badge高度与文字高度的差值（在上下分配）
        val badgeMargin = badgeHeightPx - textHeight
        // The extra height is split evenly above and below the text. Example: a 51px badge with
        // ascent -33 and descent 9 gives 42px of text, a 9px margin, 4.5px on each side and a 51px
        // box. When the text is taller than the badge, the half clamps to 0 and the whole
        // shortfall comes off the bottom edge.
        val badgeHalfMargin = (badgeMargin / 2).coerceAtLeast(0f)

        // 计算Badge的上下边界
        val badgeTop = y + fontMetrics.ascent - badgeHalfMargin // 上边界：基线 + ascent - 上半边距
        val badgeBottom = y + fontMetrics.descent + (badgeMargin - badgeHalfMargin) // 下边界：基线 + descent + 下半边距

        // 背景矩形
        val rect = RectF(
            x + DensityUtils.dpToPx(1f),
            badgeTop,
            x + paddingStart + textWidth + paddingEnd - DensityUtils.dpToPx(1f),
            badgeBottom
        )

        // 绘制背景
        val backgroundPaint = Paint().apply {
            color = backgroundColor
            isAntiAlias = true
        }
        // The fill is drawn first so the stroke lands on top. A stroke is centred on the
        // rectangle's edge, so half the border width falls outside the fill.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)

        // 绘制渐变描边
        val shader = LinearGradient(
            rect.left, rect.top,
            rect.right, rect.top,
            borderGradientColors, null, Shader.TileMode.CLAMP
        )
        // The outline gradient runs horizontally across the badge rectangle; with null positions,
        // the colours are spaced evenly.
        val borderPaint = Paint().apply {
            this.shader = shader
            strokeWidth = borderWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint)

        // 绘制渐变文本
        val textPaint = Paint().apply {
            // Only typeface, size, fake bold and alignment are copied from the line's paint. The
            // colour comes from a gradient spanning just the text width, so the text and outline
            // gradients are not aligned exactly.
            typeface = paint.typeface
            textSize = paint.textSize
            isFakeBoldText = paint.isFakeBoldText
            textAlign = paint.textAlign
            isAntiAlias = true
            this.shader = LinearGradient(
                x + paddingStart, 0f,
                x + paddingStart + textWidth, 0f,
                borderGradientColors, null, Shader.TileMode.CLAMP
            )
        }

        // 文本位置：使用y作为基线（与标题文本对齐）
        canvas.drawText(
            textStr,
            x + paddingStart,
            y.toFloat(), // 基线位置保持与标题一致
            textPaint
        )
    }

    companion object {
        fun dpToPx(context: Context, dp: Float): Float {
            // Multiplies dp by the density of the given context's display metrics.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.resources.displayMetrics
            )
        }
    }
}
