/*
 * Linear layout manager that lays items out horizontally, with vertical scrolling turned off.
 */
package com.quasaro.cato.ui.main.fragment.vip.adapter

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class VerticalScrollLayoutManager(context: Context?) :
    LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
