/*
 * Shows a home feed in one RecyclerView fed by HomeViewModel LiveData. At start it renders the
 * home response cached by CommonHelper. A network response replaces the feed only when its JSON
 * differs from the last one rendered. A horizontal discovery tab bar picks a discover key, and
 * that key's paged game list is added to indexRecommends as viewType 10015 rows, with a footer
 * that pads the list or shows the load state. Scrolling drives the top bar alpha and slides a
 * pinned tab bar in and out, while buoy data drives a first-recharge floater with countdown and
 * dialog and a notice floater that hides during touch moves.
 */
package com.quasaro.cato.ui.main.fragment.home

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.quasaro.cato.bean.BuoyBean
import com.quasaro.cato.bean.CatoEventBusBean
import com.quasaro.cato.bean.DiscoverBean
import com.quasaro.cato.dialog.adfirstrecharge.AdFirstRechargeDialog
import com.quasaro.cato.listener.IVisibleAware
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.main.fragment.home.adapter.DiscoveryTabAdapter
import com.quasaro.cato.ui.main.fragment.home.fragment.DiscoveryFragment
import com.quasaro.cato.ui.main.fragment.vip.adapter.HomeVipAdapter
import com.quasaro.cato.ui.noticedetail.NoticeDetailActivity
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cato.utils.glide.CatoGlideUtils
import com.quasaro.cato.view.CatoConstraintLayout
import com.quasaro.cato.view.LibraryLoadMoreView
import com.quasaro.cato.view.MyRecyclerView
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.LikeAndCommentRep
import com.quasaro.cloudgame.databinding.HomeFragmentV4Binding
import com.quasaro.cloudgame.databinding.LoadTypePageBinding
import com.quasaro.cloudgame.module.index.entity.Discovers
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.quasaro.cloudgame.module.index.entity.IndexRecommendRespEntity
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.DensityUtils
import com.blankj.utilcode.util.GsonUtils

/**
 * Acts as the refresh listener, the MyRecyclerView scroll listener (returnEvent is empty) and an
 * IVisibleAware page whose onVisible/onInvisible feed the ad dialog gate.
 */
class HomeV4Fragment : BaseMVVMFragment<HomeFragmentV4Binding, HomeViewModel>(R.layout.home_fragment_v4),
    SwipeRefreshLayout.OnRefreshListener, MyRecyclerView.MyScrollListener, IVisibleAware {
    /**
     * Pixel inset used twice: setSelectTab scrolls the discovery row to this distance from the
     * top, and setTopTab shows the pinned tab bar once that row's top reaches it.
     */
    private val offY by lazy { resources.getDimensionPixelSize(R.dimen.d_49dp) }
    /**
     * Set by frgVisible; firstShowAd opens the recharge dialog only while both this and
     * isVisibleToUser are true.
     */
    private var isMainVisibleToUser: Boolean = true
    /**
     * Toggled by onVisible/onInvisible.
     */
    private var isVisibleToUser: Boolean = true
    /**
     * Floor for the top bar alpha; at 0 every progress value from 0 to 1 is applied as is.
     */
    private var minPercentage: Float = 0f
    /**
     * Scroll distance for the top bar fade; progress is doubled, so the bar reaches full alpha
     * after half of this.
     */
    private var scrollHeight: Int = SizeUtils.dp2px(400f)
    /**
     * Starts at -1 so that the first setupTopBarLayout call always differs and is applied.
     */
    private var currPercentage = -1.0f
    /**
     * Last offset handed to the top bar, so the fade is only recomputed when the offset changes.
     */
    private var _verticalOffset = 0
    private var verticalOffset = 0
    /**
     * JSON of the last rendered recommend response; an identical response is skipped, and
     * pull-to-refresh clears this to force a re-render.
     */
    private var dataJson: String = ""
    private var adFirstRecharge: BuoyBean? = null
    private var buoyBean: BuoyBean? = null
    /**
     * Whole seconds left on the recharge countdown, updated each tick and passed to the dialog
     * when it is created.
     */
    private var secondsRemaining: Long = 0
    private var adFirstCountDownTimer: CountDownTimer? = null
    private var adFirstRechargeDialog: AdFirstRechargeDialog? = null
    /**
     * Armed whenever the recharge floater is shown and consumed by firstShowAd, so each showing
     * can open the dialog at most once.
     */
    private var isNeedShowAdDlg: Boolean = false
    private var isGetSign: Boolean = false
    private var isShowSign = false
    /**
     * Key of the selected discovery tab; discover results for any other key are dropped so a late
     * reply for a previous tab cannot overwrite the current one.
     */
    private var discoverKey = ""
    private var allFragmentList: MutableList<DiscoveryFragment>? = null

    /**
     * Footer shown under a tab that has games; its height is set by setBottomHeight so short
     * content can still scroll the tab row to the top.
     */
    internal val bottomView by lazy {
        layoutInflater.inflate(
            R.layout.item_home_vip_bottom,
            null
        )
    }
    /**
     * Footer used for the loading, empty and failed states of the tab game list, sized to the full
     * list height.
     */
    private val bottomLoadingBinding by lazy { LoadTypePageBinding.inflate(layoutInflater) }

    /**
     * Reset in initView so a recreated view may make its own first fetch.
     */
    internal var isFirstGet = true
    /**
     * Calls getMainData at most once until isFirstGet is set true again.
     */
    private fun firstGetData() {
        if (isFirstGet) {
            isFirstGet = false
            getMainData()
        }
    }

    private fun getMainData() {
        // isRequest blocks a second request while one is in flight; the recommend observer clears
        // it on any reply.
        if (!isRequest) {
            isRequest = true
            mViewModel.indexRecommendV2(0)
        }
    }

    /**
     * Unlike getMainData, this ignores isRequest, so pull-to-refresh and event refreshes always
     * send a request.
     */
    override fun onRefresh() {
        mViewModel.indexRecommendV2(0)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun HomeFragmentV4Binding.initView() {
        isFirstGet = true
        // Tracks a synthetic vertical offset for the top bar fade and repositions the pinned tab
        // bar on every scroll.
        rvMainList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                verticalOffset += dy
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val firstItemPosition = manager.findFirstVisibleItemPosition()
                if (firstItemPosition == 0) {
                    val itemView = manager.findViewByPosition(firstItemPosition)
                    // While the first item's bottom is still at or below bannerHeight, the offset
                    // is forced back to 0, so small scrolls inside the banner never fade the bar.
                    if ((itemView?.bottom ?: 0) >= bannerHeight) verticalOffset = 0

                } else if (firstItemPosition == 1) {
                    val itemView = manager.findViewByPosition(firstItemPosition)
                    // bannerHeight minus item 1's top stands in for the offset. Further down, the
                    // offset keeps adding raw dy (verticalOffset += dy above).
                    verticalOffset = (bannerHeight - (itemView?.top ?: 0)).toInt()
                }



                // The fade only runs when the offset changes, which skips frames where the banner
                // rule kept it at 0.
                if (_verticalOffset != verticalOffset) {
                    // Only a negative offset larger than scrollHeight takes this branch and gives
                    // full alpha.
                    if (-verticalOffset > scrollHeight) setupTopBarLayout(1f)
                    else {
                        // With scrollHeight at 400dp, an offset of 100dp gives 0.25, doubled to
                        // 0.5; from 200dp on the value is capped at 1.
                        var scrollProgress = abs(verticalOffset / (scrollHeight * 1.0f))
                        scrollProgress *= 2
                        if (scrollProgress > 1) scrollProgress = 1f
                        setupTopBarLayout(scrollProgress)
                    }
                    _verticalOffset = verticalOffset
                }

                // Runs on every scroll event, even when the offset did not change, because the tab
                // bar depends on the first visible position.
                setTopTab(firstItemPosition, manager)



                super.onScrolled(recyclerView, dx, verticalOffset)
            }
        })

        val srlRefresh = this.srlRefresh
        // Clearing dataJson first makes the next reply render even if it matches the previous one.
        srlRefresh.setOnRefreshListener {
            dataJson = ""
            onRefresh()
        }
        // Paging is driven by the adapter's load-more listener set in initAdapter, not by the
        // refresh layout.
        srlRefresh.setEnableAutoLoadMore(false)
        // Root touch handling for the notice floater: a move slides it aside and a lift schedules
        // its return after 1.5 seconds.
        cclMain.setCatoLayoutTouchListener(object : CatoConstraintLayout.CatoLayoutTouchListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun CatoTouchEvent(ev: MotionEvent?) {
                when (ev?.action) {
                    // Only reacts while the floater group is visible; the timer's onFinish slides
                    // it back in.
                    MotionEvent.ACTION_UP -> {
                        if (mBinding?.gCatoGif?.visibility == View.VISIBLE) {
                            gifActionUp = true
                            startChangeCountDownTimer()
                        }
                    }

                    MotionEvent.ACTION_DOWN -> {

                    }

                    // A move cancels any pending return; if the floater is still in place it
                    // slides out once, and showGifStatus stops the next moves from animating
                    // again.
                    MotionEvent.ACTION_MOVE -> {
                        if (mBinding?.gCatoGif?.visibility == View.VISIBLE) {
                            if (gifActionUp) stopChangeCountDownTimer()
                            if (showGifStatus) {
                                stopChangeCountDownTimer()
                                showGifStatus = false
                                setGifOut(false)
                            }
                        }
                    }
                }
            }
        })
        mhTop.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color._101014))
        initAdapter()

        // Retry on the full-page load view refetches the recommend data and calls
        // CatoEventBusManager.refreshRod.
        EmptyManager.setLoadReload(mBinding?.icLoad, object : EmptyManager.EmptyManagerListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun refresh() {
                mViewModel.indexRecommendV2(0)
                CatoEventBusManager.refreshRod()
            }
        })

        // Loads the star image and binds the click handlers of both floaters.
        setGifData()
    }

    private fun setLanguageData() {
        homeVipAdapter.refreshLoadingLanguage()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserve() {
        // Every recommend reply lands here; isRequest is cleared first so a later getMainData can
        // send again, even if rendering fails.
        mViewModel.nowIndexRecommendRespEntity.observe(this, Observer {
            isRequest = false
            try {
                mBinding?.srlRefresh?.finishRefresh()
                // created is only set in onViewCreated, so a reply that arrives earlier is
                // ignored.
                if (created) {
                    try {
                        if (it != null) {
                            val json = GsonUtils.toJson(it)
                            // Compares whole serialized responses; a reply equal to the last
                            // rendered one does nothing, which avoids redrawing the list.
                            if (json != dataJson) {
                                dataJson = json
                                try {
                                    setData(it)
                                } catch (e: Exception) {
                                    // If rendering the network reply throws, the cached copy is
                                    // shown instead.
                                    loadFileData()
                                }

                            }

                        }
                        if (it == null) {
                            // A null reply falls back to the cached home JSON, or to the failed
                            // state when no cache exists.
                            loadFileData()
                        }
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }

        })
        mViewModel.activityBuoyBean.observe(this, Observer {
            // An ad_first_recharge entry shows the recharge floater and a notice entry shows the
            // buoy. If the list has no recharge entry, the floater is cleared and hidden. An empty
            // list clears both fields and hides the floater, and a null list changes nothing.
            if (it != null) {
                val list = it.data?.list
                if (list != null) {
                    if (list.isNotEmpty()) {
                        var isAdFirstRecharge = false
                        list.forEach { b ->
                            if (b.jumpType == "jump_page") {
                                if (b.jumpPage == "ad_first_recharge") {
                                    isAdFirstRecharge = true
                                    adFirstRecharge = b
                                    // Called for each matching entry, so with several recharge
                                    // entries the last one wins.
                                    setAdFirstUI()
                                } else if (b.jumpPage == "notice") {
                                    buoyBean = b
                                    setGifStatusUI()
                                }
                            }
                        }
                        if (!isAdFirstRecharge) {
                            adFirstRecharge = null
                            setAdFirstUI()
                        }
                    } else {
                        adFirstRecharge = null
                        buoyBean = null
                        setAdFirstUI()
                    }
                }
            }
        })

        mViewModel.nowDiscoverBean.observe(this) {
            // Results for a tab that is no longer selected are discarded.
            if (it.discoverKey == discoverKey) {
                setTabGameList(it)
            }
        }

        //红点提醒
        mViewModel.systemRedDotBean.observe(this) {
            // The tip is shown only if some task_center entry has redDot above 0; a non-200 reply
            // leaves the current visibility as it is.
            if (it?.status == 200) {
                var redDot = false
                it?.data?.forEach { bean ->
                    when (bean?.type) {
                        "task_center" -> {
                            if (bean.redDot > 0) {
                                redDot = true
                            }
                        }
                    }
                }
                mBinding?.vSignInTip?.visibility = if (!redDot) View.GONE else View.VISIBLE
            }
        }

        mViewModel.taskConfigBean.observe(this, Observer {
            // The first taskCenter switch with status 1 shows the sign entry and hides the tip
            // until the red-dot reply arrives. It also sets isShowSign so onResume keeps
            // refreshing the dot.
            if (it?.status == 200) {
                isGetSign = true
                if (it.data?.onOff?.isNotEmpty() == true) {
                    for (bean in it.data?.onOff!!) {
                        if (bean.type == "taskCenter" && bean.status == 1) {
                            mBinding?.gSign?.visibility = View.VISIBLE
                            mBinding?.vSignInTip?.visibility = View.GONE
                            isShowSign = true
                            mViewModel.systemRedDot()
                            break
                        }
                    }
                }
            }
        })
    }

    /**
     * Renders the home JSON cached by CommonHelper; an empty cache or a parse error shows the
     * failed state on the main load view.
     */
    private fun loadFileData() {
        val homeData = CommonHelper.getHomeData()
        if (homeData == "") {
            EmptyManager.loadFailed(mBinding?.icLoad)
        } else {
            try {
                IndexRecommendRespEntity::class.java.let {
                    val indexRecommendRespEntity =
                        GsonUtils.fromJson(homeData, it) as IndexRecommendRespEntity
                    setHomeData(indexRecommendRespEntity)
                }
            } catch (e: Exception) {
                EmptyManager.loadFailed(mBinding?.icLoad)
            }
        }
    }


    private var created = false
    /**
     * Marks the view as created before the base class runs, so replies observed during setup can
     * render.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        created = true
        super.onViewCreated(view, savedInstanceState)
    }

    private var isRequest = false
    /**
     * Cached data is parsed on the IO dispatcher and rendered first. When the cache is empty,
     * fails to parse or fails to render, firstGetData fetches from the network. When the cache
     * renders, no request is sent from here.
     */
    override fun initRequestData() {
        lifecycleScope.launch {
            // Stops early when the activity is gone or closing, since rendering needs
            // requireActivity.
            if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) return@launch
            val homeData = CommonHelper.getHomeData()
            if (homeData == null || homeData == "") {
                firstGetData()
            } else {
                try {
                    val entity = try {
                        withContext(Dispatchers.IO) {
                            IndexRecommendRespEntity::class.java.let {
                                GsonUtils.fromJson(homeData, it) as IndexRecommendRespEntity
                            }
                        }
                    } catch (e: Exception) {
                        null
                    }
                    // The !! turns a failed parse (null) into an exception, which the outer catch
                    // routes to firstGetData.
                    setHomeData(entity!!)
                } catch (e: Exception) {
                    firstGetData()
                }
            }
        }
        // The buoy request is sent once per arming of needShowGif and only for a logged-in user.
        if (CommonHelper.getUserToken() != null) {
            if (needShowGif) {
                needShowGif = false
                mViewModel.getActivityBuoy()
            }
        }
    }

    /**
     * One-shot flag for the buoy request; cleared when the request is sent and set again on
     * login_success.
     */
    private var needShowGif = true
    /**
     * Without a token the recharge state is torn down and the stored buoy is cleared; with a token
     * a null buoy hides the floater but the field is kept as null.
     */
    private fun setAdFirstUI() {
        if (CommonHelper.getUserToken() != null) {
            if (adFirstRecharge != null) {
                showAdFirst()
            } else {
                adFirstRechargeDialog?.dismissAllowingStateLoss()
                stopAdFirstTime()
                mBinding?.gFirstRecharge?.visibility = View.GONE
            }
        } else {
            adFirstRechargeDialog?.dismissAllowingStateLoss()
            stopAdFirstTime()
            mBinding?.gFirstRecharge?.visibility = View.GONE
            adFirstRecharge = null
        }
    }


    internal val discoversList by lazy { mutableListOf<Discovers>() }
    internal val discoveryTabAdapter by lazy { DiscoveryTabAdapter(discoversList) }

    // Horizontal layout manager for the discovery tab bar
    private val discoveryLayoutManager by lazy {
        // Kept in a field so the adapter's callback can scroll the tab bar to a given position and
        // offset.
        object : LinearLayoutManager(requireContext(), HORIZONTAL, false) {}
    }

    /**
     * Next page to request for the selected tab; reset to 1 on a tab switch or new feed, and
     * increased only after a full page.
     */
    var page = 1
    internal val indexRecommends by lazy { mutableListOf<IndexRecommend>() }
    /**
     * The adapter gets two callbacks: one selects a tab picked inside the list, and one scrolls
     * the tab bar to position p with pixel offset s so both tab rows stay in step.
     */
    internal val homeVipAdapter: HomeVipAdapter by lazy {
        HomeVipAdapter(indexRecommends, {
            setSelectTab(it)
        }) { s, p ->
            try {
                discoveryLayoutManager.scrollToPositionWithOffset(p, s)
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Index of the selected discovery tab.
     */
    internal var nowFrgPosition = 0

    /**
     * Stops any fling first so the jump to position 0 is not undone by momentum.
     */
    private fun goTop() {
        try {
            mBinding?.rvMainList?.stopScroll()
            linearLayoutManager.scrollToPositionWithOffset(0, 0)
        } catch (e: Exception) {
        }

    }


    @SuppressLint("NotifyDataSetChanged")
    private fun setSelectTab(position: Int) {
        // Picking the tab that is already selected does nothing, so no duplicate request is sent.
        if (nowFrgPosition == position) return
        mBinding?.rvMainList?.stopScroll()
        nowFrgPosition = position
        // Paging state is reset before the request, so setTabGameList treats the reply as page 1
        // and replaces the old rows.
        page = 1
        more = false
        // Brings the discovery row to offY from the top so the new tab's content starts right
        // under the pinned bar.
        linearLayoutManager.scrollToPositionWithOffset(discoversPosition, offY)
        discoveryTabAdapter.setSelected(nowFrgPosition)
        homeVipAdapter.setSelected(nowFrgPosition)
        // Both adapters still mark a position outside discoversList as selected, but no loading
        // footer or request follows.
        discoversList.getOrNull(position)?.let {
            setBottomLoading()
            discoverKey = it.key ?: ""
            mViewModel.discover(it.key ?: "", page.toString())
        }
    }

    /**
     * Assumed height of one game row, used to estimate the tab content height.
     */
    internal val discoverGameHeight by lazy { SizeUtils.dp2px(301f) }
    /**
     * Pads the footer so tab content plus the default bottom height fills the list. For example, a
     * list 2000px tall with 1200px of rows and a 264px default gets a 536px footer; at or above
     * the list height the footer gets 0.
     */
    internal fun setBottomHeight(tabHeight: Int) {
        val parentHeight = mBinding?.rvMainList?.height ?: 0
        if (tabHeight + bottomDefaultHeight >= parentHeight) {
            bottomView.layoutParams?.height = 0
        } else {
            val h = parentHeight - (tabHeight + bottomDefaultHeight)
            bottomView.layoutParams?.height = h
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setTabGameList(it: DiscoverBean?) {
        // Page 1 removes every row from the previous tab before new rows are added.
        if (page == 1) {
            indexRecommends.removeIf {
                (it.viewType == 10015)
            }
            homeVipAdapter.setNewData(indexRecommends)
        }
        if (it?.status == 200) {
            // Counted before appending, so it is the size of this page alone.
            val size = it?.data?.discoverList?.size ?: 0
            // Each game is wrapped in its own single-item IndexRecommend with viewType 10015,
            // giving one adapter row per game.
            it.data?.discoverList?.forEach {
                val indexRecommend = IndexRecommend()
                indexRecommend.pageId = "0"
                indexRecommend.viewType = 10015
                val list = ArrayList<IndexRecommendItem>()
                list.add(it)
                indexRecommend.discoverList = list
                indexRecommends.add(indexRecommend)
            }

            var gameViewHeight = 0
            // Counts all 10015 rows across every loaded page, not just this one.
            indexRecommends.forEach {
                if (it.viewType == 10015)
                    gameViewHeight += 1
            }
            // For example, 4 rows give 4 × 301dp as the estimated content height passed to
            // setBottomHeight.
            val tabHeight = discoverGameHeight * gameViewHeight
            if (gameViewHeight == 0) {
                EmptyManager.loadEmpty(bottomLoadingBinding)
                homeVipAdapter.removeAllFooterView()
                homeVipAdapter.addFooterView(bottomLoadingBinding.root)

                val parentHeight = mBinding?.rvMainList?.height ?: 0
                EmptyManager.setHeight(bottomLoadingBinding, parentHeight)
            } else {
                homeVipAdapter.removeAllFooterView()
                homeVipAdapter.addFooterView(bottomView)
                setBottomHeight(tabHeight)
            }
            homeVipAdapter.notifyDataSetChanged()

            // A page of 10 or more games means another page may exist; fewer ends paging with
            // loadMoreEnd.
            if (size >= 10) {
                more = true
                page++
            }
            if (more) homeVipAdapter.loadMoreComplete()
            else homeVipAdapter.loadMoreEnd()
        } else if (page == 1) {
            more = false
            EmptyManager.loadFailed(bottomLoadingBinding)
            homeVipAdapter.removeAllFooterView()
            homeVipAdapter.addFooterView(bottomLoadingBinding.root)
            val parentHeight = mBinding?.rvMainList?.height ?: 0
            EmptyManager.setHeight(bottomLoadingBinding, parentHeight)
            homeVipAdapter.notifyDataSetChanged()
        } else {
            // A failed later page keeps page unchanged and sets more so the adapter's retry can
            // request it again.
            more = true
            homeVipAdapter.loadMoreFail()
        }


    }

    /**
     * Adapter position of the discovery row, used to scroll to it and to decide when the pinned
     * tab bar shows.
     */
    internal var discoversPosition = 0

    /**
     * Gates load-more; it is cleared just before each page request so the listener cannot send the
     * same page twice.
     */
    internal var more = false
    private fun initAdapter() {
        allFragmentList = ArrayList()
        mBinding?.rvMainList?.let {
            it.layoutManager = linearLayoutManager
            it.adapter = homeVipAdapter
            // A fixed size and a larger view cache are set, so the list does not rebind rows it
            // has just scrolled past.
            it.setItemViewCacheSize(15)
            it.setHasFixedSize(true)
        }

        homeVipAdapter.setLoadMoreView(LibraryLoadMoreView())
        // Requests the current page for the selected key only when the last reply allowed more.
        homeVipAdapter.setOnLoadMoreListener({
            if (more) {
                more = false
                LogUtils.i("homeVipAdapter==page==$page")
                mViewModel.discover(discoverKey, page.toString())
            }
        }, mBinding?.rvMainList)

        EmptyManager.setLoadReload(bottomLoadingBinding, object : EmptyManager.EmptyManagerListener {
            override fun refresh() {
                mViewModel.discover(discoverKey, page.toString())
            }
        })


        mBinding?.rvMainTab?.let {
            it.layoutManager = discoveryLayoutManager
            it.adapter = discoveryTabAdapter
        }

        // A tap in the pinned bar first scrolls the in-list tab row to the same position, then
        // selects the tab.
        discoveryTabAdapter.setOnItemClickListener { adapter, view, position ->
            homeVipAdapter.scrollTab(0, position, true)
            setSelectTab(position)
        }



        mBinding?.rvMainTab?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Mirrors the pinned bar's scroll onto the in-list tab row, using the first visible
            // item's position and left edge; layout errors during the sync are ignored.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    val position = manager.findFirstVisibleItemPosition()
                    val view = manager.findViewByPosition(position)
                    homeVipAdapter.scrollTab(view?.left ?: 0, position)
                } catch (e: Exception) {
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * Shows the pinned tab bar (translationY 0) once the discovery row reaches offY from the top,
     * and hides it at outTranslationY otherwise. Each assignment only runs when translationY is
     * exactly the other value, so a bar in mid-animation is left alone.
     */
    private fun setTopTab(firstItemPosition: Int, manager: LinearLayoutManager) {

        mBinding?.rvMainTab?.let {
            // When the row just above the discovery row is first visible, the discovery row's own
            // top decides.
            if (firstItemPosition == discoversPosition - 1) {
                val discoversView = manager.findViewByPosition(discoversPosition)
                if ((discoversView?.top ?: 0) <= offY) {
                    if (mBinding?.rvMainTab!!.translationY == outTranslationY) mBinding?.rvMainTab!!.translationY =
                        0f

                } else if (mBinding?.rvMainTab!!.translationY == 0f) mBinding?.rvMainTab!!.translationY =
                    outTranslationY
            } else if (firstItemPosition > discoversPosition - 1) {
                // Once the discovery row is first visible or scrolled past, the bar is always
                // shown.
                if (mBinding?.rvMainTab!!.translationY == outTranslationY) mBinding?.rvMainTab!!.translationY =
                    0f

            } else if (mBinding?.rvMainTab!!.translationY == 0f) mBinding?.rvMainTab!!.translationY =
                outTranslationY

        }
    }

    /**
     * Negative, so the hidden bar sits 138dp above its resting place.
     */
    private val outTranslationY by lazy { -resources.getDimension(R.dimen.d_138dp) }
    private val bannerHeight by lazy {
        resources.getDimension(R.dimen.main_top_banner_h)
    }

    private var gifActionUp = true
    /**
     * Applies progress as the alpha of vTop; a repeated value is skipped, and values below
     * minPercentage are clamped to it once.
     */
    private fun setupTopBarLayout(percentage: Float) {
        if (currPercentage == percentage) return

        if (percentage >= minPercentage) {

            currPercentage = percentage
            mBinding?.vTop?.alpha = currPercentage


        } else if (percentage < minPercentage && currPercentage != minPercentage) {
            currPercentage = minPercentage
            mBinding?.vTop?.alpha = currPercentage

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setBottomLoading() {
        // Removes the old tab's rows and shows a full-height loading footer while the new tab's
        // first page loads.
        indexRecommends.removeIf {
            (it.viewType == 10015)
        }
        EmptyManager.loading(bottomLoadingBinding)
        homeVipAdapter.removeAllFooterView()
        homeVipAdapter.addFooterView(bottomLoadingBinding.root)
        val parentHeight = mBinding?.rvMainList?.height ?: 0
        EmptyManager.setHeight(bottomLoadingBinding, parentHeight)
        homeVipAdapter.notifyDataSetChanged()
    }


    /**
     * Resets paging for the new feed. Only a type 0 reply with a non-null list is cached and
     * rendered; any other type leaves the screen unchanged, and null falls back to the cache.
     */
    private fun setData(indexRecommendRespEntity: IndexRecommendRespEntity?) {
        more = false
        page = 1
        if (indexRecommendRespEntity != null) {
            if (indexRecommendRespEntity?.type == 0) {
                if (indexRecommendRespEntity.data?.list != null) {
                    CommonHelper.updateHomeData(GsonUtils.toJson(indexRecommendRespEntity))
                    setHomeData(indexRecommendRespEntity)
                }
            }
        } else {
            loadFileData()
        }

    }


    @SuppressLint("NotifyDataSetChanged")
    internal fun setAdapter(indexRecommendList: List<IndexRecommend>) {
        // Runs on the lifecycle scope after updateDiscoveries, and fills indexRecommends in place
        // before notifying the adapter.
        lifecycleScope.launch {
            updateDiscoveries(indexRecommendList)
            indexRecommends.clear()
            indexRecommends.addAll(indexRecommendList)
            homeVipAdapter.notifyDataSetChanged()
        }
    }

    private fun hindAdFirst() {
        mBinding?.gFirstRecharge?.visibility = View.GONE
        stopAdFirstTime()
    }

    private fun showAdFirst() {
        // The countdown length is expireTime minus currentTime, taken as seconds: expire 1000 with
        // current 400 gives a 600-second timer. An expired or missing buoy hides the floater and
        // closes the dialog.
        adFirstRecharge?.let { buoy ->
            val seconds = buoy.expireTime - buoy.currentTime
            if (seconds > 0) {
                mBinding?.gFirstRecharge?.visibility = View.VISIBLE
                CatoGlideUtils.loadImg(
                    mBinding?.ivFirstRecharge, buoy.imgUrl
                )
                startAdFirstCountDown(seconds)
                isNeedShowAdDlg = true
            } else {
                adFirstRechargeDialog?.dismissAllowingStateLoss()
                mBinding?.gFirstRecharge?.visibility = View.GONE

            }
        } ?: run {
            adFirstRechargeDialog?.dismissAllowingStateLoss()
            mBinding?.gFirstRecharge?.visibility = View.GONE
        }


    }

    /**
     * Opens the recharge dialog once per floater showing. It needs both visibility flags, the
     * armed flag and CommonHelper.getAdFirst; updateAdFirst is called before showing.
     */
    private fun firstShowAd() {
        if (isMainVisibleToUser) {
            if (isVisibleToUser) {
                if (isNeedShowAdDlg) {
                    isNeedShowAdDlg = false
                    if (CommonHelper.getAdFirst()) {
                        adFirstRecharge?.apply {
                            if (jumpType == "jump_page") {
                                if (jumpPage == "ad_first_recharge") {

                                    CommonHelper.updateAdFirst()
                                    showAdFirstDlg(this)
                                }
                            }
                        }

                    }
                }


            }
        }


    }

    private fun showAdFirstDlg(buoyDataBean: BuoyBean) {
        // Only one dialog at a time; closeBlock clears the field so a later tap on the floater can
        // open a new one.
        if (adFirstRechargeDialog == null) {
            adFirstRechargeDialog = AdFirstRechargeDialog.newInstance(buoyDataBean, secondsRemaining)
            adFirstRechargeDialog?.apply {
                closeBlock = {
                    adFirstRechargeDialog = null
                }
            }
            adFirstRechargeDialog?.show(childFragmentManager, "AdFirstRechargeDialog")
        }
    }

    /**
     * Any running timer is cancelled first, so the null check always passes and a new timer
     * replaces the old one.
     */
    private fun startAdFirstCountDown(totalSeconds: Long) {
        stopAdFirstTime()
        if (adFirstCountDownTimer == null) {
            adFirstCountDownTimer = object : CountDownTimer(totalSeconds * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division floors the value: 89,999 ms left shows as 89 seconds on the
                    // floater and the dialog.
                    secondsRemaining = millisUntilFinished / 1000
                    adFirstRechargeDialog?.setTimeStr(secondsRemaining)
                    mBinding?.tvFirstRecharge?.text = TimeTextUtils.formatTime(secondsRemaining)
                }

                // When time runs out the dialog closes and the floater is hidden.
                override fun onFinish() {
                    adFirstRechargeDialog?.dismissAllowingStateLoss()
                    hindAdFirst()
                }
            }.start()
        }
    }

    private fun stopAdFirstTime() {
        adFirstCountDownTimer?.cancel()
        adFirstCountDownTimer = null
    }

    private val linearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    private fun setGifData() {
        try {

            // Image loading errors are swallowed, so a missing star animation does not stop the
            // click handlers below from binding.
            mBinding?.ivGifStar?.let {
                Glide.with(requireActivity())
                    .load(R.mipmap.gif_gif_star)
                    .into(it)
            }

        } catch (e: Throwable) {

        }

        mBinding?.ivGifClose?.setOnDebouncedClickListener { resetGif() }
        mBinding?.ivGifCato?.setOnDebouncedClickListener {
            buoyBean?.apply {
                if (jumpType == "jump_page") {
                    if (jumpPage == "notice") {
                        // A notice buoy opens only when it has an extra id; the floater is
                        // dismissed first, then the notice screen opens with that id and the extra
                        // type.
                        extra?.id?.apply {
                            resetGif()
                            val listBean = LikeAndCommentRep.DataBean.ListBean()
                            listBean.id = this
                            NoticeDetailActivity.launch(
                                requireActivity(),
                                GsonUtils.toJson(listBean),
                                extra.type,
                                ""
                            )
                        }
                    }
                }

            }
        }


        // The floater tap opens the dialog whenever none is showing; it does not depend on the
        // one-time automatic showing.
        mBinding?.ivFirstRecharge?.setOnDebouncedClickListener {
            adFirstRecharge?.apply {
                if (jumpType == "jump_page") {
                    if (jumpPage == "ad_first_recharge") {
                        showAdFirstDlg(this)
                    }
                }
            }
        }

    }

    private fun resetGif() {
        hindGif()
    }

    @SuppressLint("Recycle")
    private fun setGifOut(show: Boolean) {
        if (!show) {
            startRotation = 0f
            endRotation = -15f
            startTranslationX = 0f
            endTranslationX = DensityUtils.dp2Px(60f).toFloat()
            startAlpha = 1f
            endAlpha = 0.6f

            startTranslationXClose = 0f
            endTranslationXClose = -DensityUtils.dp2Px(40f).toFloat()
        } else {
            startRotation = -15f
            endRotation = 0f
            startTranslationX = DensityUtils.dp2Px(60f).toFloat()
            endTranslationX = 0f
            startAlpha = 0.6f
            endAlpha = 1f

            startTranslationXClose = -DensityUtils.dp2Px(40f).toFloat()
            endTranslationXClose = 0f
        }
        val ivAlpha: ObjectAnimator =
            ObjectAnimator.ofFloat(mBinding?.ivGifCato, "alpha", startAlpha, endAlpha)
        val ivRotation: ObjectAnimator =
            ObjectAnimator.ofFloat(mBinding?.ivGifCato, "rotation", startRotation, endRotation)
        val ivTranslationX: ObjectAnimator =
            ObjectAnimator.ofFloat(
                mBinding?.ivGifCato,
                "translationX",
                startTranslationX,
                endTranslationX
            )
        ivTranslationX.setInterpolator(DecelerateInterpolator())

        val ivStarAlpha: ObjectAnimator =
            ObjectAnimator.ofFloat(mBinding?.ivGifStar, "alpha", startAlpha, endAlpha)
        val ivStarRotation: ObjectAnimator =
            ObjectAnimator.ofFloat(mBinding?.ivGifStar, "rotation", startRotation, endRotation)
        val ivStarTranslationX: ObjectAnimator =
            ObjectAnimator.ofFloat(
                mBinding?.ivGifStar,
                "translationX",
                startTranslationX,
                endTranslationX
            )
        ivStarTranslationX.setInterpolator(DecelerateInterpolator())
        val ivShadowTranslationX: ObjectAnimator =
            ObjectAnimator.ofFloat(
                mBinding?.ivGifClose,
                "translationX",
                startTranslationXClose,
                endTranslationXClose
            )
        ivShadowTranslationX.setInterpolator(DecelerateInterpolator())


        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ivAlpha,
            ivRotation,
            ivTranslationX,
            ivStarAlpha,
            ivStarRotation,
            ivStarTranslationX,
            ivShadowTranslationX
        )
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.duration = 800
        animatorSet.start()
    }

    /**
     * A logged-in user sees the notice floater unless CommonHelper's stored status list already
     * holds their userId; a logged-out user has it hidden and the buoy cleared.
     */
    private fun setGifStatusUI() {
        if (CommonHelper.getUserToken() != null) {
            buoyBean?.apply {
                val gifStatus = CommonHelper.getGifStatus()
                var isShowGif = true
                if (gifStatus != null) {
                    val userData = CommonHelper.getUserData()
                    if (userData != null) {
                        gifStatus.statusBeanList.forEachIndexed { index, statusBean ->
                            if (statusBean.id == userData.userId) isShowGif = false
                        }
                    }
                }
                if (isShowGif) showGif()
            }
        } else {
            mBinding?.gCatoGif?.visibility = View.GONE
            buoyBean = null
        }
    }

    /**
     * Reveals the group and plays the slide-in from the aside position.
     */
    private fun showGif() {
        mBinding?.gCatoGif?.visibility = View.VISIBLE
        setGifOut(true)
    }

    /**
     * Records the dismissal through CommonHelper.updateGifStatus before hiding, which
     * setGifStatusUI later checks against the user id.
     */
    private fun hindGif() {
        CommonHelper.updateGifStatus()
        mBinding?.gCatoGif?.visibility = View.GONE
    }

    /**
     * True while the notice floater sits in its shown position; false after a touch move slid it
     * aside.
     */
    private var showGifStatus = true
    private var changeCountDownTimer: CountDownTimer? = null
    /**
     * A 1.5-second one-shot whose onFinish slides the floater back if it was aside; an existing
     * timer is cancelled and restarted, so each lift restarts the delay.
     */
    fun startChangeCountDownTimer() {
        if (changeCountDownTimer == null) {
            changeCountDownTimer = object : CountDownTimer(1500, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    if (!showGifStatus) {
                        showGifStatus = true

                        setGifOut(true)
                    }
                }
            }.start()
        } else {
            stopChangeCountDownTimer()
            changeCountDownTimer?.start()
        }
    }

    fun stopChangeCountDownTimer() {
        changeCountDownTimer?.cancel()
    }

    override fun returnEvent(event: MotionEvent?) {
    }

    /**
     * A response without a list does nothing. Otherwise the main load view is marked complete and
     * refreshData runs on the IO dispatcher.
     */
    private fun setHomeData(indexRecommendRespEntity: IndexRecommendRespEntity) {
        indexRecommendRespEntity.data?.list?.let {
            EmptyManager.loadComplete(mBinding?.icLoad)
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    refreshData(it)
                }
            }

        }
    }

    /**
     * Defaults match the slide-aside direction of setGifOut; each call to setGifOut overwrites
     * them before building the animators.
     */
    private var endRotation: Float = -15f
    private var startTranslationX: Float = 0f
    private var endTranslationX: Float = DensityUtils.dp2Px(60f).toFloat()
    private var startAlpha: Float = 1f
    private var endAlpha: Float = 0.6f

    private var startTranslationXClose: Float = 0f
    private var endTranslationXClose: Float = -DensityUtils.dp2Px(40f).toFloat()

    private var startRotation: Float = 0f


    // 监听页面切换
    override fun onInvisible() {
        isVisibleToUser = false
    }

    /**
     * Becoming visible retries the recharge dialog and, if the notice floater was left aside,
     * schedules its return.
     */
    override fun onVisible() {
        isVisibleToUser = true
        if (isAdded && activity != null) {
            firstShowAd()
            if ((mBinding?.gCatoGif?.visibility == View.VISIBLE) && !showGifStatus) {
                gifActionUp = true
                startChangeCountDownTimer()
            }
        }
    }

    fun pageView() {
        AnalysysUtils.pageView(requireContext(), HomeV4Fragment::class.java, "Home")
    }

    private val bottomDefaultHeight: Int by lazy { resources.getDimensionPixelSize(R.dimen.d_88dp) }
    /**
     * Logs a Home page view once per fragment creation; pageView logs the same event when called
     * from outside.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalysysUtils.pageView(requireContext(), HomeV4Fragment::class.java, "Home")
    }


    override fun onResume() {
        super.onResume()
        // Refreshes the sign-in red dot only after the task config has turned the sign entry on.
        if (isShowSign) mViewModel.systemRedDot()
        firstShowAd()
    }

    override fun buildViewModel(): HomeViewModel {
        return HomeViewModel()
    }

    override fun applyEventBus(): Boolean {
        return true
    }

    /**
     * String events from the bus; login, logout, language and refresh events jump to the top
     * before reloading so the list matches the new data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(str: String?) {
        when (str) {
            "logout_success" -> {
                goTop()
                isGetSign = false
                isShowSign = false
                mBinding?.gSign?.visibility = View.GONE
                // With the token gone these calls hide both floaters and clear their buoys.
                setGifStatusUI()
                setAdFirstUI()
                CatoEventBusManager.refreshHomeTop()
                getMainData()
            }
            "login_success" -> {
                goTop()
                // Only re-arms the buoy request; it is sent by the next frgVisible,
                // initRequestData or refresh_about_user_data event.
                needShowGif = true
                CatoEventBusManager.refreshHomeTop()
                getMainData()
            }
            "refresh_home_data" -> {
                goTop()
                onRefresh()
            }
            "refresh_language" -> {
                goTop()
                onRefresh()
                CatoEventBusManager.refreshHomeTop()
                setLanguageData()
            }
            "refresh_about_user_data" -> {
                if (CommonHelper.getUserToken() != null) {
                    if (needShowGif) {
                        needShowGif = false
                        mViewModel.getActivityBuoy()
                    }
                }
            }
            "refresh_time" -> {
                // Refetches buoys only while a recharge floater exists and the user is logged in,
                // so the countdown can be refreshed.
                if (adFirstRecharge != null) {
                    if (CommonHelper.getUserToken() != null) {
                        mViewModel.getActivityBuoy()
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(catoEventBusBean: CatoEventBusBean?) {
        // Same logout handling as the string event, plus a buoy refetch after a payment return
        // whose message is "1" while a recharge floater is active.
        when (catoEventBusBean?.type) {
            "logout_success" -> {
                goTop()
                isGetSign = false
                isShowSign = false
                mBinding?.gSign?.visibility = View.GONE
                CatoEventBusManager.refreshHomeTop()
                setGifStatusUI()
                setAdFirstUI()
                getMainData()
            }
            "paypal_back" -> {
                if (adFirstRecharge != null) {
                    if (catoEventBusBean.message == "1") {
                        if (CommonHelper.getUserToken() != null) {
                            mViewModel.getActivityBuoy()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Closes the dialog and cancels both timers so their callbacks cannot touch views after
        // the fragment is gone.
        adFirstRechargeDialog?.dismissAllowingStateLoss()
        stopChangeCountDownTimer()
        stopAdFirstTime()
        super.onDestroy()
    }

    /**
     * Called by the host with visibility state: it stores main visibility, sends any armed buoy
     * request, retries the dialog and forwards visibility to the adapter's banner while the
     * activity is still alive.
     */
    fun frgVisible(isVisibleToUser: Boolean, isRefresh: Boolean, isMainVisibleToUser: Boolean) {
        this.isMainVisibleToUser = isMainVisibleToUser
        if (needShowGif) {
            needShowGif = false
            mViewModel.getActivityBuoy()
        }
        this.isMainVisibleToUser = isMainVisibleToUser

        firstShowAd()

        try {
            if (isAdded) {
                if (activity != null) {
                    if (!(activity!!.isFinishing || activity!!.isDestroyed)) {
                        homeVipAdapter.setTopBannerStatus(isVisibleToUser)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

}
