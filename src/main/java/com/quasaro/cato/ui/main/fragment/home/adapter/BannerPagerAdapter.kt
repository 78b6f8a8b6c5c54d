/*
 * Supplies the pages of a ViewPager of home banners, each inflated from main_top_banner and
 * showing a title, a description, an image and an optional bottom mask. setNewData replaces the
 * held list and then runs the caller's block. getItemPosition reports every page as gone, so after
 * a refresh all pages are destroyed and built again rather than reused. A tap on a page's image
 * records an analytics event and then opens the banner's jump target.
 */
package com.quasaro.cato.ui.main.fragment.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter

import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.glide.CatoGlideUtils
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommendBanner
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

class BannerPagerAdapter : PagerAdapter() {

    private val data = mutableListOf<IndexRecommendBanner>()

    /**
     * The list is swapped before block runs, so anything block does already sees the new count and
     * items.
     */
    fun setNewData(elements: List<IndexRecommendBanner>, block: () -> Unit) {
        data.clear()
        data.addAll(elements)
        block()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * POSITION_NONE makes the pager drop every existing page after a data change, so
     * instantiateItem runs again for each position.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return data.size
    }

    /**
     * A page is keyed by its own root view, the same object that instantiateItem returns and
     * destroyItem removes.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    @SuppressLint("MissingInflatedId")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with no parent, so the layout root's own layout params are not applied; the
        // view is attached by addView below.
        val view = LayoutInflater.from(container.context).inflate(R.layout.main_top_banner, null)
        val banner = data[position]
        val ivIcon = view.findViewById<AppCompatImageView>(R.id.iv_icon)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvTitleTip = view.findViewById<TextView>(R.id.tv_title_tip)
        val vVottomMask = view.findViewById<View>(R.id.v_bottom_mask)
        tvTitle.post {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = banner.title
        }
        tvTitleTip.text = banner.desc
        ivIcon.post {
            // A null img is passed on as an empty string.
            CatoGlideUtils.loadImg(ivIcon, banner.img ?: "")
        }
        ivIcon.setOnDebouncedClickListener {
            // Any exception from the analytics call or the jump is swallowed, so a failing jump
            // does nothing on tap.
            try {
                AnalysysUtils.clickHomeBanner(container.context, banner.title ?: "")
                JumpUtils.jump(container.context, banner.jump, "首页")
            } catch (_: Exception) {
            }
        }
        // Only a mask of exactly 1 shows the bottom mask; any other value hides it.
        if (banner.mask == 1) {
            vVottomMask.visibility = View.VISIBLE
        } else {
            vVottomMask.visibility = View.GONE
        }
        container.addView(view)
        return view
    }
}
