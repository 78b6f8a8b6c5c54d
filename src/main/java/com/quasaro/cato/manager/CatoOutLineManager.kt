/*
 * Wraps a string in a single OutlineSpan that covers its whole length.
 */
package com.quasaro.cato.manager

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.quasaro.cato.view.OutlineSpan

object CatoOutLineManager {
    fun setOutLine(
        content: String,
        color: Int,
        textColor: Int,
        outlineWidth: Float
    ): SpannableString {
        // The builder only supplies the length, which equals content.length. OutlineSpan receives
        // color, outlineWidth and textColor in that order, which differs from this method's
        // parameter order.
        val spannableStringBuilder = SpannableStringBuilder(content)
        val spannableString = SpannableString(content)
        val optionSpan = OutlineSpan(color, outlineWidth, textColor)
        spannableString.setSpan(optionSpan, 0, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
