/*
 * Binds one home-page section that shows item.gridList as horizontally snapping pages of four
 * entries, with a row of dots for the current page. onBindViewHolder sizes the inner RecyclerView
 * and builds the dots with addIndicator. It then wires a scroll listener that calls
 * refreshIndicator and fills MainGridChildAdapter with chunks of four. Both helpers work on the
 * same indicator LinearLayout: the first recreates its children, and the second only toggles their
 * focus and normal views.
 */
package com.quasaro.cato.ui.main.fragment.home.newadapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.quasaro.cato.adapter.BaseDelegateAdapter
import com.quasaro.cato.bean.MainGridListBean
import com.quasaro.cato.utils.helper.StartSnapHelper
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.chad.library.adapter.base.BaseViewHolder
import com.alibaba.android.vlayout.layout.LinearLayoutHelper

class MainGridV2Adapter(
    var context: Context,
    var item: IndexRecommend,
) : BaseDelegateAdapter(
    context, LinearLayoutHelper(), R.layout.item_main_grid_v2, 1, 6
) {

    @SuppressLint("InflateParams")
    private fun addIndicator(linearLayout: LinearLayout, num: Int) {
        linearLayout.removeAllViews()
        for (index in 0 until num) {
            //"indicator_focus"就是layout布局文件名
            val view = LayoutInflater.from(mContext).inflate(R.layout.indicator_focus, null)
            val focusView = view.findViewById<View>(R.id.v_focus)
            val normalView = view.findViewById<View>(R.id.v_normal)
            //在第一次加载指示器的时候将指示器的第一个原点设置为彩色的
            if (index == 0) {
                focusView.visibility = View.VISIBLE
                normalView.visibility = View.GONE
            } else {
                focusView.visibility = View.GONE
                normalView.visibility = View.VISIBLE
            }
            linearLayout.addView(view)
        }
    }


    /**
     * Marks only the child at position as focused; a position with no matching child, such as -1
     * from an empty list, leaves every dot normal.
     */
    private fun refreshIndicator(linearLayout: LinearLayout, position: Int) {
        val childCount = linearLayout.childCount
        for (i in 0 until childCount) {
            val childAt = linearLayout.getChildAt(i)
            val focusView = childAt.findViewById<View>(R.id.v_focus)
            val normalView = childAt.findViewById<View>(R.id.v_normal)
            if (i == position) {
                focusView.visibility = View.VISIBLE
                normalView.visibility = View.GONE
            } else {
                focusView.visibility = View.GONE
                normalView.visibility = View.VISIBLE
            }
        }
    }

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        super.onBindViewHolder(helper, position)
        val gridListRv = helper.getView<RecyclerView>(R.id.rv_main_grid_content)
        val gridList = arrayListOf<MainGridListBean>()
        val adapter = MainGridChildAdapter(gridList)


        val indicatorView = helper.getView<LinearLayout>(R.id.ll_main_grid_indicator)
        // Hidden by default, so a null list or one with four or fewer entries shows no dots.
        indicatorView.visibility = View.GONE
        var realItemHeight = mContext.resources.getDimension(R.dimen.main_grid_h).toInt()

        item.gridList?.let {
            if (it.size > 2) {
                // More than two entries need two rows, so the height doubles: 3 entries give twice
                // main_grid_h, while 2 keep one row.
                realItemHeight *= 2
            }
            if (it.size > 4) {
                indicatorView.visibility = View.VISIBLE
                // The dot count is the ceiling of size / 4, matching chunked(4) below: 10 entries
                // give 10 / 4 = 2, plus 1 for the remainder of 2, so 3 dots for pages of 4, 4 and
                // 2.
                var indicatorNum = it.size / 4
                if (it.size % 4 > 0) {
                    indicatorNum += 1
                }
                addIndicator(indicatorView, indicatorNum)
            }
        }

        gridListRv.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        gridListRv.adapter = adapter
        val rvLayoutParams = gridListRv.layoutParams
        rvLayoutParams.height = realItemHeight
        gridListRv.layoutParams = rvLayoutParams
        gridListRv.requestLayout()
        val snapHelper: SnapHelper = StartSnapHelper()
        // A reused RecyclerView still carries the previous snap helper's fling listener, and
        // attachToRecyclerView throws when one is set, so it is cleared first. Old indicator
        // listeners are dropped before attaching, so the new snap helper's own scroll listener
        // survives.
        gridListRv.onFlingListener = null
        gridListRv.clearOnScrollListeners()
        snapHelper.attachToRecyclerView(gridListRv)
        gridListRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager !is LinearLayoutManager) {
                        return
                    }
                    val linearLayoutManager = layoutManager
                    // Each child item is one chunk, so the first visible position is also the page
                    // index for the dots.
                    val firstVisibleItemPosition =
                        linearLayoutManager.findFirstVisibleItemPosition()
                    refreshIndicator(indicatorView, firstVisibleItemPosition)
                } catch (e: Exception) {
                }
            }
        })

        item.gridList?.let {
            it.chunked(4).forEachIndexed { index, indexRecommendItems ->
                gridList.add(
                    MainGridListBean(
                        index,
                        indexRecommendItems.toMutableList()
                    )
                )
            }

        }

        // gridList was filled after it was handed to MainGridChildAdapter, so the adapter is
        // notified here to draw the pages.
        adapter.notifyDataSetChanged()
    }
}
