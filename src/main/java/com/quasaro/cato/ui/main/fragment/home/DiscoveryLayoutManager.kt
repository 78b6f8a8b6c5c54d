/*
 * A horizontal, non-reversed linear layout manager with vertical scrolling switched off, so its
 * list only scrolls sideways.
 */
package com.quasaro.cato.ui.main.fragment.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class DiscoveryLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollVertically(): Boolean {
        return false
    }

}
