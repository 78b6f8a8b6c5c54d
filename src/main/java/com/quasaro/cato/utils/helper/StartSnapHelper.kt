/*
 * Snaps a horizontal LinearLayoutManager list so that an item's decorated left edge lines up with
 * the list's start padding. findSnapView picks the settling target after a drag, and
 * findTargetSnapPosition picks the target after a fling. calculateDistanceToFinalSnap gives the
 * offset to reach it, and createScroller supplies a slower smooth scroller for fling snaps.
 * attachToRecyclerView must run first so the scroller has a context.
 */
package com.quasaro.cato.utils.helper

import android.content.Context
import android.util.DisplayMetrics
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider
import androidx.recyclerview.widget.SnapHelper

import kotlin.math.abs

class StartSnapHelper : SnapHelper() {

    /**
     * Used only for its context in createScroller, and null until attached.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Created on first use and reused for later calls.
     */
    private var horizontalHelper: OrientationHelper? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: LayoutManager,
        targetView: View
    ): IntArray {
        // The vertical offset stays 0, so vertical lists are never moved by snapping.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            // Example: a decorated start of 40 px with 16 px start padding gives 24, a 24 px
            // scroll toward later items.
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager))
        }
        return out
    }

    override fun findSnapView(layoutManager: LayoutManager?): View? {
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                val firstItemPos = layoutManager.findFirstVisibleItemPosition()
                if (firstItemPos == RecyclerView.NO_POSITION) {
                    return null
                }
                val firstItem = layoutManager.findViewByPosition(firstItemPos)
                // 第一个可见项露出一半以上时吸附到它，否则吸附到下一项
                return if (firstItem != null && getHorizontalHelper(layoutManager).getDecoratedEnd(firstItem)
                    >= getHorizontalHelper(
                        layoutManager
                    ).getDecoratedMeasurement(firstItem) / 2
                ) {
                    firstItem
                } else {
                    // Can be null if the next item is not laid out, and then no snap happens.
                    layoutManager.findViewByPosition(firstItemPos + 1)
                }
            }
        }
        return null
    }

    override fun findTargetSnapPosition(
        layoutManager: LayoutManager?,
        velocityX: Int,
        velocityY: Int
    ): Int {
        // Returning NO_POSITION makes SnapHelper treat the fling as not handled, so it scrolls
        // freely.
        if (layoutManager !is LinearLayoutManager || layoutManager !is ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }
        val firstItem = layoutManager.findFirstVisibleItemPosition()
        val lastItem = layoutManager.findLastVisibleItemPosition()
        if (firstItem == RecyclerView.NO_POSITION || lastItem == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }
        // A fresh helper for this layout manager, separate from the cached one.
        val easing = OrientationHelper.createHorizontalHelper(layoutManager)
        val start = easing.startAfterPadding
        var minStart = Int.MAX_VALUE
        var distance: Int
        var scroll: View? = null
        var minNegative = Int.MAX_VALUE
        var leftScroll: View? = null
        // Positive velocityX scrolls toward later items.
        val left = velocityX > 0
        val childCount = layoutManager.childCount
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            // Splits children by where they start. Among those at or before the start edge the
            // closest goes to leftScroll, and among those after it the closest goes to scroll.
            distance = easing.getDecoratedStart(child) - start
            if (distance <= 0) {
                if (abs(distance) < minNegative) {
                    minNegative = abs(distance)
                    leftScroll = child
                }
            } else {
                if (distance < minStart) {
                    minStart = distance
                    scroll = child
                }
            }
        }
        // Example: starts at -30 and 170 px with velocity 500 give the 170 px item, and with -500
        // the -30 px item. When that side has no child, the last or first visible position is
        // used.
        return if (left && scroll != null) {
            layoutManager.getPosition(scroll)
        } else if (!left && leftScroll != null) {
            layoutManager.getPosition(leftScroll)
        } else {
            if (left) lastItem else firstItem
        }

    }

    override fun createScroller(layoutManager: LayoutManager): LinearSmoothScroller? {
        if (layoutManager !is ScrollVectorProvider) {
            return null
        }
        // Null when not attached, which makes SnapHelper skip the fling snap.
        return recyclerView?.context?.let {
            object : LinearSmoothScroller(it) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // 60 / densityDpi ms per pixel, slower than the library default of 25. At 480
                    // dpi that is 0.125 ms per pixel, about 125 ms for 1000 px.
                    return 60f / displayMetrics.densityDpi
                }
            }
        }
    }

    private fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    private fun getHorizontalHelper(layoutManager: LayoutManager): OrientationHelper {
        if (horizontalHelper == null) horizontalHelper =
            OrientationHelper.createHorizontalHelper(layoutManager)
        return horizontalHelper!!
    }
}
