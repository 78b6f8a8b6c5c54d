package com.quasaro.cato.view.banner

import android.content.Context
import android.util.AttributeSet

/**
 * The page dots under the app's banners.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.zhpan.indicator.IndicatorView(context, attrs, defStyleAttr)
