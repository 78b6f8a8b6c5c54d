/*
 * Calls block with the scroll deltas on every onScrolled event in which the last visible item is
 * the adapter's last item, whichever way the list scrolls. Layout managers other than Grid or
 * Linear report position 0, so block then fires only when exactly one item exists.
 */
package com.quasaro.cloudgame.module.live

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollToBottomListener(
    private val block: (dx: Int, dy: Int) -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager
        val itemCount = layoutManager?.itemCount ?: 0
        val lastVisibleItemPosition = when (layoutManager) {
            is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            else -> 0
        }
        if (lastVisibleItemPosition == (itemCount - 1)) {
            block(dx, dy)
        }
    }
}
