package com.quasaro.cato.utils.spannable

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * 追加徽章文本（自定义颜色）
 * @param text 徽章文字
 * @param bgColor 背景颜色（必填）：传入 Color.parseColor("#15C29F") 或 0xFF15C29F
 * @param borderGradientColors 渐变色数组（可选）
 * @param borderWidthDp 描边宽度 dp
 * @param cornerRadiusDp 圆角 dp
 * @param paddingStartDp 左 padding dp
 * @param paddingEndDp 右 padding dp
 * @param badgeHeightDp Badge高度 dp
 * @param context Android Context
 */
fun SpannableStringBuilder.appendBadge(
    text: String,
    bgColor: Int,
    borderGradientColors: IntArray = intArrayOf(
        Color.parseColor("#FFFF925D"),
        Color.parseColor("#FFFC4BF1")
    ),
    borderWidthDp: Float = 2f,
    cornerRadiusDp: Float = 8f,
    paddingStartDp: Float = 6f,
    paddingEndDp: Float = 6f,
    badgeHeightDp: Float = 17f, // Badge高度
    context: Context
): SpannableStringBuilder {
    // A new span is created on every call, and it measures and draws whatever text is appended
    // here.
    val badgeSpan = BadgeSpan(
        backgroundColor = bgColor,
        borderGradientColors = borderGradientColors,
        borderWidthDp = borderWidthDp,
        cornerRadiusDp = cornerRadiusDp,
        paddingStartDp = paddingStartDp,
        paddingEndDp = paddingEndDp,
        badgeHeightDp = badgeHeightDp,
        context = context
    )

    // The span covers exactly the appended text. Empty text would make a zero-length
    // EXCLUSIVE_EXCLUSIVE span, which SpannableStringBuilder rejects with an exception.
    val start = this.length
    this.append(text)
    this.setSpan(badgeSpan, start, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    // Returns the same builder so calls can be chained.
    return this
}

/**
 * 扩展函数：追加指定颜色文本
 */
fun SpannableStringBuilder.appendColored(text: String, color: Int): SpannableStringBuilder {
    val start = length
    append(text)
    // EXCLUSIVE_EXCLUSIVE stops the color from spreading to text inserted later at either end.
    setSpan(ForegroundColorSpan(color), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * 扩展函数：追加渐变色文本
 * @param orientation 渐变方向。支持 LEFT_TO_RIGHT (默认) 和 TOP_TO_BOTTOM
 */
fun SpannableStringBuilder.appendGradient(
    text: String,
    startColor: String,
    endColor: String,
    orientation: LinearGradientSpan.Orientation = LinearGradientSpan.Orientation.LEFT_TO_RIGHT
): SpannableStringBuilder {
    val start = length
    append(text)
    // Color.parseColor throws IllegalArgumentException for an unknown format. By then the text is
    // already appended, without the span.
    setSpan(
        LinearGradientSpan(
            Color.parseColor(startColor),
            Color.parseColor(endColor),
            orientation
        ),
        start,
        length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}
