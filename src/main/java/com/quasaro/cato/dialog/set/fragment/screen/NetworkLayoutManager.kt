/*
 * Horizontal linear layout manager for the network option list that never allows horizontal
 * scrolling.
 */
package com.quasaro.cato.dialog.set.fragment.screen

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NetworkLayoutManager(context: Context?) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
