/*
 * Supplies the pages of a ViewPager carousel, inflating the banner layout for each entry and
 * loading its image through CatoGlideUtils. setNewData swaps the adapter's own copy of the list
 * before running the caller's block. Because getItemPosition returns POSITION_NONE, a data-set
 * change notification then rebuilds every page.
 */
package com.quasaro.cato.ui.gamedetailv3.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.quasaro.cato.utils.glide.CatoGlideUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.detail.GameDetailBannerEntity

/**
 * Pages of the game detail carousel: one image (game_detail_top_banner) per item.
 */
class GameDetailBannerPagerAdapter : PagerAdapter() {

    private val data = mutableListOf<GameDetailBannerEntity>()

    /** block runs after the list is replaced, so a refresh passed in sees the new data. */
    fun setNewData(elements: List<GameDetailBannerEntity>, block: () -> Unit) {
        data.clear()
        data.addAll(elements)
        block()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes ViewPager destroy and recreate each page on notifyDataSetChanged, so
        // no page keeps an old image.
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.game_detail_top_banner, container, false)
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
        CatoGlideUtils.loadImg(ivIcon, data[position].img)
        // The page view itself is the key object. isViewFromObject matches it back, and
        // destroyItem removes it.
        container.addView(view)
        return view
    }
}
