/*
 * Loads the banner ad configuration from the backend, keeps the last good result in a shared
 * in-memory cache, and turns one page key's item list into an auto-scrolling UltraViewPager
 * carousel. Public calls go through checkBannerAdExist, which gets the cached or fetched entity
 * from loadBannerAds and reports the page's non-empty list, or null, to its callback. A list is
 * handed to generateAdBanners for per-page styling. A null either hides the container or hands off
 * to the caller's fallback block, and results arrive only through callbacks.
 */
package com.quasaro.cloudgame.module.banner

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.utils.CommonHelper
import com.tmall.ultraviewpager.UltraViewPager
import network.ApiObserver
import network.RxSchedulers

object BannerAdsManager {

    /**
     * Shared by every page key, so one fetch serves all screens until it is cleared by
     * resetBannerAds, an error, or a 200 response whose data is null.
     */
    private var bannerAds: BannerAdEntity? = null

    /**
     * 是否有全局后台广告，有就展示
     * 没有就执行block展示预设的聚合广告
     */
    fun autoSetupBackendOrUnionAds(
        context: Context,
        adContainer: ViewGroup,
        adHeight: Int = -2,
        page: String,
        unionPosition: Int,
        block: (() -> Unit)? = null
    ) {
        // Both branches run only inside the load callback. After a failed request or a non-200
        // status, the union ad branch runs.
        checkBannerAdExist(page) {
            // it is either a non-empty item list for this page or null, which covers no items, an
            // unmapped page and a failed load.
            if (it != null) {
                //后台广告
                val ad = generateAdBanners(context, it, page)
                // -1 is MATCH_PARENT width, and the default adHeight of -2 means WRAP_CONTENT
                // height; the view is appended to whatever the container already holds.
                adContainer.addView(ad, FrameLayout.LayoutParams(-1, adHeight))
                adContainer.visibility = View.VISIBLE

            } else {
                //预设的聚合广告
                CommonHelper.getConfig { config ->
                    config?.apply {
                        // The fallback block runs only when the config is non-null and
                        // checkIfNeedShowAd(unionPosition) returns true; otherwise the container
                        // is left as it was.
                        if (checkIfNeedShowAd(unionPosition)) {
                            block?.invoke()
                        }
                    }
                }
            }
        }
    }

    /**
     * 检查是否有全局后台广告
     */
    private fun checkBannerAdExist(page: String, block: ((List<BannerAdItemEntity>?) -> Unit)?) {
        loadBannerAds({
            // Page keys not listed here, such as PAGE_VIP_ZONE and PAGE_LOGIN_SIGN, map to null,
            // and an empty list also becomes null, so callers only ever receive a non-empty list.
            val items = when (page) {
                PAGE_MEMBER_CENTER -> it.memberCenter
                PAGE_RECHARGE_CENTER -> it.rechargeCenter
                PAGE_MEMBER_WELFARE -> it.memberWelfare
                PAGE_PROP_SHOP -> it.propShop
                PAGE_GAME_DETAIL -> it.gameDetail
                PAGE_MAIN_MINE -> it.mine
                PAGE_SEARCH -> it.searchBanners
                PAGE_MAIN_TOGETHER -> it.together
                PAGE_TASK_CENTER -> it.taskCenter
                PAGE_QUEUE -> it.queuePage
                PAGE_RECHARGE -> it.rechargePage
                else -> null
            }?.takeIf { it.isNotEmpty() }
            if (items != null) {
                block?.invoke(items)
            } else {
                block?.invoke(null)
            }
        }) { block?.invoke(null) }
    }

    /**
     * 返回当前页面的Banner Ad View
     */
    private fun getPageBannerAd(
        context: Context,
        page: String,
        block: (View?) -> Unit
    ) {
        checkBannerAdExist(page) {
            if (it != null) {
                val bannerAdView = generateAdBanners(context, it, page)
                block(bannerAdView)
            } else {
                block(null)
            }
        }
    }


    private fun loadBannerAds(block: ((BannerAdEntity) -> Unit)?, onFailed: (() -> Unit)?) {
        // Without a callback the cached data is not enough, so the request still goes out
        bannerAds?.let {
            // A cached entity with a callback is served synchronously, with no network call.
            if (block != null) {
                block(it)
                return
            }
        }
        // The callback fires only for status 200 with non-null data; otherwise onFailed fires. An
        // error, or a 200 with null data, clears the cache. Any other status leaves the cache untouched.
        ApiFactory.gitApiService().getBannerAds(RequestParams().getRequestBody())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<BannerAdsRespEntity>() {
                override fun onError(e: Throwable) {
                    bannerAds = null
                    onFailed?.invoke()
                }

                override fun onSuccess(data: BannerAdsRespEntity?) {
                    // A null response body calls onFailed and keeps the cache as it was.
                    data?.apply {
                        if (status == 200) {
                            this.data?.let {
                                bannerAds = it
                                block?.invoke(it)
                            } ?: kotlin.run {
                                bannerAds = null
                                onFailed?.invoke()
                            }
                        } else {
                            onFailed?.invoke()
                        }
                    } ?: onFailed?.invoke()
                }
            })
    }

    fun generateAdBanners(
        context: Context,
        data: List<BannerAdItemEntity>,
        page: String
    ): UltraViewPager {
        val bannerView = UltraViewPager(context)
        // Indicator dots and infinite looping are set up only for two or more items; a single
        // banner gets neither but still auto-scrolls.
        if (data.size > 1) {
            bannerView.initIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(Color.WHITE)
                .setNormalColor(Color.parseColor("#DEDEDE"))
                .setRadius(SizeUtils.dp2px(3f))
                .setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
                .setMargin(0, 0, 0, SizeUtils.dp2px(10f))
                .setIndicatorPadding(SizeUtils.dp2px(8f))
                .build()
            bannerView.setInfiniteLoop(true)
        }
        // Auto-scroll interval in milliseconds, so pages advance every 3 seconds.
        bannerView.setAutoScroll(3000)

        // Pages not matched below keep 5 dp for all three values; PAGE_PROP_SHOP drops all three
        // to 0, and PAGE_MEMBER_CENTER has no margins and an 8 dp radius. The adapter applies
        // topMargin as the image's bottom margin.
        var margin = SizeUtils.dp2px(5f)
        var topMargin = SizeUtils.dp2px(5f)
        var radius = SizeUtils.dp2px(5f)
        when (page) {
            PAGE_MEMBER_CENTER -> {
                margin = 0
                topMargin = 0
                radius = SizeUtils.dp2px(8f)
            }
            PAGE_PROP_SHOP -> {
                margin = 0
                topMargin = 0
                radius = 0
            }
            PAGE_RECHARGE_CENTER, PAGE_MAIN_MINE, PAGE_MAIN_TOGETHER, PAGE_TASK_CENTER, PAGE_QUEUE -> {
                margin = 0
                topMargin = 0
            }
        }

        val adapter = BannerPagerAdapter(margin, topMargin, radius, page)
        bannerView.setAdapter(adapter)
        // The adapter is attached first and then filled; the refresh in the callback rebuilds the
        // pages because the adapter returns POSITION_NONE for every item.
        adapter.setNewData(data.toMutableList()) {
            bannerView.refresh()
        }
        return bannerView
    }

    /**
     * Only clears the cache, so the next load goes to the network.
     */
    fun resetBannerAds() {
        bannerAds = null
    }


    fun setupBanner(context: Context, page: String, container: FrameLayout?) {
        setupBanner(context, page, container, null)
    }

    /**
     * 尝试显示后台Banner广告
     * @param context
     * @param page 页面
     * @param container Banner容器
     */
    private fun setupBanner(
        context: Context,
        page: String,
        container: FrameLayout?,
        block: (() -> Unit)? = null
    ) {
        // With a null container nothing happens and block is never invoked; otherwise block runs
        // after the container is filled or hidden.
        getPageBannerAd(context, page) {
            container?.let { con ->
                if (it != null) {
                    con.addView(it, FrameLayout.LayoutParams(-1, -1))
                    con.visibility = View.VISIBLE
                } else {
                    con.visibility = View.GONE
                }
                block?.invoke()
            }
        }
    }
}
