/*
 * Updates the banner indicator when the vertical scroll pager selects a page; scroll progress is
 * ignored.
 */
package com.quasaro.cato.ui.main.fragment.vip.adapter

import com.quasaro.cato.view.banner.BannerHomeViewPager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.chad.library.adapter.base.BaseViewHolder

class RaisedScrollPageSelectListener(
    private val verticalScrollList: List<IndexRecommendItem>,
    private val adapter: HomeVipAdapter,
    private val helper: BaseViewHolder
) : BannerHomeViewPager.PageSelectListener {
    override fun onPageScrolled(position: Int) {}
    override fun onPageSelected(position: Int) {
        try {
            // Wraps looping positions into the list, so 5 with 2 items gives 1; an empty list
            // throws here, and the catch skips the refresh.
            val pos = position % verticalScrollList.size
            adapter.refreshIndicator(helper.getView(R.id.ll_banner_indicator), pos)
        } catch (e: Exception) {
        }
    }
}
