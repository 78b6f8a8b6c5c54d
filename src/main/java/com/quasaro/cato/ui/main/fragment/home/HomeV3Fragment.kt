/*
 * Shows the home screen: a cached home feed first, then fresh data from the view model, built into
 * a vertical recommendation list and a pager of discovery tabs. Responses go through the live-data
 * observers to setData, setHomeData, setAdapter and finally initViewPager. isRequest blocks
 * duplicate fetches, dataJson skips responses that repeat the last one, and isFirstGet limits the
 * first network fetch and adds a delay to later rebuilds. Two floating overlays are driven by the
 * activity-buoy response: a notice graphic that slides aside while the user drags and returns
 * after a timer, and a first-recharge badge with a per-second countdown and a dialog. Event-bus
 * messages for login, logout, language and payment re-run these requests.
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
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.quasaro.cato.bean.BuoyBean
import com.quasaro.cato.bean.CatoEventBusBean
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
import com.quasaro.cato.view.MyRecyclerView
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.LikeAndCommentRep
import com.quasaro.cloudgame.databinding.HomeFragmentV3Binding
import com.quasaro.cloudgame.module.index.entity.Discovers
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.quasaro.cloudgame.module.index.entity.IndexRecommendRespEntity
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.adapter.MyFragmentPagerAdapter
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.google.android.material.appbar.AppBarLayout
import org.greenrobot.eventbus.Subscribe
import util.DensityUtils
import com.blankj.utilcode.util.GsonUtils
import org.greenrobot.eventbus.ThreadMode
import json.JsonDeserializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * Serves as the discovery pager's page listener (registered once, in initViewPager) and as the
 * refresh and visibility callback target.
 */
class HomeV3Fragment :
    BaseMVVMFragment<HomeFragmentV3Binding, HomeViewModel>(R.layout.home_fragment_v3),
    ViewPager.OnPageChangeListener,
    SwipeRefreshLayout.OnRefreshListener, MyRecyclerView.MyScrollListener, IVisibleAware {

    /**
     * Backing list of the tab adapter; initViewPager refills it in place so the adapter keeps the
     * same list instance.
     */
    private val discoversList by lazy { mutableListOf<Discovers>() }
    /**
     * Scroll range in pixels for the top-bar fade; the doubled ratio in initView makes the bar
     * fully opaque at half this distance.
     */
    private var scrollHeight = SizeUtils.dp2px(400f)
    /**
     * Last app-bar offset received, so repeated callbacks with the same offset are ignored.
     */
    private var _verticalOffset = 0
    /**
     * Tabs of the current discovery section; rebuilt by initViewPager and read by onPageSelected
     * to move the selection flag.
     */
    private var discovers: MutableList<Discovers>? = null
    /**
     * Starts at -1 so the first setupTopBarLayout call always differs from it and applies an
     * alpha.
     */
    private var currPercentage = -1f
    /**
     * Lower bound for the top-bar alpha; smaller values are clamped to it.
     */
    private var minPercentage = 0f

    private var changeCountDownTimer: CountDownTimer? = null
    private var adFirstCountDownTimer: CountDownTimer? = null

    /**
     * Animation endpoints for the notice graphic and its star; setGifOut overwrites all of them on
     * every call according to direction.
     */
    private var startRotation = 0f
    private var endRotation = -15f
    private var startTranslationX = 0f
    private var endTranslationX = DensityUtils.dp2px(60f).toFloat()
    private var startAlpha = 1f
    private var endAlpha = 0.6f
    /**
     * Endpoints for the close button, which slides left while the graphic slides right.
     */
    private var startTranslationXClose = 0f
    private var endTranslationXClose = -DensityUtils.dp2px(40f).toFloat()

    private var myFragmentPagerAdapter: MyFragmentPagerAdapter? = null
    /**
     * True once task config reports the task center as on; onResume then re-requests the red dot.
     */
    private var isShowSign = false
    /**
     * Set on a successful task-config reply and cleared on logout.
     */
    private var isGetSign = false
    /**
     * Makes the offscreen limit and page listener setup run only once, so the listener is never
     * registered twice.
     */
    private var isInit = false
    private var allFragmentList: MutableList<DiscoveryFragment>? = null
    /**
     * Index of the selected discovery page; discovery data from the view model is delivered only
     * to the fragment at this index.
     */
    private var nowFrgPosition = 0
    private var discoveryTabAdapter: DiscoveryTabAdapter? = null

    private val indexRecommends by lazy { mutableListOf<IndexRecommend>() }
    private val homeVipAdapter by lazy { HomeVipAdapter(indexRecommends) }
    /**
     * List from the first viewType 19 item; serialized only into the first discovery fragment's
     * arguments.
     */
    private var discoverList: List<IndexRecommendItem>? = null

    /**
     * JSON of the last response applied; an identical response is skipped. Pull-to-refresh clears
     * it so the same data is applied again.
     */
    private var dataJson = ""
    /**
     * One-shot gate for requesting the activity buoy; consumed on request and re-armed by
     * login_success.
     */
    private var needShowGif = true
    /**
     * True while the notice graphic is at rest; false after a drag has slid it aside.
     */
    private var showGifStatus = true
    /**
     * Set on finger-up and when the page becomes visible; while it is set, a move cancels the
     * pending slide-back timer.
     */
    private var gifActionUp = true
    /**
     * True until the first list is applied. firstGetData fetches only while it is true, and
     * setAdapter waits 300 ms once it is false.
     */
    private var isFirstGet = true

    /**
     * Prevents getMainData from starting a second home request while one is pending; the response
     * observer clears it.
     */
    private var isRequest = false

    private var buoyBean: BuoyBean? = null
    private var adFirstRecharge: BuoyBean? = null
    private var adFirstRechargeDialog: AdFirstRechargeDialog? = null
    /**
     * Seconds left on the recharge countdown, updated each tick and passed to a newly created
     * dialog.
     */
    private var secondsRemaining: Long = 0L
    /**
     * Set when the recharge badge is shown; firstShowAd consumes it so the dialog opens
     * automatically at most once per showing.
     */
    private var isNeedShowAdDlg = false
    /**
     * Visibility of this page and of its host screen; firstShowAd requires both.
     */
    private var isVisibleToUser = true
    private var isMainVisibleToUser = true
    /**
     * Set in onViewCreated; home responses that arrive before it is set are ignored.
     */
    private var created = false

    override fun buildViewModel(): HomeViewModel {
        return HomeViewModel()
    }

    /**
     * 获取首页数据
     */
    private fun getMainData() {
        // onRefresh and the empty-state reload call indexRecommendV2 directly and so bypass this
        // guard.
        if (!isRequest) {
            isRequest = true
            mViewModel.indexRecommendV2(0)
        }
    }

    override fun initRequestData() {
        // Runs on a posted view callback so the loading view exists. Cached home JSON is shown if
        // it parses; if it is empty or fails to parse, the first network fetch is made instead.
        lifecycleScope.launch {
            val act = activity
            if (act != null && !act.isFinishing && !act.isDestroyed) {
                mRootView?.post {
                    EmptyManager.loadComplete(mBinding?.icLoad)
                    val homeData = CommonHelper.getHomeData()
                    if (!homeData.isNullOrEmpty()) {
                        try {
                            val indexRecommendRespEntity =
                                GsonUtils.fromJson(homeData, IndexRecommendRespEntity::class.java)
                            setHomeData(indexRecommendRespEntity)
                        } catch (e: Exception) {
                            firstGetData()
                        }
                    } else {
                        firstGetData()
                    }
                }
            }
        }
        // The buoy is requested only for a logged-in user, and only once until needShowGif is
        // re-armed.
        if (CommonHelper.getUserToken() != null && needShowGif) {
            needShowGif = false
            mViewModel.getActivityBuoy()
        }
    }

    override fun initLiveDataObserve() {
        mViewModel.nowIndexRecommendRespEntity.observe(this) {
            // Cleared before any other check, so even a null or early result allows the next
            // getMainData request.
            isRequest = false
            try {
                // Ends the pull-to-refresh spinner for every result, including ones dropped below.
                mBinding?.srlRefresh?.finishRefresh()

                if (!created) {
                    return@observe
                }

                if (it != null) {
                    // Responses are compared as serialized JSON; two identical payloads give equal
                    // strings, so the second one skips the rebuild.
                    val json = GsonUtils.toJson(it)
                    if (json != dataJson) {
                        dataJson = json
                        try {
                            // Drops the old tab list before setData rebuilds it through
                            // initViewPager.
                            discovers?.clear()
                            discovers = null
                            setData(it)
                        } catch (e: Exception) {
                            // If applying the fresh data throws, the cached copy is shown instead.
                            loadFileData()
                        }
                    }
                }

                // A null result falls back to the cached home data, or to the failed state if
                // there is none.
                if (it == null) {
                    loadFileData()
                }
            } catch (_: Exception) {

            }
        }

        // Only jump_page items count. An ad_first_recharge item drives the recharge badge and a
        // notice item drives the floating graphic. An empty list clears both references but
        // refreshes only the badge.
        mViewModel.activityBuoyBean.observe(this) {
            if (null == it) return@observe
            val data = it.data

            if (null == data) return@observe
            val list = data.list

            if (null == list) return@observe

            if (list.isNotEmpty()) {
                var isAd = false
                for (item in list) {
                    if (item.jumpType == "jump_page") {
                        if (item.jumpPage == "ad_first_recharge") {
                            isAd = true
                            adFirstRecharge = item
                            setAdFirstUI()
                        } else if (item.jumpPage == "notice") {
                            buoyBean = item
                            setGifStatusUI()
                        }
                    }
                }
                // When no recharge item is present, the badge is hidden and its timer and dialog
                // are stopped through setAdFirstUI.
                if (!isAd) {
                    adFirstRecharge = null
                    setAdFirstUI()
                }
            } else {
                adFirstRecharge = null
                buoyBean = null
                setAdFirstUI()
            }
        }

        // Page data goes to the currently selected discovery fragment, and only when that index
        // exists in the list.
        mViewModel.nowDiscoverBean.observe(this) {
            try {
                allFragmentList?.also { list ->
                    if (list.size > nowFrgPosition) {
                        list[nowFrgPosition].setData(it)
                    }
                }
            } catch (_: Exception) {

            }
        }

        // The sign-in dot is shown when any task_center entry has a positive redDot. Replies
        // without status 200 leave it unchanged.
        mViewModel.systemRedDotBean.observe(this) {
            if (null == it) return@observe
            if (it.status == 200) {
                var isRedDot = false
                it.data?.let { list ->
                    for (item in list) {
                        if (item.type == "task_center") {
                            if (item.redDot > 0) {
                                isRedDot = true
                            }
                        }
                    }
                }

                if (isRedDot) {
                    mBinding?.vSignInTip?.visibility = View.VISIBLE
                } else {
                    mBinding?.vSignInTip?.visibility = View.GONE
                }
            }
        }

        // When an onOff entry has type taskCenter and status 1, the sign group is shown, its dot
        // is hidden until the red-dot reply arrives, and that reply is requested.
        mViewModel.taskConfigBean.observe(this) {
            if (null == it) return@observe
            if (it.status == 200) {
                isGetSign = true
                if (it.data?.onOff?.any { bean ->
                        bean.type == "taskCenter" && bean.status == 1
                    } == true) {
                    mBinding?.gSign?.isVisible = true
                    mBinding?.vSignInTip?.visibility = View.GONE
                    isShowSign = true
                    mViewModel.systemRedDot()
                }
            }
        }
    }

    override fun HomeFragmentV3Binding.initView() {
        isFirstGet = true
        // verticalOffset is zero or negative as the bar collapses. percentage =
        // |offset/scrollHeight| × 2, capped at 1. Example: with scrollHeight 1200 px, an offset of
        // -300 gives 0.25 × 2 = 0.5 alpha, and any offset from -600 onward gives 1.
        abMain.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (_verticalOffset != verticalOffset) {
                if (-verticalOffset <= scrollHeight) {
                    var percentage = (abs(verticalOffset / (scrollHeight * 1f)) * 2).coerceAtMost(1f)
                    setupTopBarLayout(percentage)
                } else {
                    setupTopBarLayout(1f)
                }
                _verticalOffset = verticalOffset
            }
        })
        srlRefresh.apply {
            setOnRefreshListener {
                // Clearing dataJson forces the next response to be applied even if it matches the
                // last one.
                dataJson = ""
                onRefresh()
            }
            setEnableAutoLoadMore(false)
        }
        // A drag over the page slides a visible notice graphic aside once (showGifStatus becomes
        // false) and cancels its timer. Lifting the finger restarts the 1.5 s timer that slides it
        // back.
        cclMain.setCatoLayoutTouchListener(object :
            CatoConstraintLayout.CatoLayoutTouchListener {
            override fun CatoTouchEvent(ev: MotionEvent?) {
                when (ev?.action) {
                    MotionEvent.ACTION_DOWN -> {}

                    MotionEvent.ACTION_UP -> {
                        if (mBinding?.gCatoGif?.visibility == View.VISIBLE) {
                            gifActionUp = true
                            startChangeCountDownTimer()
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (mBinding?.gCatoGif?.visibility == View.VISIBLE) {
                            if (gifActionUp) {
                                stopChangeCountDownTimer()
                            }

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

        mhTop.setPrimaryColors(
            ContextCompat.getColor(requireContext(), R.color._101014)
        )
        initAdapter()
        // The empty-state reload requests home data directly, without the isRequest guard.
        EmptyManager.setLoadReload(mBinding?.icLoad, object : EmptyManager.EmptyManagerListener {
            override fun refresh() {
                mViewModel.indexRecommendV2(0)
                CatoEventBusManager.refreshRod()
            }
        })

        setGifData()
    }

    private fun setGifData() {
        try {
            // Glide errors while loading the star animation are ignored.
            mBinding?.ivGifStar?.let {
                Glide.with(requireActivity())
                    .load(R.mipmap.gif_gif_star)
                    .into(it)
            }
        } catch (_: Throwable) {
        }

        // Closing hides the graphic through hindGif, which also records the status that
        // setGifStatusUI later compares with the user id.
        mBinding?.ivGifClose?.setOnDebouncedClickListener {
            resetGif()
        }

        // Opens the notice only for a notice jump with an extra id. The detail screen receives a
        // list item holding just that id as JSON, plus the extra's type or an empty string.
        mBinding?.ivGifCato?.setOnDebouncedClickListener {
            buoyBean?.let {
                if (it.jumpType == "jump_page" && it.jumpPage == "notice") {
                    if (null != it.extra) {
                        if (null != it.extra.id) {
                            resetGif()
                            val item = LikeAndCommentRep.DataBean.ListBean()
                            item.id = it.extra.id
                            NoticeDetailActivity.launch(
                                requireActivity(),
                                GsonUtils.toJson(item),
                                it.extra?.type ?: "",
                                ""
                            )
                        }
                    }
                }
            }
        }

        // Opens the recharge dialog only for an ad_first_recharge jump; showAdFirstDlg ignores the
        // tap if a dialog already exists.
        mBinding?.ivFirstRecharge?.setOnDebouncedClickListener {
            adFirstRecharge?.let {
                if (it.jumpType == "jump_page" && it.jumpPage == "ad_first_recharge")
                    showAdFirstDlg(it)
            }
        }
    }

    /**
     * Shows the stored home response. An empty string or a parse failure switches the load view to
     * its failed state.
     */
    private fun loadFileData() {
        val homeData = CommonHelper.getHomeData()
        if (homeData == "") {
            EmptyManager.loadFailed(mBinding?.icLoad)
            return
        }
        try {
            val indexRecommendRespEntity =
                GsonUtils.fromJson(homeData, IndexRecommendRespEntity::class.java)
            setHomeData(indexRecommendRespEntity)
        } catch (e: Exception) {
            EmptyManager.loadFailed(mBinding?.icLoad)
        }
    }

    /**
     * Does nothing unless data.list is present. The view model's refreshDataV2 transform runs on
     * the IO dispatcher; setAdapter then applies both lists on the main thread.
     */
    private fun setHomeData(indexRecommendRespEntity: IndexRecommendRespEntity) {
        indexRecommendRespEntity.data?.list?.let {
            EmptyManager.loadComplete(mBinding?.icLoad)
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    setAdapter(it, mViewModel.refreshDataV2(it))
                }
            }
        }
    }

    /**
     * Sets up the vertical recommendation list and the horizontal tab strip. A tab click changes
     * the pager page, which reaches onPageSelected.
     */
    private fun initAdapter() {
        allFragmentList = mutableListOf()

        mBinding?.rvMainList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = homeVipAdapter
            // Keeps up to 30 off-screen item views, so rows already built are not rebound when
            // scrolled back.
            setItemViewCacheSize(30)
            setHasFixedSize(true)
        }
        discoveryTabAdapter = DiscoveryTabAdapter(discoversList)
        val discoveryLayoutManager =
            object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

        mBinding?.rvTab?.apply {
            layoutManager = discoveryLayoutManager
            adapter = discoveryTabAdapter
        }
        discoveryTabAdapter?.setOnItemClickListener { _, _, position ->
            try {
                mBinding?.vpMainGameDiscovery?.currentItem = position
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Makes the network fallback from initRequestData run at most once.
     */
    private fun firstGetData() {
        if (isFirstGet) {
            isFirstGet = false
            getMainData()
        }
    }

    /**
     * Auto-opens the recharge dialog only when both visibility flags are true and a badge is
     * pending. The pending flag is consumed even when CommonHelper.getAdFirst() returns false, and
     * updateAdFirst is called before the dialog is shown.
     */
    private fun firstShowAd() {
        if (isMainVisibleToUser) {
            if (isVisibleToUser) {
                if (isNeedShowAdDlg) {
                    isNeedShowAdDlg = false
                    if (CommonHelper.getAdFirst()) {
                        adFirstRecharge?.let { ad ->
                            if (ad.jumpType == "jump_page" && ad.jumpPage == "ad_first_recharge") {
                                CommonHelper.updateAdFirst()
                                showAdFirstDlg(ad)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun resetGif() {
        hindGif()
    }

    /**
     * Only type 0 responses with a list are cached and shown; other types are ignored, and null
     * falls back to the cache.
     */
    private fun setData(indexRecommendRespEntity: IndexRecommendRespEntity?) {
        if (indexRecommendRespEntity != null) {
            if (indexRecommendRespEntity.type == 0) {
                indexRecommendRespEntity.data?.list?.let {
                    CommonHelper.updateHomeData(GsonUtils.toJson(indexRecommendRespEntity))
                    setHomeData(indexRecommendRespEntity)
                }
            }
        } else {
            loadFileData()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setAdapter(
        data: List<IndexRecommend>,
        indexRecommendList: List<IndexRecommend>
    ) {
        // Waits 300 ms on rebuilds after the first one. The list and pager are replaced on the
        // main thread only while the activity is alive, and errors are dropped silently.
        lifecycleScope.launch {
            if (!isFirstGet) {
                delay(300)
            }
            withContext(Dispatchers.Main) {
                try {
                    val act = activity
                    if (act != null && !act.isFinishing && !act.isDestroyed) {
                        indexRecommends.clear()
                        indexRecommends.addAll(indexRecommendList)
                        homeVipAdapter.notifyDataSetChanged()
                        initViewPager(data)
                        isFirstGet = false
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Only the first item with viewType 19 supplies tabs, title and discoverList; without one,
     * discovers stays empty and the section is hidden.
     */
    private fun initViewPager(list: List<IndexRecommend>) {
        discovers = mutableListOf()

        var discoverTitle = ""
        for (item in list) {
            if (item.viewType == 19) {
                discovers?.clear()
                item.discovers?.let {
                    discovers?.addAll(it)
                }
                discoverList = item.discoverList
                discoverTitle = item.title
                break
            }
        }

        // Selection restarts at the first page on every rebuild.
        nowFrgPosition = 0
        allFragmentList?.clear()
        val mutableList = mutableListOf<Fragment>()
        discovers?.let { list ->
            for (index in list.indices) {
                var jsonStrData = ""
                // The first tab is marked first and selected and alone receives discoverList.
                // Because of else-if, a single-tab list marks its only tab first but not final.
                if (index == 0) {
                    list[index].isFirstItem = true
                    list[index].isSelected = true
                    jsonStrData = discoverList?.let { JsonDeserializer.toJsonStr(it) } ?: ""
                } else if (index == list.size - 1) {
                    list[index].isFinalItem = true
                }

                val discoveryFragment =
                    DiscoveryFragment.newInstance(
                        index,
                        jsonStrData,
                        JsonDeserializer.toJsonStr(list[index])
                    )
                mutableList.add(discoveryFragment)
                allFragmentList?.add(discoveryFragment)
            }

            // An empty tab list hides the title and tab strip and clears the fragment list, which
            // then hides the pager below.
            if (list.isNotEmpty()) {
                mBinding?.tvTitle?.visibility = View.VISIBLE
                mBinding?.tvTitle?.text = discoverTitle

                mBinding?.rvTab?.visibility = View.VISIBLE
                discoversList.clear()
                discoversList.addAll(list)
                discoveryTabAdapter?.setNewData(discoversList)
            } else {
                mBinding?.tvTitle?.visibility = View.GONE
                mBinding?.rvTab?.visibility = View.GONE
                allFragmentList?.clear()
            }

            try {
                if (allFragmentList != null && allFragmentList!!.size > 0) {
                    mBinding?.vpMainGameDiscovery?.visibility = View.VISIBLE

                    // The adapter is created once; later rebuilds swap its pages through
                    // refreshList.
                    if (myFragmentPagerAdapter == null) {
                        myFragmentPagerAdapter =
                            MyFragmentPagerAdapter(
                                childFragmentManager,
                                mutableList
                            )
                    } else {
                        myFragmentPagerAdapter?.refreshList(mutableList)
                    }

                    mBinding?.let { mBinding ->
                        mBinding.vpMainGameDiscovery.adapter = myFragmentPagerAdapter
                        mBinding.vpMainGameDiscovery.currentItem = 0

                        // A limit of 5 keeps up to five pages on each side of the current one
                        // alive.
                        if (!isInit) {
                            isInit = true
                            mBinding.vpMainGameDiscovery.offscreenPageLimit = 5
                            mBinding.vpMainGameDiscovery.addOnPageChangeListener(this)
                        }
                    }
                } else {
                    mBinding?.vpMainGameDiscovery?.visibility = View.GONE
                }
            } catch (e: Exception) {
                mBinding?.vpMainGameDiscovery?.visibility = View.GONE
            }
        }
    }

    /**
     * Runs on the main thread. Logout resets sign state and, with no token, hides and clears both
     * overlays through setGifStatusUI and setAdFirstUI. A paypal_back message of "1" re-requests
     * the buoy when a recharge offer exists and the user is logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(catoEventBusBean: CatoEventBusBean?) {
        catoEventBusBean?.type?.let {
            when (it) {
                "logout_success" -> {
                    isGetSign = false
                    isShowSign = false
                    mBinding?.gSign?.isVisible = false
                    CatoEventBusManager.refreshHomeTop()
                    setGifStatusUI()
                    setAdFirstUI()
                    getMainData()
                }

                "paypal_back" -> {
                    if (null != adFirstRecharge) {
                        if (catoEventBusBean?.message == "1" && CommonHelper.getUserToken() != null) {
                            mViewModel.getActivityBuoy()
                        }
                    }
                }
            }
        }
    }

    /**
     * String events. login_success re-arms the buoy request; logout mirrors the bean-based
     * handler; language and home-data refreshes fetch again through onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(str: String?) {
        when (str) {
            "refresh_time" -> {
                if (adFirstRecharge != null) {
                    if (CommonHelper.getUserToken() != null) {
                        mViewModel.getActivityBuoy()
                    }
                }
            }

            "refresh_about_user_data" -> {
                // Requests the buoy only once per needShowGif arming, and only with a token.
                if (CommonHelper.getUserToken() != null) {
                    if (needShowGif) {
                        needShowGif = false
                        mViewModel.getActivityBuoy()
                    }
                }
            }

            "login_success" -> {
                needShowGif = true
                CatoEventBusManager.refreshHomeTop()
                getMainData()
            }

            "logout_success" -> {
                isGetSign = false
                isShowSign = false
                mBinding?.gSign?.isVisible = false
                setGifStatusUI()
                setAdFirstUI()
                CatoEventBusManager.refreshHomeTop()
                getMainData()
            }

            "refresh_language" -> {
                onRefresh()
                CatoEventBusManager.refreshHomeTop()
            }

            "refresh_home_data" -> {
                onRefresh()
            }
        }
    }

    override fun applyEventBus(): Boolean = true

    interface DiscoveryListener {
        fun getData(key: String, position: Int, page: Int)
    }

    /**
     * Requests page 0 of the home feed without the isRequest guard.
     */
    override fun onRefresh() {
        mViewModel.indexRecommendV2(0)
    }

    override fun returnEvent(event: MotionEvent?) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Moves the selected flag to the new tab, tells that fragment it is selected, scrolls the
     * strip to it and redraws the tabs. Each step's exceptions are ignored.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onPageSelected(position: Int) {
        nowFrgPosition = position
        discovers?.let {
            try {
                for (i in it.indices) it[i].isSelected = position == i
            } catch (e: Exception) {
            }
            try {
                allFragmentList?.let {
                    it.getOrNull(position)
                        ?.selectFragment()
                }
            } catch (e: Exception) {
            }
            try {
                mBinding?.rvTab?.smoothScrollToPosition(position)
            } catch (e: Exception) {
            }
            discoveryTabAdapter?.notifyDataSetChanged()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }


    /**
     * The alpha is written only when the value changes; values below minPercentage are clamped to
     * it once.
     */
    private fun setupTopBarLayout(percentage: Float) {
        val isPercentage = currPercentage == percentage
        if (!isPercentage && percentage >= minPercentage) {
            currPercentage = percentage
            mBinding?.vTop?.alpha = currPercentage
        } else if (percentage < minPercentage) {
            if (currPercentage != minPercentage) {
                currPercentage = minPercentage
                mBinding?.vTop?.alpha = currPercentage
            }
        }
    }

    /**
     * false slides the graphic and star 60 dp right, rotates them to -15° and fades them to 0.6
     * while the close button moves 40 dp left. true plays the exact reverse. All seven animators
     * run together for 800 ms.
     */
    private fun setGifOut(isShow: Boolean) {
        if (!isShow) {
            startRotation = 0f
            endRotation = -15f
            startTranslationX = 0f
            endTranslationX = DensityUtils.dp2px(60f).toFloat()
            startAlpha = 1f
            endAlpha = 0.6f

            startTranslationXClose = 0f
            endTranslationXClose = -DensityUtils.dp2px(40f).toFloat()
        } else {
            endRotation = 0f
            startRotation = -15f
            endTranslationX = 0f
            startTranslationX = DensityUtils.dp2px(60f).toFloat()
            endAlpha = 1f
            startAlpha = 0.6f

            endTranslationXClose = 0f
            startTranslationXClose = -DensityUtils.dp2px(40f).toFloat()
        }
        val animatorAlpha =
            ObjectAnimator.ofFloat(mBinding?.ivGifCato, "alpha", startAlpha, endAlpha)

        val animatorRotation = ObjectAnimator.ofFloat(
            mBinding?.ivGifCato,
            "rotation",
            startRotation,
            endRotation
        )
        val animatorTranslationX = ObjectAnimator.ofFloat(
            mBinding?.ivGifCato,
            "translationX",
            startTranslationX,
            endTranslationX
        ).apply {
            interpolator = DecelerateInterpolator()
        }

        val animatorAlphaStar =
            ObjectAnimator.ofFloat(mBinding?.ivGifStar, "alpha", startAlpha, endAlpha)

        val animatorRotationStar = ObjectAnimator.ofFloat(
            mBinding?.ivGifStar,
            "rotation",
            startRotation,
            endRotation
        )
        val animatorTranslationXStar = ObjectAnimator.ofFloat(
            mBinding?.ivGifStar,
            "translationX",
            startTranslationX,
            endTranslationX
        ).apply {
            interpolator = DecelerateInterpolator()
        }

        val animatorTranslationXClose = ObjectAnimator.ofFloat(
            mBinding?.ivGifClose,
            "translationX",
            startTranslationXClose,
            endTranslationXClose
        ).apply {
            interpolator = DecelerateInterpolator()
        }

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            animatorAlpha,
            animatorRotation,
            animatorTranslationX,
            animatorAlphaStar,
            animatorRotationStar,
            animatorTranslationXStar,
            animatorTranslationXClose
        )
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.setDuration(800)
        animatorSet.start()
    }

    /**
     * Refreshes the sign-in dot when the sign group is shown and retries the automatic recharge
     * dialog.
     */
    override fun onResume() {
        super.onResume()
        if (isShowSign) {
            mViewModel.systemRedDot()
        }
        firstShowAd()
    }

    /**
     * Dismisses the dialog and cancels both timers so no tick touches views after destruction.
     */
    override fun onDestroy() {
        adFirstRechargeDialog?.dismissAllowingStateLoss()
        stopChangeCountDownTimer()
        stopAdFirstTime()
        super.onDestroy()
    }

    /**
     * 1.5 s one-shot timer; on finish it slides the graphic back if it was moved aside. Calling
     * this again cancels and restarts the same instance from 1.5 s.
     */
    fun startChangeCountDownTimer() {
        if (changeCountDownTimer == null) {
            changeCountDownTimer = object : CountDownTimer(1500, 1000) {
                override fun onTick(l: Long) {}
                override fun onFinish() {
                    // 结束时调用
                    if (!showGifStatus) {
                        showGifStatus = true
                        setGifOut(true)
                    }
                }
            }
            changeCountDownTimer?.start()
        } else {
            stopChangeCountDownTimer()
            changeCountDownTimer?.start()
        }
    }

    /**
     * Cancels without clearing the reference, so startChangeCountDownTimer can reuse the instance.
     */
    fun stopChangeCountDownTimer() {
        if (changeCountDownTimer != null) {
            changeCountDownTimer?.cancel()
        }
    }

    /**
     * Hides the notice overlay and records the dismissal through CommonHelper.updateGifStatus.
     */
    private fun hindGif() {
        CommonHelper.updateGifStatus()
        mBinding?.gCatoGif?.visibility = View.GONE
    }

    /**
     * Makes the overlay visible and plays the slide-in from the offset position.
     */
    private fun showGif() {
        mBinding?.gCatoGif?.visibility = View.VISIBLE
        setGifOut(true)
    }

    /**
     * Set before super is called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        created = true
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * With a token and a notice buoy, the graphic is shown unless a stored gif-status entry
     * matches the current user id; in that case visibility is left unchanged. Without a token, it
     * is hidden and the buoy is cleared.
     */
    private fun setGifStatusUI() {
        if (CommonHelper.getUserToken() != null) {
            buoyBean?.let {
                var isShowGif = true
                CommonHelper.getGifStatus()?.let { gif ->
                    val userData = CommonHelper.getUserData()
                    userData?.let { user ->
                        run {
                            for (item in gif.statusBeanList) {
                                if (item.id == user.userId) {
                                    isShowGif = false
                                }
                            }
                        }
                    }
                }

                if (isShowGif) {
                    showGif()
                }
            }
        } else {
            mBinding?.gCatoGif?.visibility = View.GONE
            buoyBean = null
        }
    }

    /**
     * With a token, a present offer is shown and a missing one hides the badge, dialog and timer.
     * Without a token, the same cleanup runs and the offer is dropped.
     */
    private fun setAdFirstUI() {
        if (CommonHelper.getUserToken() != null) {
            adFirstRecharge?.let {
                showAdFirst()
            } ?: kotlin.run {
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

    private fun showAdFirst() {
        adFirstRecharge?.let {
            // The remaining time is treated as seconds because the timer multiplies it by 1000.
            // Example: expireTime 1000 and currentTime 940 give 60 s. Zero or less hides the badge
            // without starting a timer.
            val surplusTime = it.expireTime - it.currentTime
            if (surplusTime > 0) {
                mBinding?.gFirstRecharge?.visibility = View.VISIBLE
                CatoGlideUtils.loadImg(mBinding?.ivFirstRecharge, it.imgUrl)
                startAdFirstCountDown(surplusTime)
                isNeedShowAdDlg = true
            } else {
                adFirstRechargeDialog?.dismissAllowingStateLoss()
                mBinding?.gFirstRecharge?.visibility = View.GONE
            }
        } ?: kotlin.run {
            adFirstRechargeDialog?.dismissAllowingStateLoss()
            mBinding?.gFirstRecharge?.visibility = View.GONE
        }
    }

    /**
     * Keeps at most one dialog; closeBlock clears the reference so a later tap or auto-show can
     * create a new one.
     */
    private fun showAdFirstDlg(buoyBean: BuoyBean) {
        if (adFirstRechargeDialog == null) {
            adFirstRechargeDialog = AdFirstRechargeDialog.newInstance(buoyBean, secondsRemaining)
            adFirstRechargeDialog?.closeBlock = {
                adFirstRechargeDialog = null
            }
            adFirstRechargeDialog?.show(
                childFragmentManager,
                "AdFirstRechargeDialog"
            )
        }
    }

    /**
     * stopAdFirstTime nulls the timer first, so each call builds a fresh countdown and replaces
     * any running one.
     */
    private fun startAdFirstCountDown(totalSeconds: Long) {
        stopAdFirstTime()
        if (adFirstCountDownTimer == null) {
            adFirstCountDownTimer = object : CountDownTimer(totalSeconds * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division drops partial seconds; with 59,400 ms left the badge and
                    // dialog show 59.
                    secondsRemaining = millisUntilFinished / 1000

                    adFirstRechargeDialog?.setTimeStr(secondsRemaining)

                    mBinding?.tvFirstRecharge?.text = TimeTextUtils.formatTime(secondsRemaining)
                }

                // When time runs out, the dialog is dismissed and the badge hidden.
                override fun onFinish() {
                    adFirstRechargeDialog?.dismissAllowingStateLoss()
                    hindAdFirst()
                }
            }
            adFirstCountDownTimer?.start()
        }
    }


    /**
     * Cancels and drops the timer so a later start creates a new one.
     */
    private fun stopAdFirstTime() {
        if (adFirstCountDownTimer != null) {
            adFirstCountDownTimer?.cancel()
            adFirstCountDownTimer = null
        }
    }

    private fun hindAdFirst() {
        mBinding?.gFirstRecharge?.visibility = View.GONE
        stopAdFirstTime()
    }

    override fun onInvisible() {
        isVisibleToUser = false
    }

    /**
     * On becoming visible, the automatic dialog is retried, and a graphic still pushed aside gets
     * its slide-back timer restarted.
     */
    override fun onVisible() {
        isVisibleToUser = true
        if (isAdded && activity != null) {
            firstShowAd()
            if (mBinding?.gCatoGif?.visibility == View.VISIBLE) {
                if (!showGifStatus) {
                    gifActionUp = true
                    startChangeCountDownTimer()
                }
            }
        }
    }

    /**
     * Records a page view each time the fragment is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalysysUtils.pageView(requireContext(), HomeV3Fragment::class.java, "Home")
    }

    /**
     * Called from outside with visibility states. Only the host visibility is stored; the page
     * flag goes to the top banner only. It also requests the buoy once per arming and retries the
     * automatic dialog.
     */
    fun frgVisible(
        isVisibleToUser: Boolean,
        isRefresh: Boolean,
        isMainVisibleToUser: Boolean
    ) {
        this.isMainVisibleToUser = isMainVisibleToUser
        if (needShowGif) {
            needShowGif = false
            mViewModel.getActivityBuoy()
        }

        this.isMainVisibleToUser = isMainVisibleToUser
        firstShowAd()
        try {
            if (isAdded && activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
                homeVipAdapter.setTopBannerStatus(isVisibleToUser)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Records a Home page view on demand, with the same call used in onCreate.
     */
    fun pageView() {
        AnalysysUtils.pageView(requireContext(), HomeV3Fragment::class.java, "Home")
    }
}
