/*
 * Horizontal, non-reversed linear layout manager with vertical scrolling switched off.
 */
package com.quasaro.cato.ui.main.fragment.vip.adapter

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class DiscoverLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
