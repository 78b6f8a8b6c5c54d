/*
 * Binds a multi-type home/VIP feed where each IndexRecommend row carries a viewType: init maps
 * that type to a layout, and convert sends it to one set* method that fills the recycled views.
 * Most row binders build a fresh child adapter on every bind, and several clear old listeners
 * first so that recycling does not stack them. The owning screen gets two callbacks. block
 * receives a newly tapped discovery tab index. offXBlock receives a tab-strip pixel offset and the
 * first visible tab index. The screen pushes state back through scrollTab, setSelected and
 * setTopBannerStatus, which act on fields filled while binding. IndexRecommendDiffCallback, used
 * through calculateDiff, decides which rows match between an old and a new list.
 */
package com.quasaro.cato.ui.main.fragment.vip.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quasaro.cato.bean.AuthorityBean
import com.quasaro.cato.bean.MainGridListBean
import com.quasaro.cato.dialog.benefits.SubscriptionsBenefitsDialog
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cato.language.LanguagePublicData
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.CatoLoginManager
import com.quasaro.cato.manager.ListLabelManager
import com.quasaro.cato.manager.subscriptions.SubUiManager
import com.quasaro.cato.ui.gamelist.GameListActivity
import com.quasaro.cato.ui.main.fragment.home.adapter.BannerPagerAdapter
import com.quasaro.cato.ui.main.fragment.home.adapter.DiscoveryTabAdapter
import com.quasaro.cato.ui.main.fragment.home.adapter.VerticalScrollAdapter
import com.quasaro.cato.ui.main.fragment.home.newadapter.MainGridChildAdapter
import com.quasaro.cato.ui.main.fragment.home.newadapter.RecentDataAdapter
import com.quasaro.cato.ui.subscription.SubscriptionActivity
import com.quasaro.cato.ui.subscription.fragment.subscriptions.adapter.SubscriptionsBenefitsAdapter
import com.quasaro.cato.ui.subscription.fragment.subscriptions.adapter.SubscriptionsBenefitsItemAdapter
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cato.utils.glide.CatoGlideUtils
import com.quasaro.cato.utils.helper.StartSnapHelper
import com.quasaro.cato.utils.img.FixedHeightTransformation
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cato.utils.pay.PayTypeUtils
import com.quasaro.cato.view.banner.BannerHomeViewPager
import com.quasaro.cato.view.banner.IndicatorView
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.adapter.AdBannerPagerAdapter
import com.quasaro.cloudgame.module.index.entity.Discovers
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tmall.ultraviewpager.UltraViewPager

import util.DateHelper
import util.DensityUtils
import com.blankj.utilcode.util.GsonUtils

/**
 * block is called only when a discovery tab that differs from the current selection is tapped.
 * offXBlock is called on every scroll of the discovery tab strip, after a tab tap, and from
 * scrollTab. Both are optional, and a null callback is skipped.
 */
class HomeVipAdapter(data: MutableList<IndexRecommend>, val block: ((Int) -> Unit)? = null,
    val offXBlock: ((Int,Int) -> Unit)? = null,
) :
    BaseMultiItemQuickAdapter<IndexRecommend, BaseViewHolder>(data){
    /**
     * Holds the top banner pager from the most recent setBanner bind, so setTopBannerStatus can
     * pause or resume it. It is set to null when the bound row has no banner_top view.
     */
    private var topBanner: UltraViewPager? =null

    /**
     * The tab adapter and layout manager are replaced on each setDiscovers bind and kept here, so
     * scrollTab can drive the strip from outside the binding code.
     */
    private var discoveryTabAdapter: DiscoveryTabAdapter? = null
    private var discoveryLayoutManager: LinearLayoutManager? = null
    /**
     * The selected discovery tab index, shared by setDiscovers, scrollTab and setSelected. It
     * lasts across rebinds, so a recycled tab strip comes back with the same tab highlighted and
     * scrolled into view.
     */
    private var selectedPosition = 0
    private var verticalOffset = 0

    /**
     * Each viewType registered here needs a matching branch in convert, or rows of that type
     * inflate their layout but stay unbound. Types 10011 to 10015 are registered alongside the
     * small numeric types that come from the feed data.
     */
    init {
        addItemType(10011, R.layout.main_title_item)
        addItemType(1, R.layout.main_banner_item)
        addItemType(6, R.layout.item_main_grid_v2)
        addItemType(12, R.layout.main_recommend_game_banner_v2)
        addItemType(3, R.layout.main_popular_game_banner)
        addItemType(14, R.layout.main_banner_h_item)

        addItemType(20, R.layout.main_new_game_item)
        addItemType(21, R.layout.main_new_game_up_item)
        addItemType(22, R.layout.item_home_vip_top)

        addItemType(10014, R.layout.item_vip_sub_list_benefits)
        addItemType(10013, R.layout.item_vip_sub_top)
        addItemType(19, R.layout.main_item_discovers)
        addItemType(10015, R.layout.main_discovery_item)

    }

    /**
     * Localized duration suffixes for setSubList's price text, keyed by memberType. Because these
     * are lazy, each string is read once, on first use, and then kept for the life of the adapter.
     */
    private val weekVIP by lazy { CatoLanguageDataManager.getLanguageHashMap("Week_VIP") }
    private val monthVIP by lazy { CatoLanguageDataManager.getLanguageHashMap("Month_VIP") }
    private val qutartVIP by lazy { CatoLanguageDataManager.getLanguageHashMap("Qutart_VIP") }
    private val yearVIP by lazy { CatoLanguageDataManager.getLanguageHashMap("Year_VIP") }
    private val trialVIP by lazy { CatoLanguageDataManager.getLanguageHashMap("Trial_VIP") }

    /**
     * Rebuilds the dot row so it has exactly `number` children, with only the first one shown as
     * focused. With `number` equal to 0 the row is left empty.
     */
    @SuppressLint("InflateParams")
    private fun addIndicator(ll: LinearLayout, number: Int) {
        ll.removeAllViews()
        for (i in 0 until number) {
            val childView = LayoutInflater.from(mContext).inflate(R.layout.indicator_focus, null)
            val vFocus = childView.findViewById<View>(R.id.v_focus)
            val vNormal = childView.findViewById<View>(R.id.v_normal)
            // Every dot view holds a focused state and a normal state, and exactly one of them is
            // visible at a time.
            if (i == 0) {
                vFocus.visibility = View.VISIBLE
                vNormal.visibility = View.GONE
            } else {
                vFocus.visibility = View.GONE
                vNormal.visibility = View.VISIBLE
            }
            ll.addView(childView)
        }
    }

    /**
     * Moves the focus to the dot at `position` and clears every other dot. If `position` is at or
     * beyond childCount, every dot ends up unfocused. That is why callers fold looping pager
     * positions with `%` first.
     */
    internal fun refreshIndicator(ll: LinearLayout, position: Int) {
        val count = ll.childCount
        for (i in 0 until count) {
            val childView = ll.getChildAt(i)
            val vFocus = childView.findViewById<View>(R.id.v_focus)
            val vNormal = childView.findViewById<View>(R.id.v_normal)
            if (i == position) {
                vFocus.visibility = View.VISIBLE
                vNormal.visibility = View.GONE
            } else {
                vFocus.visibility = View.GONE
                vNormal.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Configures the ad carousel with 16 dp side margins. A null adBanners list becomes an empty
     * adapter instead of an error.
     */
    private fun setAdBanner(helper: BaseViewHolder?, item: IndexRecommend) {
        helper?.getView<UltraViewPager>(R.id.uvp_ad_banner)?.let { viewPager ->
            viewPager.setItemMargin(
                DensityUtils.dp2px(16f), 0, DensityUtils.dp2px(16f), 0
            )
            viewPager.adapter =
                AdBannerPagerAdapter(item.adBanners?.toMutableList() ?: mutableListOf())
            // 如果banner轮播子项目大于1，则开启循环滚动和自动滚动
            if ((item.adBanners?.size ?: 0) > 1) {
                // Looping and auto-scroll every 3000 ms are turned on only when there are at least
                // two ads. A single ad stays static.
                viewPager.setInfiniteLoop(true)
                viewPager.setAutoScroll(3000)
            } else {
                viewPager.setInfiniteLoop(false)
            }
        }
    }

    /**
     * Rebuilds the top banner pager. The old adapter is detached, and the pager is marked as
     * temporarily detached. The new adapter, the loop settings and the page listener are then
     * applied in a posted runnable. An empty or null banner list hides the pager instead.
     */
    private fun setBanner(helper: BaseViewHolder?, item: IndexRecommend) {
        helper?.getView<UltraViewPager>(R.id.banner_top)?.let { viewPager ->
            viewPager.adapter = null
            // setTopBannerStatus later calls onFinishTemporaryDetach or onStartTemporaryDetach
            // again on this same pager to resume or pause it.
            viewPager.onStartTemporaryDetach()
            viewPager.post {
                item.banners?.takeIf { it.isNotEmpty() }?.let { banners ->
                    // 如果banner轮播子项目大于1，则开启循环滚动和自动滚动
                    if (banners.size > 1) {
                        viewPager.setInfiniteLoop(true)
                        viewPager.setAutoScroll(3000)
                    } else {
                        viewPager.setInfiniteLoop(false)
                    }

                    val bannerPageAdapter = BannerPagerAdapter()
                    viewPager.adapter = bannerPageAdapter
                    // refresh() runs as the completion callback of setNewData, so the pager
                    // redraws only after the new banner list is in place.
                    bannerPageAdapter.setNewData(banners.toMutableList()) { viewPager.refresh() }

                    viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        }

                        // Looping pages can report positions beyond the banner count, so the index
                        // is folded with modulo. For example, position 7 with 3 banners focuses
                        // dot 1.
                        override fun onPageSelected(position: Int) {
                            val size = item.banners?.size ?: 0
                            if (size > 0) {
                                helper.getView<LinearLayout>(R.id.ll_indicator)?.let {
                                    refreshIndicator(it, position % size)
                                }
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }
                    })
                    viewPager.visibility = View.VISIBLE
                } ?: run {
                    viewPager.visibility = View.GONE
                }
            }
            // The pager is remembered at once, before the posted rebuild runs, so
            // setTopBannerStatus can act on it even during that gap.
            this.topBanner = viewPager
        } ?: run {
            topBanner = null
        }

        // 初始化指示器
        item.banners?.let { banners ->
            helper?.getView<LinearLayout>(R.id.ll_indicator)?.let { ll ->
                ll.post {
                    // Posted on the dot row, so the dots are rebuilt after the current layout
                    // pass. They start with dot 0 focused, whatever page the pager is showing.
                    addIndicator(ll, banners.size)
                }
            }
        }
    }

    /**
     * Binds the horizontal discovery tab strip, but only when discovers is non-empty. The new
     * adapter and layout manager go into fields for scrollTab. The stored selectedPosition is
     * re-applied as both the highlight and the scroll position.
     */
    private fun setDiscovers(helper: BaseViewHolder?, item: IndexRecommend?) {
        item ?: return
        item.discovers?.takeIf { it.isNotEmpty() }?.let { discovers ->
            helper?.setText(R.id.tv_title, item.title)

            val edList  = lazy { arrayListOf<Discovers>() }
            edList.value.addAll(discovers)
            // The tab adapter receives its own copy of the discovers list, so later changes to
            // item.discovers do not reach it.
            discoveryTabAdapter = DiscoveryTabAdapter(edList.value)

            val rvNavigation = helper?.getView<RecyclerView>(R.id.rv_discovers_tab)
            // The strip scrolls only horizontally. Vertical scrolling is disabled so that vertical
            // gestures pass through to the parent feed list.
            discoveryLayoutManager = object : LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollVertically(): Boolean = false
            }
            rvNavigation?.apply {
                layoutManager = discoveryLayoutManager
                adapter = discoveryTabAdapter
            }
            discoveryTabAdapter?.setSelected(selectedPosition)
            rvNavigation?.scrollToPosition(selectedPosition)
            // Clearing first keeps exactly one scroll listener on a recycled strip. Otherwise each
            // rebind would add another listener and fire offXBlock several times per scroll.
            rvNavigation?.clearOnScrollListeners()
            rvNavigation?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    try {
                        // Reports the left pixel edge of the first visible tab together with its
                        // index. For example, if tab 2 is partly scrolled off by 30 px, offXBlock
                        // receives (-30, 2). Errors such as a missing layout manager are ignored.
                        val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager)
                            .findFirstVisibleItemPosition()
                        val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager)
                            .findViewByPosition(firstVisibleItemPosition)
                        offXBlock?.invoke(firstVisibleItem?.left ?: 0, firstVisibleItemPosition)
                    } catch (_: Exception) {
                    }
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
            // The highlight, the scroll, the offset report (0) and block are all skipped when the
            // tapped tab is already selected, so repeated taps do nothing.
            discoveryTabAdapter?.setOnItemClickListener { adapter, view, position ->
                try {
                    if (selectedPosition != position) {
                        selectedPosition = position
                        rvNavigation?.scrollToPosition(selectedPosition)
                        offXBlock?.invoke(0, selectedPosition)

                        discoveryTabAdapter?.setSelected(selectedPosition)
                        // block gets the new index after the strip has already moved and been
                        // re-highlighted.
                        block?.invoke(position)
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Binds a single discovery card from the first entry of discoverList. A missing holder, item
     * or first entry leaves the views as they were.
     */
    private fun setDiscoversGameList(helper: BaseViewHolder?, item: IndexRecommend?) {
        helper ?: return
        val data = item ?: return
        // This local `item` shadows the row parameter. From here on it refers to the discovery
        // entry, not to the IndexRecommend row.
        val item = data.discoverList?.getOrNull(0) ?: return

        Glide.with(helper.itemView)
            .load(item.mainImg).apply(
            RequestOptions.bitmapTransform(
                RoundedCorners(SizeUtils.dp2px(16f))
            )
        ).into(helper.getView<ImageView>(R.id.iv_discovery_icon))

        helper.setText(R.id.tv_discovery_des, item.desc)
        // The local-server icon is hidden first, so a recycled card never keeps the icon from its
        // previous game. setLocalService then receives the icon, the name view, the title and the
        // text color.
        helper.setGone(R.id.iv_discovery_name_local, false)
        TimeTextUtils.setLocalService(mContext,
            helper.getView<ImageView>(R.id.iv_discovery_name_local),
            helper.getView<TextView>(R.id.tv_discovery_name),
            item.title ?: "",
            "#ffffff",
            item.isLocalServer)
        ListLabelManager.setLabel(mContext, helper.getView(R.id.rv_discovery_label), item.hasGameTags)

        // With BaseViewHolder.setGone, true means visible and false means gone, so the VIP badge
        // appears only when isVip equals 1.
        if (item.isVip == 1) {
            helper.setGone(R.id.iv_vip_tip, true)
        } else {
            helper.setGone(R.id.iv_vip_tip, false)
        }
        // A debounced tap records the analytics click and then jumps with the entry's jump data.
        // Any exception, from either step, is swallowed.
        helper.getView<View>(R.id.v_discovery_content).setOnDebouncedClickListener {
            try {
                AnalysysUtils
                    .clickHomeModule(mContext, item)
                JumpUtils.jump(mContext, item.jump, "\u9996\u9875")
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Fills the member header in one of three states. With no user token it shows the logged-out
     * state. With a user who has no subscription it shows the upgrade prompt. With a subscription
     * that has subscribeInfo it shows the plan logo and the expiry date. It also builds the
     * benefit list from item.list.
     */
    @SuppressLint("SetTextI18n")
    private fun setGameTop(helper: BaseViewHolder?, item: IndexRecommend) {
        // 多语言
        val tvBenefitsTxt = CatoLanguageDataManager.getLanguageHashMap("benefits")
        val langNotLogged = CatoLanguageDataManager.getLanguageHashMap("not_logged")
        val langExpireTips = CatoLanguageDataManager.getLanguageHashMap("expire_tip")
        val langtvBeVip = CatoLanguageDataManager.getLanguageHashMap("login")
        helper?.setText(R.id.tv_membership_benefits, tvBenefitsTxt)

        // 用户数据
        val mAccountData = if (CommonHelper.getUserToken() != null) {
            // Account data is read only when a user token exists. Otherwise mAccountData stays
            // null and the logged-out branch runs.
            CommonHelper.getUserData()
        } else {
            null
        }

        val ivIcon = helper?.getView<ImageFilterView>(R.id.iv_subscriptions_icon)
        val tvNickName = helper?.getView<AppCompatTextView>(R.id.tv_subscriptions_nickname)
        val tvDurationNum = helper?.getView<AppCompatTextView>(R.id.tv_subscriptions_duration_num)
        val ivGoodsLogo = helper?.getView<AppCompatImageView>(R.id.iv_goods_logo)
        val tvBeVip = helper?.getView<AppCompatTextView>(R.id.tv_be_vip)
        val bg = helper?.getView<View>(R.id.v_subscriptions_msg)

        // Both views start hidden, and the branches below show them only in the states that need
        // them. This keeps a recycled header from carrying over the previous state.
        ivGoodsLogo?.visibility = View.GONE
        tvBeVip?.visibility = View.GONE
        tvBeVip?.setOnDebouncedClickListener {
            try {
                // The subscription screen opens only after the login check passes. If mContext is
                // not an AppCompatActivity, the cast throws and the exception is swallowed, so
                // nothing opens.
                if (CatoLoginManager.isLogin(mContext as AppCompatActivity, "\u9996\u9875")) {
                    SubscriptionActivity.launch(mContext , 0,"VIP\u4e13\u533a-\u8ba2\u9605\u4f1a\u5458")
                }
            } catch (_: Exception) {
            }
        }

        if (mAccountData != null) {
            ivIcon?.let { Glide.with(mContext).load(mAccountData.avatar ?: "").into(it) }
            tvNickName?.text = mAccountData.nickName
            // A subscribed user whose subscribeInfo is null skips this block. In that case no
            // expiry text, color or background is set here.
            if (CommonHelper.isSubscribe()) {
                if (mAccountData.subscribeInfo != null) {
                    ivGoodsLogo?.visibility = View.VISIBLE
                    // If goodsLogo is null, return@let skips the Glide load and the logo view
                    // stays visible with whatever it already showed.
                    ivGoodsLogo?.let {
                        Glide.with(mContext)
                            .load(mAccountData.subscribeInfo?.goodsLogo ?: return@let)
                            .into(it)
                    }

                    // endTime is parsed with the pattern "yyyy-MM-dd HH:mm:ss", reduced to the
                    // date part, and then passed to LanguageDateUtil as a "yyyy-MM-dd" string to
                    // localize it.
                    val endTime = DateHelper.formatDate(mAccountData.subscribeInfo?.endTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                    val endTimeRep = LanguageDateUtil.UTCTimeToLanguage(endTime!!, "yyyy-MM-dd")

                    tvDurationNum?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    tvDurationNum?.text = "$langExpireTips\uFF1A$endTimeRep "
                    bg?.setBackgroundResource(R.mipmap.bg_home_vip_buy)
                }
            } else {
                // This is the non-subscribed state. The button label here is fixed English text,
                // while the logged-out branch uses the localized login string.
                tvBeVip?.visibility = View.VISIBLE
                tvBeVip?.text = "Be VIP"

                tvDurationNum?.setTextColor(ContextCompat.getColor(mContext, R.color._7c7c7f))

                bg?.setBackgroundResource(R.mipmap.bg_home_vip_normal)
                tvDurationNum?.text = CatoLanguageDataManager.getLanguageHashMap("upgrade_to_VIP")
            }
        } else {
            // With no avatar, the icon is loaded from an empty path.
            ivIcon?.let { Glide.with(mContext).load("").into(it) }

            tvBeVip?.visibility = View.VISIBLE
            tvBeVip?.text = langtvBeVip
            tvNickName?.text = langNotLogged

            tvDurationNum?.text = CatoLanguageDataManager.getLanguageHashMap("upgrade_to_VIP")
            tvDurationNum?.setTextColor(ContextCompat.getColor(mContext, R.color._7c7c7f))

            bg?.setBackgroundResource(R.mipmap.bg_home_vip_normal)
        }

        // Opens the benefits dialog through the activity's fragment manager. This relies on
        // mContext being an AppCompatActivity.
        helper?.getView<AppCompatImageView>(R.id.iv_membership_benefits)?.setOnDebouncedClickListener {
            SubscriptionsBenefitsDialog.newInstance().show(
                (mContext as AppCompatActivity).supportFragmentManager, "SubscriptionsV2Fragment"
            )
        }

        // Each entry in item.list is copied into an AuthorityBean, with a null logo or name turned
        // into an empty string, and the list is shown in a non-scrolling vertical list.
        item.list?.let { dataList ->
            val list = arrayListOf<AuthorityBean>()
            dataList.forEach {
                list.add(AuthorityBean().apply {
                    logo = it.logo ?: ""
                    name = it.name ?: ""
                })
            }
            val adapter = SubscriptionsBenefitsAdapter(list)
            helper
                ?.getView<RecyclerView>(R.id.rv_top_subscriptions_list)
                ?.let { ry ->
                    ry.layoutManager = object : LinearLayoutManager(mContext) {
                        override fun canScrollVertically(): Boolean = false
                    }
                    ry.adapter = adapter
                }
        }
    }

    /**
     * Lays out grid items as horizontal pages of 4. The row is one dimension high for up to 2
     * items and double for 3 or more. Page dots appear only when there is more than one page.
     */
    private fun setGrid(helper: BaseViewHolder?, item: IndexRecommend) {
        val rvGrid = helper?.getView<RecyclerView>(R.id.rv_main_grid_content)
        val list = arrayListOf<MainGridListBean>()
        val adapter = MainGridChildAdapter(list)

        // The dot row starts hidden for every bind, so a recycled grid that now has 4 or fewer
        // items does not keep old dots.
        val llIndicator = helper?.getView<LinearLayout>(R.id.ll_main_grid_indicator).apply {
            this?.visibility = View.GONE
        }
        // Worked example with 9 items: the height doubles because 9 > 2, and since 9 > 4 the dot
        // count is 9 / 4 = 2, plus 1 for the remainder, which gives 3 pages.
        var height = mContext.resources.getDimension(R.dimen.main_grid_h).toInt()
        item.gridList?.let {
            val size = it.size
            if (size > 2) {
                height *= 2
            }
            if (size > 4) {
                llIndicator?.visibility = View.VISIBLE
                val count = size / 4 + if (size % 4 > 0) 1 else 0
                llIndicator?.let { tLl -> addIndicator(tLl, count) }
            }
        }
        rvGrid?.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
            layoutParams.let { params ->
                params.height = height
                layoutParams = params
                requestLayout()
            }
        }
        val startSnapHelper = StartSnapHelper()
        // Clearing the old fling listener and scroll listeners lets a recycled RecyclerView take
        // the new snap helper and a single indicator listener, instead of stacking them on every
        // bind.
        rvGrid?.onFlingListener = null
        rvGrid?.clearOnScrollListeners()
        startSnapHelper.attachToRecyclerView(rvGrid)
        rvGrid?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The dots update only when scrolling stops. Each child holds one 4-item chunk, so
                // the first visible position is the page index.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    llIndicator?.let { refreshIndicator(it, manager.findFirstVisibleItemPosition()) }
                }
            }
        })
        // chunked(4) splits 9 items into pages of sizes 4, 4 and 1, and each page gets a running
        // index starting at 0. The list is filled after the adapter was built, so
        // notifyDataSetChanged is what makes the pages appear.
        val sub = item.gridList?.chunked(4)
        var pos = 0
        sub?.forEach {
            list.add(MainGridListBean(pos, it.toMutableList()))
            pos += 1
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Each row of this type shows one game, picked from verticalList by the row's own
     * itemPosition. A missing holder or a null list leaves the views as they were.
     */
    private fun setNewGame(helper: BaseViewHolder?, item: IndexRecommend) {
        helper ?: return
        val item = item.verticalList?.get(item.itemPosition) ?: return
        CatoGlideUtils.loadImg(helper.getView(R.id.iv_game_icon), item.img ?: "")
        helper.setText(R.id.tv_game_dec, item.desc)
        // The local-server icon is hidden before setLocalService, just as in setDiscoversGameList,
        // so a recycled row starts without it.
        helper.setGone(R.id.iv_game_name_local, false)
        TimeTextUtils.setLocalService(mContext,
            helper.getView<ImageView>(R.id.iv_game_name_local),
            helper.getView<TextView>(R.id.tv_game_name),
            item.title ?: "",
            "#ffffff",
            item.isLocalServer)
        val langStartGame = CatoLanguageDataManager.getLanguageHashMap("start_game")
        helper.getView<TextView>(R.id.tv_game_play).text = langStartGame
        ListLabelManager.setLabel(mContext, helper.getView(R.id.rv_new_game_label), item.hasGameLabels)

        // Unlike the discovery card, this tap only jumps and records no analytics click.
        helper.getView<View>(R.id.v_game_content).setOnDebouncedClickListener {
            JumpUtils.jump(mContext, item.jump, "\u9996\u9875")
        }
        if (item.isVip == 1) {
            helper.setGone(R.id.iv_vip_tip, true)
        } else {
            helper.setGone(R.id.iv_vip_tip, false)
        }
    }

    /**
     * Binds a titled horizontal strip of recent items. Both the title and the see-all arrow open
     * the full list through jump. convert wraps this call in a try, so a failure leaves the row
     * partly bound.
     */
    private fun setNewUpGame(helper: BaseViewHolder?, item: IndexRecommend?) {
        val item = item ?: return
        helper?.setText(R.id.tv_title, item.title)
        val rvData = helper?.getView<RecyclerView>(R.id.rv_vertical_scroll)
        val layoutManager = object : LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean = false
        }

        // Flags the first and last entries on the shared items themselves. The same flags appear
        // on the items held in the row's data.
        item.list?.let {
            if (it.isNotEmpty()) {
                it.getOrNull(0)?.isItemFirst = true
                it.getOrNull(it.lastIndex)?.isItemFinal = true
            }
        }

        helper?.setText(R.id.tv_see_all, item.more)
        helper?.getView<ImageView>(R.id.iv_see_all_in)?.setOnDebouncedClickListener { jump(item) }
        helper?.getView<TextView>(R.id.tv_title)?.setOnDebouncedClickListener { jump(item) }

        // The strip adapter gets its own list, filled from item.list. A null item.list gives an
        // empty strip.
        val list = arrayListOf<IndexRecommendItem>()
        item.list?.apply {
            list.addAll(this)
        }
        val adapter = RecentDataAdapter(list)

        rvData?.layoutManager = layoutManager
        rvData?.adapter = adapter

        // Each tap records the analytics click and then jumps with the tapped entry's jump data.
        // An exception, such as an out-of-range position, is swallowed.
        adapter.setOnItemClickListener { _, _, position ->
            try {
                AnalysysUtils
                    .clickHomeModule(mContext, list[position])
                JumpUtils.jump(mContext, list[position].jump, "\u9996\u9875")
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Binds the raised-scroll carousel from raisedScrollList, with the title and see-all links
     * opening the full list. Auto-play is off, so pages change only by swiping.
     */
    private fun setRaisedScrollV2(helper: BaseViewHolder?, item: IndexRecommend) {
        helper?.setText(R.id.tv_title, item.title)
        helper?.setText(R.id.tv_see_all, item.more)
        helper?.getView<ImageView>(R.id.iv_see_all_in)?.setOnDebouncedClickListener { jump(item) }
        helper?.getView<TextView>(R.id.tv_title)?.setOnDebouncedClickListener { jump(item) }

        val list = arrayListOf<IndexRecommendItem>()
        item.raisedScrollList?.let {
            list.addAll(it)
        }
        // A null raisedScrollList produces an empty carousel. Its dot row is then left unchanged
        // rather than cleared.
        val viewPager = helper?.getView<BannerHomeViewPager>(R.id.bvp_recommend_banner)
        val indicatorView = helper?.getView<IndicatorView>(R.id.v_indicator)
        val pageMargin = mContext.resources.getDimensionPixelOffset(R.dimen.d_72dp)
        viewPager?.apply {
            // The pager is given a new adapter and the whole list on each bind, through
            // create(list).
            setAdapter(HomeVipRaisedScrollItemAdapter())
            setAutoPlay(false)
            setPageMargin(0)
            setOffScreenPageLimit(2)
            setPageStyle(8)
            setRevealWidth(0, 0)
            setIndicatorView(indicatorView)
            create(list)
        }
        // A selected page is folded into the dot range with modulo, so for 4 items, page 9 focuses
        // dot 1.
        viewPager?.setPageSelectListener(object : BannerHomeViewPager.OnPageSelectListener {
            override fun onPageSelected(position: Int) {
                if (list.isNotEmpty()) {
                    helper.getView<LinearLayout>(R.id.ll_banner_indicator)?.let {
                        refreshIndicator(it, position % list.size)
                    }
                }
            }
        })

        item.raisedScrollList?.let {
            helper?.getView<LinearLayout>(R.id.ll_banner_indicator)?.let { ll ->
                addIndicator(ll, it.size)
            }
        }
    }

    /**
     * Binds one subscription plan card. Rows with no subscribeDataListBean are skipped. The card
     * takes one of two branches, a first-purchase promotion or the regular plan. Each branch sets
     * the price, icon, benefit lines, background and badge. The buy button label is chosen once
     * both branches are done.
     */
    private fun setSubList(helper: BaseViewHolder?, data: IndexRecommend) {
        // Views are reset before either branch runs: the title comes from the plan, and the
        // promotion rate and icon are hidden. The buy area's clicks go to the adapter's
        // child-click listener.
        val item = data.subscribeDataListBean ?: return
        helper ?: return
        // 商品名称
        helper.setText(R.id.tv_sub_title, item.name)
            .setGone(R.id.tv_promotion_rate, false)
            .setGone(R.id.iv_sub_icon, false)
            .addOnClickListener(R.id.ly_sub_buy)

        val subPrivilegeList = helper.getView<RecyclerView>(R.id.rv_sub_privilege)
        val ivIcon = helper.getView<AppCompatImageView>(R.id.iv_sub_icon)
        val tvPrice = helper.getView<AppCompatTextView>(R.id.tv_sub_price)
        val tvOldPrice = helper.getView<TextView>(R.id.tv_sub_old_price)

        val contentBg = helper.getView<Layer>(R.id.ly_content)
        val lyBuy = helper.getView<Layer>(R.id.ly_sub_buy)
        val ivBuy = helper.getView<AppCompatImageView>(R.id.iv_sub_buy)
        val tvBuyText = helper.getView<AppCompatTextView>(R.id.tv_sub_buy)
        val tvLabel = helper.getView<AppCompatTextView>(R.id.tv_sub_label)
        val tvMostLabel = helper.getView<AppCompatTextView>(R.id.tv_sub_most_label)

        var benefitList = arrayListOf<String>()

        // The benefit adapter starts empty. benefitList is filled further down, and the
        // notifyDataSetChanged call at the end of this method shows the lines.
        val itemAdapter = SubscriptionsBenefitsItemAdapter(benefitList)
        itemAdapter.productStyle = item.productStyle

        val linearLayoutManager = LinearLayoutManager(mContext)
        subPrivilegeList.layoutManager = linearLayoutManager
        subPrivilegeList.adapter = itemAdapter

        // memberType values 1 to 4 add a "/" plus the localized period after the price. Any other
        // value adds nothing.
        val timeStr = when (item.memberType) {
            1 -> "/" + weekVIP
            2 -> "/" + monthVIP
            3 -> "/" + qutartVIP
            4 -> "/" + yearVIP
            else -> ""
        }
        val payType = PayTypeUtils.getShowPayType(item, "recurring")
        var btnText: String
        var upgradeText: String
        // The promotion branch runs only for a first purchase that has a promotion object. Every
        // other plan takes the regular branch below.
        if (item.isFirst && (item.hasPromotion != null)) {
            tvOldPrice.visibility = View.VISIBLE
            // The regular price is shown struck through next to the promotional price. The
            // anti-alias flag keeps the strike line smooth.
            tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            tvOldPrice.text = "${item.realGooglePrice}${timeStr}"

            btnText = item.hasPromotion?.buttonText ?: ""
            upgradeText = item.hasPromotion?.upgradeText ?: ""

            if (item.hasPromotion?.mainImage?.isNotEmpty() == true) {
                ivIcon.visibility = View.VISIBLE
                Glide.with(ivIcon).load(item.hasPromotion?.mainImage ?: "")
                    .into(ivIcon)
            } else {
                ivIcon.visibility = View.GONE
            }

            // In this branch the promotion name replaces the plan name that was set earlier.
            helper.setText(R.id.tv_sub_title,item.hasPromotion?.name)

            // The promotional price is set only when both firstGooglePrice and hours are present.
            // If either is missing, tvPrice keeps the text it already had.
            item.hasPromotion?.let { hasPromoters ->
                hasPromoters.firstGooglePrice?.let { price ->
                    item.hasPromotion?.let { hasPromoters ->
                        hasPromoters.hours?.let { timer ->
                            val day = try {
                                // Hours become whole days by integer division. For example, "72"
                                // gives 3 days, "36" gives 1, and a non-numeric value gives 0.
                                timer.toInt() / 24
                            } catch (e: Exception) {
                                0
                            }
                            // The suffix becomes "/3 " followed by the localized trial label for
                            // 72 hours.
                            setSubPrice(tvPrice, price, "/$day $trialVIP")
                        }
                    }
                }
            }

            // Benefit lines are added in a fixed order: duration, channel, each authority
            // description, then the regular text. Empty strings are skipped.
            item.hasPromotion?.durationAuthorityText?.let {
                if (it.isNotEmpty()) {
                    benefitList.add(it)
                }
            }
            item.hasPromotion?.channelAuthorityText?.let {
                if (it.isNotEmpty()) {
                    benefitList.add(it)
                }
            }

            item.hasPromotion?.authority?.let {
                it.forEach { ity ->
                    if (ity.describe.isNotEmpty()) {
                        benefitList.add(ity.describe)
                    }
                }
            }

            item.hasPromotion?.regularText?.let {
                if (it.isNotEmpty()) {
                    benefitList.add(it)
                }
            }

            // The promotion style falls back to "1" when none is given, and this overrides the
            // plan's style set earlier on the benefit adapter.
            val pStyle = item.hasPromotion?.productStyle ?: "1"
            itemAdapter.productStyle = pStyle
            SubUiManager.setSubItemBg(
                contentBg,
                lyBuy,
                ivBuy,
                tvBuyText,
                pStyle,
                item.canUpgrade,
                item.isSubscribed,
                payType
            )

            SubUiManager.setSubLabel(
                tvLabel,
                tvMostLabel,
                item.hasPromotion?.badgeText ?: "",
                item.hasPromotion?.badgeStyle ?: ""
            )

            // The promotion rate label is shown only for promotions with a non-empty rate. It
            // stays hidden from the reset at the top of this method.
            item.promotionRate?.let {
                if (it.isNotEmpty()) {
                    helper.setGone(R.id.tv_promotion_rate, true).setText(
                        R.id.tv_promotion_rate, it
                    )
                }
            }
        } else {
            // The regular plan has no struck-through old price. Its price is the real price with
            // the memberType suffix.
            tvOldPrice.visibility = View.GONE

            btnText = item.buttonText
            upgradeText = item.upgradeText

            // A non-empty mainImage is loaded scaled to a fixed 20 dp height. An empty one hides
            // the icon.
            if (item.mainImage.isEmpty()) {
                ivIcon.visibility = View.GONE
            } else {
                ivIcon.visibility = View.VISIBLE

                Glide.with(ivIcon).load(item.mainImage)
                    .transform(
                        FixedHeightTransformation(
                            util.DensityUtils.dp2px(20f)
                        )
                    ).into(ivIcon)
            }

            setSubPrice(tvPrice, item.realGooglePrice, timeStr)

            item.durationAuthorityText?.let {
                if (it.isNotEmpty()) {
                    benefitList.add(it)
                }
            }
            item.channelAuthorityText?.let {
                if (it.isNotEmpty()) {
                    benefitList.add(it)
                }
            }
            item.authority?.let {
                it.forEach { ity ->
                    if (ity.describe.isNotEmpty()) {
                        benefitList.add(ity.describe)
                    }
                }
            }
            item.regularText?.let {
                if (it.isNotEmpty()) {
                    benefitList.add(it)
                }
            }
            // The regular branch uses the plan's own productStyle with no fallback and its own
            // badge fields.
            val pStyle = item.productStyle
            SubUiManager.setSubItemBg(
                contentBg, lyBuy, ivBuy, tvBuyText, pStyle, item.canUpgrade, item.isSubscribed,
                payType
            )
            SubUiManager.setSubLabel(tvLabel, tvMostLabel, item.badgeText, item.badgeStyle)
        }
        // An already subscribed plan that can be upgraded shows the upgrade text. All other cases
        // show the normal button text from whichever branch ran.
        if (item.isSubscribed && item.canUpgrade) {
            helper.setText(R.id.tv_sub_buy, upgradeText)
        } else {
            helper.setText(R.id.tv_sub_buy, btnText)
        }
        itemAdapter.notifyDataSetChanged()
    }

    /**
     * Splits the price on spaces and renders the first token at 14 sp, followed by a space, then
     * the second token in bold at 33 sp, then the optional suffix at 14 sp. For example, "X 5"
     * with "/3 d" reads "X " small, "5" large and bold, then "/3 d" small.
     */
    private fun setSubPrice(tvPrice: AppCompatTextView, price: String, vipType: String) {
        try {
            val spanUtils = SpanUtils.with(tvPrice)
            val priceSize = util.DensityUtils.sp2px(33f)
            val tipSize = util.DensityUtils.sp2px(14f)
            // A price with no space has no second token, so index 1 throws. The catch then leaves
            // tvPrice's earlier text unchanged.
            val payPrice = price.split(" ")[0]
            val payType = price.split(" ")[1]
            spanUtils.append(
                "${payPrice} "
            ).setFontSize(tipSize).append(
                "${payType}"
            ).setBold().setFontSize(
                priceSize
            )
            if (vipType.isNotEmpty()) {
                spanUtils.append(
                    vipType
                ).setFontSize(tipSize)
            }
            // create() builds the styled text and places it in tvPrice.
            spanUtils.create()
        } catch (e: Exception) {
        }
    }

    /**
     * Same benefits header and benefit list as setGameTop, without the account section. It fills
     * rv_vip_subscriptions_list instead.
     */
    private fun setSubTop(helper: BaseViewHolder?, item: IndexRecommend) {
        // 多语言
        val tvBenefitsTxt = CatoLanguageDataManager.getLanguageHashMap("benefits")
        helper?.setText(R.id.tv_membership_benefits, tvBenefitsTxt)
        helper?.getView<AppCompatImageView>(R.id.iv_membership_benefits)?.setOnDebouncedClickListener {
            SubscriptionsBenefitsDialog.newInstance().show(
                (mContext as AppCompatActivity).supportFragmentManager, "SubscriptionsV2Fragment"
            )
        }
        item.list?.let { dataList ->
            val list = arrayListOf<AuthorityBean>()
            dataList.forEach {
                list.add(AuthorityBean().apply {
                    logo = it.logo ?: ""
                    name = it.name ?: ""
                })
            }
            val adapter = SubscriptionsBenefitsAdapter(list)
            helper
                ?.getView<RecyclerView>(R.id.rv_vip_subscriptions_list)
                ?.let { ry ->
                    ry.layoutManager = object : LinearLayoutManager(mContext) {
                        override fun canScrollVertically(): Boolean = false
                    }
                    ry.adapter = adapter
                }
        }
    }

    /**
     * A title row where both the title and the see-all arrow open the full list for this row.
     */
    private fun setTitle(helper: BaseViewHolder?, item: IndexRecommend) {
        helper?.setText(
            R.id.tv_title, item.title
        )
        helper?.setText(
            R.id.tv_see_all, item.more
        )
        helper?.getView<ImageView>(R.id.iv_see_all_in)?.setOnDebouncedClickListener {
            jump(item)
        }

        helper?.getView<TextView>(R.id.tv_title)?.setOnDebouncedClickListener { jump(item) }
    }

    /**
     * Binds a titled horizontal strip from verticalScrollList. The first and last items are
     * flagged the same way as in setNewUpGame.
     */
    private fun setVerticalScroll(helper: BaseViewHolder?, item: IndexRecommend) {
        helper?.setText(
            R.id.tv_title, item.title
        )
        helper?.setText(
            R.id.tv_see_all, item.more
        )
        helper?.getView<ImageView>(R.id.iv_see_all_in)?.setOnDebouncedClickListener {
            jump(item)
        }

        helper?.getView<TextView>(R.id.tv_title)?.setOnDebouncedClickListener { jump(item) }

        val rvVerticalScroll = helper?.getView<RecyclerView>(R.id.rv_vertical_scroll_banner)
        val layoutManager = object : LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean = false
        }

        val list = arrayListOf<IndexRecommendItem>()

        // The flags are set only when the list is non-empty, which keeps the index [0] and
        // lastIndex lookups in range.
        item.verticalScrollList?.let {
            if (it.isNotEmpty()) {
                it[0].isItemFirst = true
                it[it.lastIndex].isItemFinal = true
            }
            list.addAll(it)
        }

        val adapter = VerticalScrollAdapter(list)
        rvVerticalScroll?.layoutManager = layoutManager
        rvVerticalScroll?.adapter = adapter

        // A tap jumps only when the entry has no jumpSchema. If a jumpSchema is present, this
        // handler does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            try {
                val jumpUrl = list[position].jumpSchema
                if (jumpUrl.isNullOrEmpty()) {
                    JumpUtils.jump(mContext, list[position].jump, "\u9996\u9875")
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Wraps an ItemCallback as a DiffUtil.Callback over two plain lists and runs the diff
     * synchronously on the calling thread. Positions index straight into oldList and newList.
     */
    fun <T : Any> calculateDiff(
        oldList: List<T>,
        newList: List<T>,
        itemCallback: DiffUtil.ItemCallback<T>
    ): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemCallback.areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemCallback.areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
        })
    }

    /**
     * Opens the full game list for a row. It records the analytics click with the row title, then
     * passes the whole row to GameListActivity serialized to JSON with Gson. Any failure, in
     * analytics, serialization or launch, is swallowed.
     */
    fun jump(item: IndexRecommend) {
        try {
            AnalysysUtils
                .clickHomeModuleMore(mContext, item.title)
            val itemStr = GsonUtils.toJson(item)
            GameListActivity.launch(mContext, itemStr)
        } catch (_: Exception) {
        }
    }

    /**
     * Re-applies the localized loading text to the loading view remembered in onCreateViewHolder.
     * It does nothing when no such view has been created yet.
     */
    fun refreshLoadingLanguage() {
        try {
            loadingView?.apply {
                findViewById<TextView>(R.id.tv_loading)?.text = LanguagePublicData.loading
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Moves the discovery tab strip from outside, for example to match another strip. When
     * isSelect is true it also changes the stored selection and the highlight.
     */
    fun scrollTab(offX: Int, firstVisiblePosition: Int, isSelect: Boolean? = false) {
        try {
            if (isSelect == true) {
                selectedPosition = firstVisiblePosition
                discoveryTabAdapter?.setSelected(firstVisiblePosition)
            }
            // Scrolls so that tab firstVisiblePosition sits offX pixels from the start. A negative
            // offX leaves the tab partly scrolled off.
            discoveryLayoutManager?.scrollToPositionWithOffset(firstVisiblePosition, offX)
            // The offset is echoed back through offXBlock, the same way scrolling the strip
            // reports it.
            offXBlock?.invoke(offX, firstVisiblePosition)
        } catch (_: Exception) {
        }
    }

    /**
     * Only the stored index changes here. The tab highlight follows on the next setDiscovers bind
     * or scrollTab call.
     */
    fun setSelected(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        if (selectedPosition == 0) {
            verticalOffset = 0
        }
    }

    /**
     * Acts on the last bound top banner by calling onFinishTemporaryDetach when visible and
     * onStartTemporaryDetach when hidden. This is the same pair that setBanner uses around its
     * rebuild.
     */
    fun setTopBannerStatus(isVisibleToUser: Boolean) {
        try {
            topBanner?.apply {
                if (isVisibleToUser) {
                    onFinishTemporaryDetach()
                } else {
                    onStartTemporaryDetach()
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Dispatches on the row's viewType. A type with no branch here, such as the loading type, is
     * not bound by this method. Only type 21 has its binding errors swallowed.
     */
    override fun convert(helper: BaseViewHolder?, item: IndexRecommend) {
        when (item.viewType) {
            10011 -> setTitle(helper, item)
            1 -> setBanner(helper, item)
            6 -> setGrid(helper, item)
            3 -> setVerticalScroll(helper, item)
            12 -> setRaisedScrollV2(helper, item)
            14 -> setAdBanner(helper, item)
            20 -> setNewGame(helper, item)
            21 -> {
                try {
                    setNewUpGame(helper, item)
                } catch (_: Exception) {
                }
            }
            22 -> setGameTop(helper, item)
            10014 -> setSubTop(helper, item)
            10013 -> setSubList(helper, item)
            19 -> setDiscovers(helper, item)
            10015 -> setDiscoversGameList(helper, item)
        }
    }

    /**
     * Set only by onCreateViewHolder for view type 546, and read by refreshLoadingLanguage.
     */
    private var loadingView: View? = null

    /**
     * Lets the base adapter create the holder first, then adds a step for type 546: it stores that
     * holder's view and sets its localized loading text.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        when (viewType) {
            546 -> {
                loadingView = holder.itemView
                holder.itemView.findViewById<TextView>(R.id.tv_loading)?.text =
                    LanguagePublicData.loading
            }
        }
        return holder
    }

    /**
     * Matches rows across two feed lists for calculateDiff. Rows of different viewTypes never
     * match.
     */
    class IndexRecommendDiffCallback : DiffUtil.ItemCallback<IndexRecommend>() {
        override fun areItemsTheSame(oldItem: IndexRecommend, newItem: IndexRecommend): Boolean {
            if (oldItem.viewType != newItem.viewType) return false

            // For these types a non-empty title is the identity, and the row's hashCode string
            // stands in when the title is null or empty. All other types match when either the
            // titles or the hash codes are equal, so two rows that both have null titles match.
            return when (oldItem.viewType) {
                1, 20, 10011, 21, 22, 6, 12, 3, 14 -> {
                    (oldItem.title?.takeIf { it.isNotEmpty() } ?: oldItem.hashCode().toString()) ==
                            (newItem.title?.takeIf { it.isNotEmpty() } ?: newItem.hashCode().toString())
                }
                else -> oldItem.title == newItem.title || oldItem.hashCode() == newItem.hashCode()
            }
        }

        /**
         * Compares two optional lists: the same reference or both null count as equal, one null
         * does not, and a size mismatch fails fast before the element-wise equals.
         */
        private fun <T> areListsEqual(list1: List<T>?, list2: List<T>?): Boolean {
            if (list1 === list2) return true
            if (list1 == null || list2 == null) return list1 == list2
            if (list1.size != list2.size) return false

            // 适用于列表中的元素是数据类或支持 equals 的情况
            return list1 == list2
        }

        /**
         * Checks the row's scalar fields first, then each nested list through areListsEqual. A
         * difference in any of these lists marks the row as changed.
         */
        override fun areContentsTheSame(oldItem: IndexRecommend, newItem: IndexRecommend): Boolean {
            if (oldItem.viewType != newItem.viewType) return false

            return oldItem.title == newItem.title &&
                    oldItem.more == newItem.more &&
                    oldItem.icon == newItem.icon &&
                    oldItem.spanCount == newItem.spanCount &&
                    oldItem.layoutHeight == newItem.layoutHeight &&
                    oldItem.isVip == newItem.isVip &&
                    oldItem.pageId == newItem.pageId &&
                    oldItem.itemGameType == newItem.itemGameType &&
                    oldItem.pageSectioniId == newItem.pageSectioniId &&
                    areListsEqual(oldItem.banners, newItem.banners) &&
                    areListsEqual(oldItem.gridList, newItem.gridList) &&
                    areListsEqual(oldItem.verticalScrollList, newItem.verticalScrollList) &&
                    areListsEqual(oldItem.raisedScrollList, newItem.raisedScrollList) &&
                    areListsEqual(oldItem.recommendList, newItem.recommendList) &&
                    areListsEqual(oldItem.newestList, newItem.newestList) && areListsEqual(oldItem.gameSeries, newItem.gameSeries) && areListsEqual(oldItem.discoverList, newItem.discoverList) && areListsEqual(oldItem.list, newItem.list) && areListsEqual(oldItem.adBanners, newItem.adBanners)
        }
    }
}
