package com.quasaro.cato.view

import android.content.Context
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * A FlexboxLayoutManager that never scrolls itself, for label lists inside scrolling content.
 */
class NonScrollFlexboxLayoutManager(context: Context) : FlexboxLayoutManager(context) {

    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false
}
