/*
 * Sets RecyclerView item offsets so that grid cells get a fixed divider. getItemOffsets reads the
 * span count once through getSpanCount and finds each item's column from its header-adjusted
 * position. It then splits the divider between the left and right sides so that neighbouring cells
 * meet with about one divider. Top spacing goes only to the first row, and every row gets bottom
 * spacing unless the last-row flag is set. The row checks only answer true for a
 * GridLayoutManager.
 */
package com.quasaro.cloudgame.module.live

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridDividerItemDecoration(
    private val divider: Int,
    private val skip: Boolean = false, // 全span
    private val headerCount: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * Cached after the first successful read and -1 until then; it stays -1 for layout managers
     * other than the two grid types.
     */
    private var spanCount = -1
    private var firstRowTopMargin = divider
    private var isLastRowNeedSpace = false

    private fun getSpanCount(parent: RecyclerView): Int {
        if (spanCount == -1) {
            val layoutManager = parent.layoutManager
            if (layoutManager is GridLayoutManager) {
                spanCount = layoutManager.spanCount
            } else if (layoutManager is StaggeredGridLayoutManager) {
                spanCount = layoutManager.spanCount
            }
        }
        return spanCount
    }

    private fun isFirstRow(parent: RecyclerView, pos: Int, spanCount: Int): Boolean {
        if (parent.layoutManager is GridLayoutManager) {
            return pos / spanCount + 1 == 1
        }
        return false
    }

    private fun isLastRow(parent: RecyclerView, pos: Int, spanCount: Int, childCount: Int): Boolean {
        if (parent.layoutManager is GridLayoutManager) {
            // Despite its name, this ends up as the row count rounded up. With 7 items in 3 spans,
            // 7 % 3 = 1, so there are 7 / 3 + 1 = 3 rows, and position 6 (6 / 3 + 1 = 3) is in the
            // last row.
            var lastRowCount = childCount % spanCount
            lastRowCount = if (lastRowCount == 0) childCount / spanCount else childCount / spanCount + 1
            return lastRowCount == pos / spanCount + 1
        }
        return false
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition - headerCount
        spanCount = getSpanCount(parent)
        val spanSize = run {
            if (!skip) {
                val layoutManager = parent.layoutManager
                if (layoutManager is GridLayoutManager) {
                    layoutManager.spanSizeLookup?.getSpanSize(position + headerCount) ?: 1
                } else {
                    1
                }
            } else {
                1
            }
        }
        val adapter = parent.adapter
        val count = adapter?.itemCount ?: 0

        val d1 = divider
        // With divider 10 and 3 spans, d2 = 40 / 3 = 13. Columns 0, 1 and 2 then get left/right
        // offsets of 10/3, 7/6 and 4/9, so each cell uses 13 and adjacent cells meet with 10.
        val d2 = (divider * (spanCount + 1)) / spanCount
        var left: Int
        var right: Int
        val col = position % spanCount
        // Items that span the whole row get the full divider on both sides. When skip is set,
        // every item takes the column split instead.
        if (skip || spanSize != spanCount) {
            left = d1 * (col + 1) - col * d2
            right = d2 * (col + 1) - d1 * (col + 1)
        } else {
            left = divider
            right = divider
        }

        // The bottom offset is 0 only when isLastRowNeedSpace is true and the item is in the last
        // row; otherwise it is the divider.
        outRect.set(
            left, if (firstRowTopMargin > 0 && isFirstRow(parent, position, spanCount)) {
                firstRowTopMargin
            } else 0,
            right, if (isLastRowNeedSpace && isLastRow(parent, position, spanCount, count)) 0 else divider
        )
    }
}
