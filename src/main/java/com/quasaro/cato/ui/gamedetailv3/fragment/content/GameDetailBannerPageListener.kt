/*
 * Keeps the carousel's dot row in step with the ViewPager set up in initViewpager.
 */
package com.quasaro.cato.ui.gamedetailv3.fragment.content

import androidx.viewpager.widget.ViewPager
import com.quasaro.cloudgame.module.detail.GameDetailBannerEntity

class GameDetailBannerPageListener(
    private val items: MutableList<GameDetailBannerEntity>,
    private val fragment: GameDetailContentFragment
) : ViewPager.SimpleOnPageChangeListener(){
    override fun onPageSelected(position: Int) {
        try {
            // The modulo maps a looping pager position onto a dot, e.g. position 7 with 3 items
            // lights dot 1. An empty list makes the modulo throw, which the catch absorbs.
            val m = position % items.size
            fragment.refreshIndicator(fragment.mBinding?.llIndicator, m)
        } catch (e: Exception) {

        }
    }
}
