/*
 * Binds a single-row section holding an UltraViewPager to an item's ad banners.
 */
package com.quasaro.cloudgame.module.index.adapter

import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.chad.library.adapter.base.BaseViewHolder
import com.tmall.ultraviewpager.UltraViewPager
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

class IndexAdBannerAdapter : IndexMixAdapter(R.layout.holder_index_recommend_ad_banner, SingleLayoutHelper()) {

    override fun convert(holder: BaseViewHolder, item: IndexRecommend?, position: Int) {
        if (item == null) {
            return
        }
        holder.getView<UltraViewPager>(R.id.index_recommend_ad_banner_vp).run {
            // A null banner list gives the pager an empty adapter.
            adapter = AdBannerPagerAdapter(item.adBanners?.toMutableList() ?: ArrayList())
            // Looping and a 3000 ms auto-scroll are switched on only with two or more banners.
            if ((item.adBanners?.size ?: 0) > 1) {
                setInfiniteLoop(true)
                setAutoScroll(3 * 1000)
            }
        }

    }


}
