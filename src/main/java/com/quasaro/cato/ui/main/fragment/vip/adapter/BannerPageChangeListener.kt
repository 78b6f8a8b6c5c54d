/*
 * Keeps a banner's dot indicator in step with the pager by turning the selected page into a banner
 * index.
 */
package com.quasaro.cato.ui.main.fragment.vip.adapter

import androidx.viewpager.widget.ViewPager

import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.chad.library.adapter.base.BaseViewHolder

class BannerPageChangeListener(
    private val item: IndexRecommend,
    private val adapter: HomeVipAdapter,
    private val holder: BaseViewHolder
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        try {
            item.banners?.let { banners ->
                if (banners.size > 0) {
                    // The modulo maps positions past the banner count back into range, so position
                    // 7 with 3 banners gives index 1; the size check avoids dividing by zero.
                    val pos = position % banners.size
                    adapter.refreshIndicator(holder.getView(R.id.ll_indicator), pos)
                }
            }
        } catch (e: Exception) {
        }
    }
}
