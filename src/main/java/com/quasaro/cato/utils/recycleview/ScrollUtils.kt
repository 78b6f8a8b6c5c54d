/*
 * Brings one adapter position of a RecyclerView into full view, with a horizontal variant and a
 * vertical variant. Both defer their work with post and then compare the target's decorated bounds
 * against the padded viewport. The horizontal variant smooth-scrolls to positions outside the
 * visible range, and nudges by pixels only when the item is already laid out. The vertical variant
 * ignores off-screen positions and only nudges a visible item that is partly clipped.
 */
package com.quasaro.cato.utils.recycleview

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object ScrollUtils {
    fun ensureItemFullyVisible(
        recyclerView: RecyclerView,
        position: Int
    ) {
        // Deferred to a later main-thread message so the visible range and view bounds are read
        // after any pending layout, not during the caller's frame.
        recyclerView.post {
            // This is a hard cast, so any other layout manager, or none, makes the posted block
            // throw when it runs.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

            if (position < firstVisiblePosition) {
                recyclerView.smoothScrollToPosition(position)
            }
            // 如果目标 item 在可见区域的右侧
            else if (position > lastVisiblePosition) {
                recyclerView.smoothScrollToPosition(position)
            }
            // 如果目标 item 在可见区域内，但可能部分被遮挡
            else {
                // findViewByPosition can return null for a position that is in range but not
                // attached, and then nothing happens.
                val targetView = layoutManager.findViewByPosition(position)
                if (targetView != null) {
                    val rect = Rect()
                    recyclerView.getDecoratedBoundsWithMargins(targetView, rect) // 获取item在RecyclerView内部的坐标

                    val recyclerViewRightPadding = recyclerView.paddingRight
                    val recyclerViewVisibleWidth = recyclerView.width - recyclerViewRightPadding

                    // 检查item的左边缘是否在RecyclerView的左padding之前
                    if (rect.left < recyclerView.paddingLeft) {
                        val dx = recyclerView.paddingLeft - rect.left
                        recyclerView.smoothScrollBy(dx, 0)
                    }
                    // 检查item的右边缘是否超出了RecyclerView的可见宽度（减去右padding）
                    else if (rect.right > recyclerViewVisibleWidth) {
                        // Example: a width of 1080 and right padding of 24 give a visible edge of
                        // 1056, so an item ending at 1100 yields dx 44 and its right edge moves
                        // onto 1056.
                        val dx = rect.right - recyclerViewVisibleWidth
                        recyclerView.smoothScrollBy(dx, 0)
                    }
                    // 其他情况（item完全在左右padding内且在可视区域内），认为是合适的
                }
            }
        }
    }

    fun ensureVerticaItemFullyVisible(
        recyclerView: RecyclerView,
        position: Int
    ) {
        recyclerView.post {
            // Unlike the horizontal variant, a missing or mismatched layout manager just abandons
            // the call.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return@post
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

            // This method never scrolls toward an off-screen item.
            if (position < firstVisiblePosition || position > lastVisiblePosition) {
                return@post
            }

            val targetView = layoutManager.findViewByPosition(position)
            if (targetView != null) {
                val rect = Rect()
                // 使用 getDecoratedBoundsWithMargins 可以获取包含 ItemDecoration 偏移和 item margin 的边界
                recyclerView.getDecoratedBoundsWithMargins(targetView, rect)

                val recyclerViewPaddingTop = recyclerView.paddingTop
                val recyclerViewPaddingBottom = recyclerView.paddingBottom
                val recyclerViewVisibleTop = recyclerViewPaddingTop
                val recyclerViewVisibleBottom = recyclerView.height - recyclerViewPaddingBottom

                var dy = 0
                // Top is tested first, so an item taller than the viewport ends up aligned to the
                // top padding. Example: top padding 20 and item top -30 give dy -50, and height
                // 800 with no bottom padding and item bottom 850 give dy 50.
                if (rect.top < recyclerViewVisibleTop) {
                    // item 顶部在可视区域之上，向上滚动
                    dy = rect.top - recyclerViewVisibleTop
                } else if (rect.bottom > recyclerViewVisibleBottom) {
                    // item 底部在可视区域之下，向下滚动
                    dy = rect.bottom - recyclerViewVisibleBottom
                }

                if (dy != 0) {
                    // 使用 smoothScrollBy 来平滑地滚动 dy 个像素
                    // dx 为 0，因为我们只在垂直方向调整
                    recyclerView.smoothScrollBy(0, dy)
                }
            }
        }
    }
}
