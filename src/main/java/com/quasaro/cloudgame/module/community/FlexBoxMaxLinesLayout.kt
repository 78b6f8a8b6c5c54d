package com.quasaro.cloudgame.module.community

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

/**
 * A label row (FlexboxLayout) that always wraps and lays out at most a few lines: labels past the
 * last line are not shown. The layout's app:maxLine sets the count; without it, [DEFAULT_MAX_LINES].
 */
class FlexBoxMaxLinesLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    init {
        flexWrap = FlexWrap.WRAP
        if (maxLine <= 0) {
            maxLine = DEFAULT_MAX_LINES
        }
    }

    companion object {
        const val DEFAULT_MAX_LINES = 2
    }
}
