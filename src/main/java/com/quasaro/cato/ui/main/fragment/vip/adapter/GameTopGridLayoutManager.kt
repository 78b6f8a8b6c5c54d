/*
 * Two-column vertical grid layout manager that reports it cannot scroll horizontally.
 */
package com.quasaro.cato.ui.main.fragment.vip.adapter

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class GameTopGridLayoutManager(
    context: Context?
) : GridLayoutManager(context, 2, VERTICAL, false) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
