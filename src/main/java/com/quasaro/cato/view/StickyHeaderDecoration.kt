/*
 * Draws a pinned copy of the current section header over the top of a RecyclerView and pushes it
 * up as the next header arrives. Header rows are items whose adapter view type is 19. Each header
 * copy is built fresh from the adapter, both when offsets are computed and on every draw. The
 * adapter must be a BaseQuickAdapter whose holders are BaseViewHolder, or the casts fail.
 */
package com.quasaro.cato.view

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * RecyclerView头部粘贴
 */
class StickyHeaderDecoration(private val adapter: RecyclerView.Adapter<*>) :
    RecyclerView.ItemDecoration() {

    /**
     * Creates a new, unattached holder for the row and binds it. It then measures the view at the
     * list's full width with unbounded height and lays it out at the origin, so its height is
     * known and it can be drawn straight onto a canvas.
     */
    private fun getHeaderView(parent: RecyclerView, position: Int): View {
        val viewType = adapter.getItemViewType(position)
        val holder = adapter.createViewHolder(parent, viewType)
        (adapter as BaseQuickAdapter<Any, BaseViewHolder>).bindViewHolder(
            holder as BaseViewHolder,
            position
        )
        val view = holder.itemView
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }

    // 判断位置是不是头部
    private fun isHeader(position: Int): Boolean {
        return adapter.getItemViewType(position) == 19
    }

    // 设置头部偏移量
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Every header except the one at position 0 gets a top gap equal to the measured header
        // height. For example, a 48-pixel header at position 5 gets outRect.top = 48.
        if (isHeader(position) && position > 0) {
            val header = getHeaderView(parent, position)
            outRect.top = header.height
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (parent.childCount == 0) return
        val layoutManager = parent.layoutManager ?: return
        val firstVisiblePos = parent.getChildAdapterPosition(parent.getChildAt(0))
        if (firstVisiblePos == RecyclerView.NO_POSITION) return

        var headerPos = firstVisiblePos
        // Walks back from the first visible row to the nearest header at or above it. If there is
        // none, position 0 is checked and drawing stops unless that row is a header.
        while (headerPos > 0 && !isHeader(headerPos)) {
            headerPos--
        }
        if (!isHeader(headerPos)) return

        val header = getHeaderView(parent, headerPos)
        val headerHeight = header.height
        var nextHeaderY = 0f

        // 找到下一个吸顶位置
        var nextHeaderPos = headerPos + 1
        // Walks forward from the current header to the next header.
        while (nextHeaderPos < adapter.itemCount && !isHeader(nextHeaderPos)) {
            nextHeaderPos++
        }
        if (nextHeaderPos < adapter.itemCount) {
            val holder = parent.findViewHolderForAdapterPosition(nextHeaderPos)
            val card = holder?.itemView
            // This is the push-up case. With a 60-pixel header and the next header's row top at
            // 20, nextHeaderY is -40, so the pinned header slides up. If that row is not laid out,
            // the pinned header stays at 0.
            if (card != null && card.top < headerHeight) {
                nextHeaderY = (card.top - headerHeight).toFloat()
            }
        }

        // 绘制吸顶布局
        c.save()
        c.translate(0f, nextHeaderY)
        header.draw(c)
        c.restore()
    }
}
