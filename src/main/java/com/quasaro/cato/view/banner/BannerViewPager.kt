/*
 * Wraps the library banner pager and forwards ViewPager2 page selection and scrolling to the
 * PageSelectListener given at each registration.
 */
package com.quasaro.cato.view.banner

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2

/**
 * The app's banner pager (subscription plans), reporting the selected page to a PageSelectListener.
 */
class BannerViewPager<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.zhpan.bannerview.BannerViewPager<T>(context, attrs, defStyleAttr) {

    interface PageSelectListener {
        fun onPageSelected(position: Int)
        fun onPageScrolled(position: Int) {}
    }

    /**
     * Each call adds another callback without removing earlier ones, so after repeated calls every
     * listener hears each event.
     */
    fun setPageSelectListener(listener: PageSelectListener) {
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                listener.onPageSelected(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Called on every scroll frame with only the position; the offsets are dropped.
                listener.onPageScrolled(position)
            }
        })
    }
}
