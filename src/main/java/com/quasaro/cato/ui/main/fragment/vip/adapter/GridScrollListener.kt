/*
 * Makes a grid's indicator follow scrolling by reporting the first visible item position to the
 * adapter.
 */
package com.quasaro.cato.ui.main.fragment.vip.adapter

import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridScrollListener(
    private val llMainGridIndicator: LinearLayout?,
    private val adapter: HomeVipAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)
        try {
            val linearLayoutManager =
                rv.layoutManager as? LinearLayoutManager ?: return
            // This can be NO_POSITION (-1) when nothing is visible, and it is passed on unchanged.
            val adapterPosition = linearLayoutManager.findFirstVisibleItemPosition()
            llMainGridIndicator?.let {
                adapter.refreshIndicator(it, adapterPosition)
            }
        } catch (e: Exception) {
        }
    }
}
