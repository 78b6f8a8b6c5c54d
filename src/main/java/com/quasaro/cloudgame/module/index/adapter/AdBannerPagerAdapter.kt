/*
 * Shows one rounded, center-cropped image page per banner entry in a ViewPager, loading each
 * entry's picture with CatoGlideUtils.loadImg. instantiateItem builds a page, attaches it to the
 * container and returns the page itself as the pager's key. destroyItem detaches that same view. A
 * tap on a page records the banner title through AnalysysUtils, then copies the entry's jump
 * fields into a JumpPageBean and passes it to InAppJumpUtil.
 */
package com.quasaro.cloudgame.module.index.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.android.common.widget.radius.RadiusImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.glide.CatoGlideUtils
import com.quasaro.cloudgame.bean.JumpPageBean
import com.quasaro.cloudgame.module.banner.BannerAdItemEntity
import com.quasaro.cloudgame.tools.InAppJumpUtil

class AdBannerPagerAdapter(
    private val data: List<BannerAdItemEntity> = ArrayList(),
    val radius: Int = SizeUtils.dp2px(16f)
) : PagerAdapter() {

    override fun getCount(): Int {
        return data.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view as its key, so checking identity is enough to
        // match a page to its key.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val entity = data[position]
        return RadiusImageView(container.context).apply {
            this.layoutParams = ViewPager.LayoutParams()
            this.setCornerRadius(radius)
            this.scaleType = ImageView.ScaleType.CENTER_CROP
            this.setOnClickListener {
                try {
                    // The analytics call needs a non-null Activity. If neither the view's context
                    // nor the top activity gives one, the !! throws, the empty catch swallows it,
                    // and the jump below does not run either.
                    AnalysysUtils.clickHomeBanner(
                        (it.context as? Activity
                            ?: ActivityUtils.getTopActivity())!!, entity.title ?: ""
                    )

                    val activity = it.context as? Activity ?: ActivityUtils.getTopActivity()
                    val page = JumpPageBean().apply {
                        this.jump_id = entity.jump?.jump_id
                        this.jump_type = entity.jump?.jump_type
                        this.jump_page = entity.jump?.jump_page
                        this.url = entity.jump?.url
                        this.from = entity.jump?.from
                    }
                    InAppJumpUtil.Jump(activity, page, "首页")
                } catch (e: Exception) {
                }
            }
            CatoGlideUtils.loadImg(this, entity.pic ?: "")
            // The pager expects instantiateItem to attach the view itself; returning the view
            // alone would leave the page blank.
            container.addView(this)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE marks every page as stale after notifyDataSetChanged, so the pager
        // destroys and recreates all pages instead of reusing them.
        return POSITION_NONE
    }

}
