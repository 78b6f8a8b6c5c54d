/*
 * Shows the home screen: a two-column grid of recommendation items, a set of discovery pages with
 * a tab strip built from one feed entry, and a floating animated badge. initRequestData asks the
 * view model for the feed. The observer in initLiveDataObserve turns each response into JSON,
 * skips it if it matches the last one rendered, and passes it through setData, setHomeData,
 * setAdapter and initViewPager. A null response or a render failure falls back to the cached copy
 * through loadFileData. The discovers list holds tab selection and is shared by the tab adapter
 * and onPageSelected, while allFragmentList and nowFrgPosition send discovery results to the
 * visible page. Touches on the root layout slide the badge aside and a 1.5 s timer brings it back;
 * a separate 5-minute timer marks the feed stale so it reloads the next time the fragment becomes
 * visible.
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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.quasaro.cato.bean.BuoyBean
import com.quasaro.cato.bean.CatoEventBusBean
import com.quasaro.cato.bean.SystemRedDotDataBean
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.main.fragment.home.adapter.DiscoveryTabAdapter
import com.quasaro.cato.ui.main.fragment.home.fragment.DiscoveryFragment
import com.quasaro.cato.ui.main.fragment.vip.adapter.HomeVipAdapter
import com.quasaro.cato.ui.noticedetail.NoticeDetailActivity
import com.quasaro.cato.view.CatoConstraintLayout
import com.quasaro.cato.view.MyRecyclerView
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.LikeAndCommentRep
import com.quasaro.cloudgame.databinding.NewHomeFragmentBinding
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


/**
 * 新首页
 */
class HomeV2Fragment : BaseMVVMFragment<NewHomeFragmentBinding, HomeViewV2Model>(R.layout.new_home_fragment),
    ViewPager.OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener, MyRecyclerView.MyScrollListener {

    /*init 初始化*/
    //创建 ViewModel
    override fun buildViewModel() = HomeViewV2Model()

    /**
     * Single backing list for the grid: homeVipAdapter holds this reference and the span lookup
     * reads it by position. Because it is a val, setHomeData updates it in place with clear and
     * addAll, and both readers see the new items.
     */
    private val indexRecommends: MutableList<IndexRecommend> by lazy { mutableListOf() }
    private val homeVipAdapter: HomeVipAdapter by lazy { HomeVipAdapter(indexRecommends) }
    private var myFragmentPagerAdapter: MyFragmentPagerAdapter? = null
    /**
     * Guards the one-time pager setup (offscreen limit and page listener), so repeated
     * initViewPager calls do not register this fragment as a listener again.
     */
    private var isInit = false
    /**
     * Set in onViewCreated; the feed observer ignores emissions until it is true.
     */
    private var created = false
    /**
     * Set to true on each ACTION_UP while the badge is visible; ACTION_MOVE checks it before
     * cancelling the pending return timer.
     */
    private var gifActionUp = true

    /**
     * True after any successful task-config response and cleared on logout; getTaskConfig skips
     * the request while it is true.
     */
    private var isGetSign = false
    /**
     * True once the task-center switch is on; onResume uses it to poll the red dot again.
     */
    private var isShowSign = false
    /**
     * Set by the 5-minute timer and consumed by setUserVisibleHint, which reloads the feed and
     * clears it.
     */
    var isRefresh = false

    //服务器下发title banner
    private var discovers: MutableList<Discovers>? = null

    //gif显示
    private var needShowGif = false


    /**
     * Creates the empty fragment list that initViewPager fills and configures the grid; it runs
     * from initView before any data arrives.
     */
    private fun initAdapter() {
        allFragmentList = mutableListOf()
        val manager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        mBinding?.rvMainList?.apply {
            layoutManager = manager
            adapter = homeVipAdapter
            // Removing the item animator means notifyDataSetChanged redraws items without change
            // animations.
            itemAnimator = null
            setHasFixedSize(true)
            // Keeps up to 30 off-screen item views cached instead of rebinding them on scroll.
            setItemViewCacheSize(30)
        }
        // Items with viewType 6 take one of the two spans, so two of them share a row. Every other
        // type, and any position past the end of indexRecommends, takes the full width. Example:
        // types [19, 6, 6, 3] give rows [19], [6, 6], [3].
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val indexRecommend = indexRecommends.getOrNull(position)
                return if (indexRecommend != null) {
                    if (indexRecommend.viewType == 6) 1 else 2
                } else {
                    2
                }
            }

        }

    }


    /**
     * Acts only when both data and data.list are non-null; otherwise the current grid is left as
     * it is. The grid stores what mViewModel.refreshData returns, while setAdapter and
     * initViewPager receive the unprocessed list.
     */
    private fun setHomeData(indexRecommendRespEntity: IndexRecommendRespEntity) {
        indexRecommendRespEntity.let { entity ->
            entity.data?.let { indexRecommendData ->
                indexRecommendData.list?.let { data ->
                    indexRecommends.clear()
                    indexRecommends.addAll(mViewModel.refreshData(data))
                    setAdapter(data)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setAdapter(list: List<IndexRecommend>) {
        // Hides the loading or error state first, then redraws the whole grid, then rebuilds the
        // discovery pager from the same response.
        EmptyManager.loadComplete(mBinding?.icLoad)
        homeVipAdapter.notifyDataSetChanged()
        initViewPager(list)
    }

    private var adBannerHeight = 0
    private var gridHeight = 0
    private var titleHeight = 0
    private var verticalHeight = 0
    private var verticalScrollHeight = 0
    private var recentHeight = 0
    private var raisedScrollHeight = 0
    private var bannerHeight = 0

    /**
     * Called first in initView. getDimension returns pixels as a float, which toInt truncates;
     * titleHeight is converted from 45 dp instead.
     */
    private fun setDefaultHeight() {
        titleHeight =
            DensityUtils.dp2px(45f)
        bannerHeight =
            resources.getDimension(R.dimen.main_top_banner_h).toInt()
        gridHeight =
            resources.getDimension(R.dimen.main_grid_h).toInt()
        raisedScrollHeight =
            resources.getDimension(R.dimen.main_recommend_item_h).toInt()
        verticalScrollHeight =
            resources.getDimension(R.dimen.popular_game_banner_h).toInt()
        adBannerHeight =
            resources.getDimension(R.dimen.main_ad_banner_c_h).toInt()
        verticalHeight =
            resources.getDimension(R.dimen.main_new_game_h).toInt()
        recentHeight =
            resources.getDimension(R.dimen.d_350dp).toInt()
    }

    /**
     * Item list taken from the viewType 19 entry; only the first discovery page receives it, as
     * JSON.
     */
    private var discoverList: List<IndexRecommendItem>? = null

    /**
     * listData 初始化ViewPager适配器
     */
    private fun initViewPager(list: List<IndexRecommend>) {
        // Only the first viewType 19 entry is used because of the break. If none exists, discovers
        // stays empty, the title stays blank and the tabs and pager are hidden below.
        var title = ""
        discovers = mutableListOf()
        for (recommend in list) {
            if (recommend.viewType == 19) {
                discovers?.clear()
                val discoverList = recommend.discovers
                discovers!!.addAll(discoverList!!)
                this.discoverList = recommend.discoverList
                title = recommend.title
                break
            }
        }
        //home 发现
        nowFrgPosition = 0
        // Pages are rebuilt from scratch on every call, so the old DiscoveryFragment instances are
        // dropped from the routing list.
        allFragmentList?.clear()
        // The same fragments go into frgList, which is handed to the pager adapter, and into
        // allFragmentList, which the nowDiscoverBean observer uses.
        val frgList = mutableListOf<Fragment>()
        discovers?.apply {
            var json: String
            for (i in indices) {
                this[i].let {
                    // Page 0 is flagged first and selected and gets the discoverList JSON, or ""
                    // when it is null. The last page is flagged final, and the middle pages get
                    // "". With 3 entries: page 0 first+selected with JSON, page 1 plain, page 2
                    // final. With 1 entry only the first branch runs, so it is not flagged final.
                    json = if (i == 0) {
                        it.isFirstItem = true
                        it.isSelected = true
                        discoverList?.let { list -> GsonUtils.toJson(list) } ?: ""
                    } else {
                        if (i == this.size - 1) {
                            it.isFinalItem = true
                        }
                        ""
                    }
                    // Each page receives its index, the list JSON decided above, and its own
                    // Discovers entry as JSON.
                    DiscoveryFragment.newInstance(i, json, GsonUtils.toJson(it)).also { frg ->
                        frgList.add(frg)
                        allFragmentList?.add(frg)
                    }
                }
            }

            // The title and tab strip are shown only when at least one discover entry exists.
            if (this.isNotEmpty()) {
                mBinding?.tvTitle?.visibility = View.VISIBLE
                mBinding?.tvTitle?.text = title
                mBinding?.rvTab?.visibility = View.VISIBLE
                discoveryTabAdapter = DiscoveryTabAdapter(this)
                // Horizontal tab strip whose layout manager refuses vertical scrolling.
                val discoveryLayoutManager: LinearLayoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                mBinding?.rvTab?.layoutManager = discoveryLayoutManager
                mBinding?.rvTab?.adapter = discoveryTabAdapter
                // Tapping a tab moves the pager; onPageSelected then updates selection flags and
                // the tab highlight.
                discoveryTabAdapter?.setOnItemClickListener { _, _, position ->
                    mBinding?.vpMainGameDiscovery?.currentItem = position
                }
            } else {
                mBinding?.tvTitle?.visibility = View.GONE
                mBinding?.rvTab?.visibility = View.GONE
                // Empties the routing list so the size check below hides the pager.
                allFragmentList?.clear()
            }

            val size = allFragmentList?.size
            if (size!! > 0) {
                mBinding?.vpMainGameDiscovery?.visibility = View.VISIBLE
                // The adapter is created once and later given the new list with refreshList. It is
                // then set on the ViewPager again and currentItem is reset, so each render starts
                // on page 0.
                if (myFragmentPagerAdapter == null) {
                    myFragmentPagerAdapter = MyFragmentPagerAdapter(childFragmentManager, frgList)
                } else {
                    myFragmentPagerAdapter?.refreshList(frgList)
                }
                //使用家给自己的fragment adapter
                mBinding?.let {
                    it.vpMainGameDiscovery.adapter = myFragmentPagerAdapter
                    it.vpMainGameDiscovery.currentItem = 0
                    if (!isInit) {
                        isInit = true
                        // Keeps up to 5 pages on each side of the current one alive.
                        it.vpMainGameDiscovery.offscreenPageLimit = 5
                        it.vpMainGameDiscovery.addOnPageChangeListener(this@HomeV2Fragment)
                    }
                }
            } else {
                mBinding?.vpMainGameDiscovery?.visibility = View.GONE
            }
        }
    }

    /**
     * JSON of the last response handled by the feed observer, used to skip identical ones.
     * Pull-to-refresh clears it so an unchanged response still renders.
     */
    private var dataJson = ""
    private fun setData(it: IndexRecommendRespEntity?) {
        if (it != null) {
            // Only responses with type 0 and a non-null list render. Other non-null types are
            // ignored and the screen keeps what it had.
            if (it.type == 0) {
                if (it.data != null && it.data!!.list != null) {
                    // The raw response is cached after it renders, so loadFileData can fall back
                    // to the last good copy when a later load is null or fails to render.
                    setHomeData(it)
                    CommonHelper.updateHomeData(GsonUtils.toJson(it))
                }
            }
        } else {
            // A null response shows the cached copy instead.
            loadFileData()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserve() {
        // Emissions before created is set are dropped. The pull-to-refresh spinner is finished on
        // every emission, including null and duplicate ones.
        mViewModel.nowIndexRecommendRespEntity.observe(this, { entity ->
            if (created) {
                mBinding?.let {
                    it.srlRefresh.finishRefresh()
                }
                entity?.let {
                    val json = GsonUtils.toJson(it)
                    // Example: refresh_home_data brings back the same feed, the JSON matches, and
                    // nothing is rebuilt; after a pull-to-refresh dataJson is "", so the same feed
                    // renders again.
                    if (json != dataJson) {
                        dataJson = json
                        try {
                            // discovers is cleared and dropped before rendering; initViewPager
                            // creates a new list.
                            discovers?.clear()
                            discovers = null
                            setData(it)
                        } catch (e: Exception) {
                            loadFileData()
                        }
                    }
                }
                if (entity == null) {
                    loadFileData()
                }
            }
        })

        // Only the first badge entry is used. An empty or missing list leaves the previous
        // buoyBean and badge state unchanged.
        mViewModel.activityBuoyBean.observe(this, { activityBuoyBean ->
            activityBuoyBean?.let {
                activityBuoyBean.data?.list?.let { list ->
                    if (list.isNotEmpty()) {
                        buoyBean = list[0]
                        setGifStatusUI()
                    }
                }
            }
        })

        // Discovery results go to the page at nowFrgPosition when that index exists; exceptions
        // are swallowed so a bad result does not stop the observer.
        mViewModel.nowDiscoverBean.observe(this, {
            try {
                if (allFragmentList!!.size > nowFrgPosition) {
                    allFragmentList!![nowFrgPosition].setData(it)
                }
            } catch (e: Exception) {

            }
        })

        // Only status 200 updates the tip. It becomes visible if any task_center entry has redDot
        // above 0; for example [task_center 0, task_center 2] shows it and [task_center 0] hides
        // it.
        mViewModel.systemRedDotBean.observe(this, {
            if (it != null) {
                if (it.status == 200) {
                    var hasTaskCenterRedDot = false
                    it.data?.let { list ->
                        for (systemRedDotBeanData: SystemRedDotDataBean in list) {
                            if (systemRedDotBeanData.type == "task_center") {
                                if (systemRedDotBeanData.redDot > 0) {
                                    hasTaskCenterRedDot = true
                                }
                            }
                        }
                    }
                    mBinding?.vSignInTip?.visibility = if (hasTaskCenterRedDot) View.VISIBLE else View.GONE
                }
            }
        })

        // Any status 200 sets isGetSign, even when the switch is off. When the first matching
        // taskCenter entry has status 1, the sign group is shown and its tip is hidden until the
        // red-dot response arrives. isShowSign is set and systemRedDot is requested, which feeds
        // the observer above.
        mViewModel.taskConfigBean.observe(this, {
            if (it != null) {
                if (it.status == 200) {
                    isGetSign = true
                    it.data?.let { taskConfigData ->
                        taskConfigData.onOff?.let { list ->
                            if (list.isNotEmpty()) {
                                val firstOrNull = list.firstOrNull { i ->
                                    i.type == "taskCenter" && i.status == 1
                                }
                                firstOrNull?.let { _ ->
                                    mBinding?.gSign?.visibility = View.VISIBLE
                                    mBinding?.vSignInTip?.visibility = View.GONE
                                    isShowSign = true
                                    mViewModel.systemRedDot()
                                }
                            }
                        }
                    }
                }
            }
        })
    }


    /**
     * Runs on the main thread. login_success only sets needShowGif, so the badge request waits for
     * setUserVisibleHint. Both refresh strings call onRefresh, which keeps dataJson, so unchanged
     * data is not re-rendered. logout hides the sign group and re-evaluates the badge, which hides
     * it when there is no token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(str: String?) {
        str?.let {
            when (it) {
                "login_success" -> {
                    needShowGif = true
                }
                "refresh_language" -> {
                    onRefresh()
                }
                "logout_success" -> {
                    isGetSign = false
                    isShowSign = false
                    mBinding?.gSign?.visibility = View.GONE
                    setGifStatusUI()
                }
                "refresh_home_data" -> {
                    onRefresh()
                }
            }
        }
    }

    //显示gif信息
    private var buoyBean: BuoyBean? = null
    /**
     * changeCountDownTimer is the reusable timer that returns the badge; countDownTimer is the
     * 5-minute staleness timer.
     */
    private var changeCountDownTimer: CountDownTimer? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Animation endpoints: setGifOut overwrites all eight before each run, and these starting
     * values match the slide-aside direction.
     */
    private var endRotation = -15f
    private var endTranslationXClose = -DensityUtils.dp2px(40f).toFloat()
    private var startRotation = 0f
    private var startTranslationX = 0f
    private var startTranslationXClose = 0f
    private var startAlpha = 1f
    private var endAlpha = 0.6f
    private var endTranslationX: Float = DensityUtils.dp2px(60f).toFloat()
    /**
     * True while the badge sits in place; false after a drag has slid it aside and before the
     * return timer fires.
     */
    private var showGifStatus = true

    //首页GIF状态处理
    private fun setGifStatusUI() {
        // With a token and a badge entry, the badge is shown unless a stored gif status has an id
        // equal to the current user id. With a token but no entry, or a matching id, visibility is
        // left unchanged. Without a token the badge group is hidden.
        var isNewGif = false
        if (CommonHelper.getUserToken() != null) {
            if (buoyBean != null) {
                buoyBean.let {
                    isNewGif = true
                    val gifStatus = CommonHelper.getGifStatus()
                    if (gifStatus != null) {

                        val userData = CommonHelper.getUserData()
                        if (userData != null) {
                            gifStatus.statusBeanList.forEach {
                                if (it.id == userData.userId) {
                                    isNewGif = false
                                }
                            }
                        }
                    }
                }
            }
        } else {
            mBinding?.gCatoGif?.visibility = View.GONE
        }

        if (isNewGif) {
            showGif()
        }

    }

    /**
     * Records the gif status through CommonHelper.updateGifStatus, then hides the badge group.
     */
    private fun hindGif() {
        CommonHelper.updateGifStatus()
        mBinding?.gCatoGif?.visibility = View.GONE
    }

    @SuppressLint("Recycle")
    private fun setGifOut(out: Boolean) {
        if (!out) {
            endRotation = -15f
            startRotation = 0f
            endTranslationX = DensityUtils.dp2px(60f).toFloat()
            startTranslationX = 0f
            endAlpha = 0.6f
            startAlpha = 1f
            endTranslationXClose = -DensityUtils.dp2px(40f).toFloat()
            startTranslationXClose = 0f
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

        // The property names are resolved to the View setters setAlpha, setRotation and
        // setTranslationX.
        val alphaValue = ObjectAnimator.ofFloat(mBinding?.ivGifCato, "alpha", startAlpha, endAlpha)
        val rotation = ObjectAnimator.ofFloat(mBinding?.ivGifCato, "rotation", startRotation, endRotation)
        val translationX = ObjectAnimator.ofFloat(mBinding?.ivGifCato, "translationX", startTranslationX, endTranslationX).apply {
            interpolator = DecelerateInterpolator()
        }

        val alphaValueStar = ObjectAnimator.ofFloat(mBinding?.ivGifStar, "alpha", startAlpha, endAlpha)
        val rotationStar = ObjectAnimator.ofFloat(mBinding?.ivGifStar, "rotation", startRotation, endRotation)
        val translationXStar = ObjectAnimator.ofFloat(mBinding?.ivGifStar, "translationX", startTranslationX, endTranslationX).apply {
            interpolator = DecelerateInterpolator()
        }

        val translationXClose = ObjectAnimator.ofFloat(mBinding?.ivGifClose, "translationX", startTranslationXClose, endTranslationXClose).apply {
            interpolator = DecelerateInterpolator()
        }

        val animationSet = AnimatorSet().apply {
            playTogether(
                alphaValue,
                rotation,
                translationX,
                alphaValueStar,
                rotationStar,
                translationXStar,
                translationXClose
            )
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            // Duration set on the AnimatorSet applies to all seven child animators, so they finish
            // together after 800 ms.
            duration = 800
        }
        animationSet.start()
    }

    /**
     * Makes the group visible first, then animates it in from the slid-aside position.
     */
    private fun showGif() {
        mBinding?.gCatoGif?.visibility = View.VISIBLE
        setGifOut(true)
    }

    /**
     * Handles logout sent as a CatoEventBusBean: the sign state resets as in the string event, but
     * the badge is not re-evaluated here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MessageEventBus(catoEventBusBean: CatoEventBusBean?) {
        catoEventBusBean?.let {
            if (catoEventBusBean.type == "logout_success") {
                isGetSign = false
                isShowSign = false
                mBinding?.gSign?.visibility = View.GONE
            }
        }
    }

    /**
     * Last alpha applied to the top bar; starting at −1 means the first offset always applies.
     */
    private var currPercentage = -1f
    private var scrollHeight: Int = SizeUtils.dp2px(400f)
    private var minPercentage = 0f

    /**
     * Writes alpha only when it changes, and clamps values below minPercentage to it, so repeated
     * offsets cause no redundant view updates.
     */
    private fun setupTopBarLayout(percentage: Float) {
        if (currPercentage != percentage && percentage >= minPercentage) {
            currPercentage = percentage
            mBinding?.vTop?.alpha = percentage
        } else if (percentage < minPercentage) {
            if (currPercentage != minPercentage) {
                currPercentage = minPercentage
                mBinding?.vTop?.alpha = minPercentage
            }
        }
    }

    /**
     * 控件处理
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun NewHomeFragmentBinding.initView() {
        setDefaultHeight()
        // verticalOffset is 0 or negative as the app bar collapses. The ratio is doubled and
        // capped at 1, so the bar is opaque at half of scrollHeight. Example with scrollHeight
        // 1200 px: offset −300 gives 0.25, so alpha 0.5; −600 or beyond gives 1.
        abMain.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (_verticalOffset != verticalOffset) {
                if (-verticalOffset <= scrollHeight) {
                    val percentage = Math.abs(verticalOffset / (scrollHeight * 1f))
                    setupTopBarLayout((percentage * 2f).coerceAtMost(1f))
                } else {
                    setupTopBarLayout(1f)
                }
                _verticalOffset = verticalOffset
            }
        })
        srlRefresh.let {
            // Clearing dataJson before requesting makes a pull-to-refresh re-render even when the
            // response is unchanged.
            it.setOnRefreshListener { _ ->
                dataJson = ""
                onRefresh()
            }
            it.setEnableAutoLoadMore(false)
        }
        // The first move while the badge is visible cancels the return timer and slides the badge
        // aside once; later moves only cancel the timer. Lifting the finger restarts the 1.5 s
        // timer that brings the badge back.
        cclMain.setCatoLayoutTouchListener(object : CatoConstraintLayout.CatoLayoutTouchListener{
            override fun CatoTouchEvent(ev: MotionEvent?) {
                when(ev?.action){
                    MotionEvent.ACTION_MOVE ->{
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
                    MotionEvent.ACTION_UP ->{
                        if (mBinding?.gCatoGif?.visibility == View.VISIBLE) {
                            gifActionUp = true
                            startChangeCountDownTimer()
                        }
                    }
                }

            }

        })


        mhTop.apply {
            setPrimaryColors(ContextCompat.getColor(requireContext(), R.color._101014))
        }


        initAdapter()

        // The retry action on the load-error view requests the feed again and calls
        // CatoEventBusManager.refreshRod.
        EmptyManager.setLoadReload(mBinding?.icLoad, object : EmptyManager.EmptyManagerListener {
            override fun refresh() {
                mViewModel.indexRecommendV2(0)
                CatoEventBusManager.refreshRod()
            }

        })

        // The staleness timer starts when the view is set up, and the badge images and clicks are
        // wired at the same time.
        startCountDownTimer()
        setGifData()
    }

    /**
     * Last app-bar offset handled, used to skip repeated callbacks with the same value.
     */
    private var _verticalOffset = 0

    private fun resetGif() {
        hindGif()
    }

    /**
     * mBinding!! requires the binding to exist, which holds when called from initView. The close
     * icon hides the badge. The cat icon acts only for jumpType jump_page with jumpPage notice and
     * a non-null extra.id: it hides the badge and opens the notice detail with a ListBean carrying
     * just that id and extra.type or "".
     */
    private fun setGifData() {
        Glide.with(requireActivity())
            .load(R.mipmap.gif_gif_star).into(mBinding!!.ivGifStar)

        mBinding?.ivGifClose?.setOnDebouncedClickListener {
            resetGif()
        }

        mBinding?.ivGifCato?.setOnDebouncedClickListener {
            if (buoyBean != null) {
                buoyBean?.let {
                    if (buoyBean?.jumpType == "jump_page" && buoyBean?.jumpPage == "notice") {
                        var id: String? = null
                        buoyBean?.extra?.let {
                            id = it.id
                        }
                        if (id != null) {
                            resetGif()
                            val listBean = LikeAndCommentRep.DataBean.ListBean().apply {
                                this.id = id!!
                            }
                            NoticeDetailActivity.launch(
                                requireActivity(),
                                GsonUtils.toJson(listBean),
                                buoyBean!!.extra?.type ?: "", ""
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * The first call creates and starts a one-shot 1500 ms timer, and its ticks are ignored. Later
     * calls cancel and restart the same instance, so each ACTION_UP restarts the full 1.5 s.
     * onFinish slides the badge back only if a drag had slid it aside.
     */
    fun startChangeCountDownTimer() {
        if (changeCountDownTimer == null) {
            changeCountDownTimer = object : CountDownTimer(1500, 1000) {
                override fun onTick(p0: Long) {
                }

                override fun onFinish() {
                    if (!showGifStatus) {
                        showGifStatus = true
                        setGifOut(true)
                    }
                }

            }.apply {
                start()
            }
        } else {
            stopChangeCountDownTimer()
            changeCountDownTimer?.start()
        }

    }

    /**
     * Each call starts a new 5-minute timer whose finish only sets isRefresh; the reload itself
     * waits until the fragment becomes visible.
     */
    fun startCountDownTimer() {
        countDownTimer = object : CountDownTimer(5 * 60 * 1000, 1000) {
            override fun onTick(p0: Long) {
            }

            override fun onFinish() {
                isRefresh = true
            }

        }.apply {
            start()
        }
    }

    fun stopChangeCountDownTimer() {
        changeCountDownTimer?.cancel()
    }

    fun stopCountDownTimer() {
        countDownTimer?.cancel()
    }

    /**
     * The feed is always requested, but the badge only when a user token exists.
     */
    override fun initRequestData() {
        mViewModel.indexRecommendV2(0)
        if (CommonHelper.getUserToken() != null) {
            mViewModel.getActivityBuoy()
        }
    }

    interface DiscoveryListener {
        fun getData(key: String, position: Int, page: Int)
    }

    override fun applyEventBus(): Boolean {
        return true
    }


    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Index of the visible discovery page, set by onPageSelected and reset to 0 when pages are
     * rebuilt.
     */
    private var nowFrgPosition = 0
    private var allFragmentList: MutableList<DiscoveryFragment>? = null
    private var discoveryTabAdapter: DiscoveryTabAdapter? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onPageSelected(position: Int) {
        nowFrgPosition = position
        discovers?.apply {
            val size = this.size
            for (i in 0 until size) {
                this[i].isSelected = position == i
            }

            try {
                allFragmentList?.let {
                    it.getOrNull(position)?.let { it1 ->
                        it1.selectFragment()
                    }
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

    /**
     * Requests the feed without clearing dataJson, so an identical response is skipped by the
     * observer.
     */
    override fun onRefresh() {
        mViewModel.indexRecommendV2(0)
    }

    override fun returnEvent(event: MotionEvent?) {

    }


    /**
     * Shows the failed state when nothing is cached or when parsing or rendering the cached JSON
     * throws; otherwise the cached feed is rendered like a live one.
     */
    private fun loadFileData() {
        val homeData = CommonHelper.getHomeData()
        if (homeData == "") {
            EmptyManager.loadFailed(mBinding?.icLoad)
            return
        } else {
            try {
                val indexRecommendRespEntity = GsonUtils.fromJson(homeData, IndexRecommendRespEntity::class.java)
                setHomeData(indexRecommendRespEntity)
            } catch (e: Exception) {
                EmptyManager.loadFailed(mBinding?.icLoad)
                return
            }
        }
    }

    /**
     * The page number is sent as a string; results come back through the nowDiscoverBean observer.
     */
    private fun getDiscoveryData(key: String, page: Int) {
        mViewModel.discover(key, page.toString())
    }

    /**
     * Polls the red dot on each resume once the sign entry is shown, so the tip stays current.
     */
    override fun onResume() {
        super.onResume()
        if (isShowSign) {
            mViewModel.systemRedDot()

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated, so the feed observer accepts data from that point on.
        created = true
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A stale feed is reloaded, and the timer restarted, only when the fragment becomes
        // visible. The pending badge request after login runs on any visibility change.
        if (isVisibleToUser) {
            if (isRefresh) {
                isRefresh = false
                mViewModel.indexRecommendV2(0)
                startCountDownTimer()
            }
        }
        if (needShowGif) {
            needShowGif = false
            mViewModel.getActivityBuoy()
        }
    }

    /**
     * Requests task config only for a logged-in user who has not received a successful response
     * yet.
     */
    private fun getTaskConfig() {
        if (CommonHelper.getUserToken() != null) {
            if (!isGetSign) {
                mViewModel.getTaskConfig()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both timers are cancelled so their callbacks do not run after the fragment is destroyed.
        stopChangeCountDownTimer()
        stopCountDownTimer()
    }

}
