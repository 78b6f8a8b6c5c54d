/*
 * Extends the vlayout VirtualLayoutManager so the RecyclerView can size itself from its items.
 * onMeasure calls measureScrapChild once per item. That call writes a width and height into the
 * shared mMeasuredDimension array, and onMeasure reads the array right after each call, adding the
 * sizes up along the orientation. An EXACTLY spec from the parent replaces the summed size on that
 * axis.
 */
package com.quasaro.cato.manager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.VirtualLayoutManager

class MyVirtualLayoutManager(context: Context) :
    VirtualLayoutManager(context) {

    /**
     * Index 0 holds width and index 1 holds height, both including margins. Each measureScrapChild
     * call overwrites them, and a failed call leaves the previous values in place.
     */
    private var mMeasuredDimension: IntArray = IntArray(2)

    /**
     * Because the view for position 0 is measured on every pass, onMeasure totals item count times
     * that first view's size. For example, 4 items with a first view 120 px tall and 8 px of
     * vertical margin give 512 px.
     */
    private fun measureScrapChild(
        recycler: RecyclerView.Recycler,
        position: Int,
        widthSpec: Int,
        heightSpec: Int,
        measuredDimension: IntArray
    ) {

        try {
            //始终取第一个位置的 view 来测量
            val view: View = recycler.getViewForPosition(0)
            val p = view.layoutParams as RecyclerView.LayoutParams

            // Combines the parent spec, this manager's padding and the child's layout width, so
            // MATCH_PARENT, WRAP_CONTENT and fixed sizes each get the matching child spec.
            val childWidthSpec: Int = ViewGroup.getChildMeasureSpec(
                widthSpec,
                paddingLeft + paddingRight, p.width
            )
            val childHeightSpec: Int = ViewGroup.getChildMeasureSpec(
                heightSpec,
                paddingTop + paddingBottom, p.height
            )
            view.measure(childWidthSpec, childHeightSpec)
            measuredDimension[0] = view.measuredWidth + p.leftMargin + p.rightMargin
            measuredDimension[1] = view.measuredHeight + p.bottomMargin + p.topMargin
            // Hands the view back to the recycler so the following layout pass can reuse it.
            recycler.recycleView(view)
        } catch (e: Exception) {
            // Any exception is printed and swallowed, so onMeasure adds the values left from the
            // previous successful measurement.
            e.printStackTrace()
        }
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {

        val widthMode: Int = View.MeasureSpec.getMode(widthSpec)
        val heightMode: Int = View.MeasureSpec.getMode(heightSpec)
        val widthSize: Int = View.MeasureSpec.getSize(widthSpec)
        val heightSize: Int = View.MeasureSpec.getSize(heightSpec)

        var layoutHeight = 0
        var layoutWidth = 0

        val count = itemCount
        for (i in 0 until count) {
            // Both specs are UNSPECIFIED, so wrap-content children take their natural size. The
            // size part of each spec is the loop index.
            measureScrapChild(
                recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                mMeasuredDimension
            )

            // Horizontal lists sum widths and take the height from item 0. Vertical lists sum
            // heights and take the width from item 0.
            if (orientation == VirtualLayoutManager.HORIZONTAL) {
                layoutWidth += mMeasuredDimension[0]
                if (i == 0) {
                    layoutHeight = mMeasuredDimension[1]
                }
            } else {
                layoutHeight += mMeasuredDimension[1]
                if (i == 0) {
                    layoutWidth = mMeasuredDimension[0]
                }
            }
        }
        // AT_MOST and UNSPECIFIED keep the summed content size; only EXACTLY uses the parent's
        // size.
        when (widthMode) {
            View.MeasureSpec.EXACTLY -> layoutWidth = widthSize
            View.MeasureSpec.AT_MOST, View.MeasureSpec.UNSPECIFIED -> {}
        }
        when (heightMode) {
            View.MeasureSpec.EXACTLY -> layoutHeight = heightSize
            View.MeasureSpec.AT_MOST, View.MeasureSpec.UNSPECIFIED -> {}
        }
        // The superclass onMeasure is not called, so these values become the RecyclerView's
        // measured size.
        setMeasuredDimension(layoutWidth, layoutHeight)
    }
}
