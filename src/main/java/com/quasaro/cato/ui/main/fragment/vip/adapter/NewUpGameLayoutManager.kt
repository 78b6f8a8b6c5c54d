/*
 * Horizontal linear layout manager, not reversed, that never scrolls vertically.
 */
package com.quasaro.cato.ui.main.fragment.vip.adapter

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class NewUpGameLayoutManager(context: Context?) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
