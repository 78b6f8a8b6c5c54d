package com.quasaro.cato.view.banner

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem

/**
 * The banner pager of the home modules (IndexRecommendItem pages), reporting the selected page to
 * a listener.
 */
class BannerHomeViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.zhpan.bannerview.BannerViewPager<IndexRecommendItem>(context, attrs, defStyleAttr) {

    interface OnPageSelectListener {
        fun onPageSelected(position: Int)
    }

    /**
     * A listener that also hears the page being scrolled.
     */
    interface PageSelectListener : OnPageSelectListener {
        fun onPageScrolled(position: Int)
    }

    fun setPageSelectListener(listener: OnPageSelectListener) {
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                (listener as? PageSelectListener)?.onPageScrolled(position)
            }

            override fun onPageSelected(position: Int) {
                listener.onPageSelected(position)
            }
        })
    }
}
