/*
 * Binds a single-item row that shows the recommendation's top banners in an auto-scrolling
 * UltraViewPager, with a row of dot indicators. On each bind the banners are copied and the
 * indicator row is rebuilt with one dot per banner, the first one focused. A page-change listener
 * then maps the pager position back to a dot. addIndicator creates the dots and refreshIndicator
 * moves the focus, so both depend on each dot view having v_focus and v_normal children.
 */
package com.quasaro.cato.ui.main.fragment.home.newadapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.quasaro.cato.adapter.BaseDelegateAdapter
import com.quasaro.cato.ui.main.fragment.home.adapter.BannerPagerAdapter
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.quasaro.cloudgame.module.index.entity.IndexRecommendBanner
import com.chad.library.adapter.base.BaseViewHolder
import com.tmall.ultraviewpager.UltraViewPager
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

class MainBannerAdapter(context: Context, item: IndexRecommend) :
    BaseDelegateAdapter(
        context, SingleLayoutHelper(),
        R.layout.main_banner_item, 1, 1
    ) {

    var context: Context = context
    var item: IndexRecommend = item

    @SuppressLint("InflateParams")
    private fun addIndicator(linearLayout: LinearLayout, num: Int) {
        // Clearing first stops repeated binds from piling new dots on top of the old ones.
        linearLayout.removeAllViews()
        for (i in 0 until num) {
            val focusView =
                LayoutInflater.from(
                    mContext
                ).inflate(R.layout.indicator_focus, null)
            val vFocus = focusView.findViewById<View>(R.id.v_focus)
            val v_normal = focusView.findViewById<View>(R.id.v_normal)
            if (i == 0) {
                vFocus.visibility = View.VISIBLE
                v_normal.visibility = View.GONE
            } else {
                vFocus.visibility = View.GONE
                v_normal.visibility = View.VISIBLE
            }
            linearLayout.addView(focusView)
        }
    }

    /**
     * Shows the focus view only on the child at focusIndex. An index outside 0 until childCount
     * leaves every dot unfocused.
     */
    fun refreshIndicator(linearLayout: LinearLayout, focusIndex: Int) {
        val childCount = linearLayout.childCount
        for (i in 0 until childCount) {
            val child = linearLayout.getChildAt(i)
            val vFocus = child.findViewById<View>(R.id.v_focus)
            val v_normal = child.findViewById<View>(R.id.v_normal)
            if (i == focusIndex) {
                vFocus.visibility = View.VISIBLE
                v_normal.visibility = View.GONE
            } else {
                vFocus.visibility = View.GONE
                v_normal.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(newItem: IndexRecommend) {
        this.item = newItem
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bnTop = holder.getView<UltraViewPager>(R.id.banner_top)
        val temlist: MutableList<IndexRecommendBanner>? = item.banners
        val list = temlist?.toMutableList() ?: mutableListOf()
        // With no banners the bind returns before touching the pager, the indicators or the
        // listener, so whatever an earlier bind set stays in place.
        if (list.isNullOrEmpty()) {
            return
        }
        //轮播
        if (list.size > 1) {
            addIndicator(holder.getView<LinearLayout>(R.id.ll_indicator), list.size)
            bnTop.setInfiniteLoop(true)
            bnTop.setAutoScroll(3000)
        } else {
            // A single banner gets no dots and a pager that does not move.
            holder.getView<LinearLayout>(R.id.ll_indicator).removeAllViews()
            bnTop.disableAutoScroll()
            bnTop.setInfiniteLoop(false)
        }
        val pagerAdapter = BannerPagerAdapter()
        bnTop.setAdapter(pagerAdapter)
        // The callback refreshes the pager once the new banner list has been handed to the
        // adapter.
        pagerAdapter.setNewData(list) {
            bnTop.refresh()
        }
        bnTop.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                try {
                    // The modulo turns any pager position into a dot index, e.g. with 3 banners
                    // position 7 gives 7 % 3 = 1. Failures here are swallowed, so the dots are
                    // left unchanged.
                    val focusIndex = position % list.size
                    refreshIndicator(holder.getView<LinearLayout>(R.id.ll_indicator), focusIndex)
                } catch (e: Exception) {
                }
            }
        })
    }
}
