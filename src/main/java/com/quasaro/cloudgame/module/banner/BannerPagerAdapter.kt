/*
 * Builds one ViewPager page per banner item: a rounded, center-cropped image inset by the
 * constructor's spacing, a white title view pinned to its bottom-left, and a click that opens the
 * item's in-app jump target. The item list lives here and setNewData replaces all of it. Because
 * getItemPosition returns POSITION_NONE, a refresh from the caller recreates every page from the
 * new list. Each page's root FrameLayout is both the view added to the pager and the key object
 * ViewPager tracks.
 */
package com.quasaro.cloudgame.module.banner

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.android.common.widget.radius.RadiusImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.quasaro.cloudgame.bean.JumpPageBean
import com.quasaro.cloudgame.module.statistics.AnalysysEvent
import com.quasaro.cloudgame.tools.InAppJumpUtil

/**
 * Defaults match BannerAdsManager's 5 dp fallbacks; page is read only inside the click handler.
 */
class BannerPagerAdapter(
    private val margin: Int = SizeUtils.dp2px(5f),
    private val topMargin: Int = SizeUtils.dp2px(5f),
    private val radius: Int = SizeUtils.dp2px(5f),
    private val page: String
) : PagerAdapter() {
    private val data = arrayListOf<BannerAdItemEntity>()
    override fun getCount(): Int {
        return data.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Works because instantiateItem returns the page view itself as its key.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // position indexes the list directly, so it must be below getCount().
        val banner = data[position]
        val imageContainer = FrameLayout(container.context)
        val bannerImage = RadiusImageView(container.context)
        bannerImage.layoutParams = ViewPager.LayoutParams()
        bannerImage.setCornerRadius(radius)
        bannerImage.scaleType = ImageView.ScaleType.CENTER_CROP
        imageContainer.addView(
            bannerImage, FrameLayout.LayoutParams(-1, -1).apply {
                // Side insets come from margin, and the topMargin value is used as the bottom
                // inset, leaving space under the image.
                marginStart = margin
                marginEnd = margin
                bottomMargin = topMargin
            })

        //标题文字
        val titleView = TextView(container.context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21f)
            setTextColor(Color.WHITE)
        }
        // Wrap-content title placed 15 dp from the start edge and 22 dp above the bottom of the
        // page.
        imageContainer.addView(
            titleView, FrameLayout.LayoutParams(-2, -2).apply {
                marginStart = SizeUtils.dp2px(15f)
                bottomMargin = SizeUtils.dp2px(22f)
                gravity = Gravity.BOTTOM
            }
        )

        bannerImage.setOnClickListener {
            when(page){
                PAGE_MEMBER_CENTER -> {
                    AnalysysEvent.ENTER_LOGIN_PAGE
                }
                PAGE_LOGIN_SIGN -> {
                    AnalysysEvent.ENTER_LOGIN_PAGE
                }
                PAGE_MEMBER_WELFARE -> {
                    AnalysysEvent.ENTER_LOGIN_PAGE
                }
                PAGE_PROP_SHOP -> {
                    AnalysysEvent.ENTER_LOGIN_PAGE
                }
                PAGE_GAME_DETAIL -> {
                    AnalysysEvent.ENTER_LOGIN_PAGE
                }
                PAGE_VIP_ZONE -> {
                    AnalysysEvent.ENTER_LOGIN_PAGE
                }
                PAGE_TASK_CENTER -> {
                    AnalysysEvent.ENTER_LOGIN_PAGE
                }
                PAGE_MAIN_MINE -> {
                    AnalysysEvent.ENTER_LOGIN_PAGE
                }
                PAGE_SEARCH -> {
                    AnalysysEvent.ENTER_LOGIN_PAGE
                }
                PAGE_MAIN_TOGETHER -> {
                    AnalysysEvent.ENTER_LOGIN_PAGE
                }
                PAGE_QUEUE -> {
                    AnalysysEvent.ENTER_LOGIN_PAGE
                }
                PAGE_RECHARGE -> {
                    AnalysysEvent.ENTER_LOGIN_PAGE
                }
                PAGE_RECHARGE_CENTER -> {
                    AnalysysEvent.ENTER_LOGIN_PAGE
                }
                else -> null
            }
            // Falls back to ActivityUtils.getTopActivity() when the view's context is not an Activity.
            val activity = (it.context as? Activity) ?: ActivityUtils.getTopActivity()
            // The jump request copies the item's id, type, page, url, from and extra fields
            // unchanged and passes the fixed label "首页" as the third argument.
            InAppJumpUtil.Jump(activity, JumpPageBean().apply {
                this.jump_id = banner.jumpId
                this.jump_type = banner.jumpType
                this.jump_page = banner.jumpPage
                this.url = banner.url
                this.from = banner.from
                this.extra = banner.extra
            }, "首页")
        }
        Glide.with(bannerImage).load(banner.pic ?: "").into(bannerImage)
        // ViewPager expects the page to be added to the container here; destroyItem later removes
        // this same view.
        container.addView(imageContainer)
        return imageContainer
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes every existing page be destroyed and rebuilt whenever the pager is
        // refreshed, so replaced data always shows.
        return PagerAdapter.POSITION_NONE
    }

    /**
     * Replaces rather than appends, then runs block synchronously. The adapter never notifies the
     * pager itself, so the caller triggers the refresh in block.
     */
    fun setNewData(elements: List<BannerAdItemEntity>, block: () -> Unit) {
        data.clear()
        data.addAll(elements)
        block.invoke()
    }
}
