/*
 * Binds a single-item row (SingleLayoutHelper) that shows the recommendation's ad banners in an
 * UltraViewPager with 16dp margins on each side. refreshData swaps the IndexRecommend and rebinds
 * the row. Each bind then creates a new AdBannerPagerAdapter over a copy of adBanners.
 */
package com.quasaro.cato.ui.main.fragment.home.newadapter

import android.annotation.SuppressLint
import android.content.Context
import com.quasaro.cato.adapter.BaseDelegateAdapter
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.banner.BannerAdItemEntity
import com.quasaro.cloudgame.module.index.adapter.AdBannerPagerAdapter
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.chad.library.adapter.base.BaseViewHolder
import com.tmall.ultraviewpager.UltraViewPager
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import util.DensityUtils

class MainAdBannerAdapter(context: Context, item: IndexRecommend) :
    BaseDelegateAdapter(
        context, SingleLayoutHelper(),
        R.layout.main_banner_h_item, 1, 14
    ) {

    var context: Context = context
    var item: IndexRecommend = item

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(newItem: IndexRecommend) {
        this.item = newItem
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val uvpAdBanner = holder.getView<UltraViewPager>(R.id.uvp_ad_banner)
        uvpAdBanner.setItemMargin(DensityUtils.dp2px(16f),
            0, DensityUtils.dp2px(16f), 0)
        val temList: List<BannerAdItemEntity>? = item.adBanners
        // A null adBanners becomes an empty list, so the pager still gets an adapter and simply
        // shows nothing.
        val list = temList?.toMutableList() ?: mutableListOf()
        uvpAdBanner.setAdapter(AdBannerPagerAdapter(list))

        //轮播
        if ((temList?.size ?: 0) > 1) {
            // More than one banner loops and advances every 3000 ms. With zero or one banner,
            // looping and auto-scroll are turned off so a lone banner stays still.
            uvpAdBanner.setInfiniteLoop(true)
            uvpAdBanner.setAutoScroll(3000)
        } else {
            // Errors while turning looping and auto-scroll off are swallowed so the bind still
            // completes.
            try {
                uvpAdBanner.setInfiniteLoop(false)
                uvpAdBanner.disableAutoScroll()
            } catch (e: Exception) {
            }
        }
    }
}
