/*
 * Drives the home tab: it builds a multi-section list from the recommend response, shows a paged
 * discovery area, fades the top bar as the app bar scrolls, and controls a floating promotional
 * image plus a sign-in entry. Data arrives through the view model's LiveData. Fresh responses are
 * applied and then cached. A null response, or one that fails while being applied, falls back to
 * the cached JSON. Applying a response rebuilds the section adapters on a background coroutine and
 * then swaps them in on the UI thread, along with the discovery pager. EventBus messages for
 * login, logout and language changes trigger refreshes, and touch events slide the floating image
 * out and back in on a timer.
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
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.quasaro.cato.bean.BuoyBean
import com.quasaro.cato.bean.CatoEventBusBean
import com.quasaro.cato.bean.StatusBean
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.main.fragment.home.adapter.DiscoveryTabAdapter
import com.quasaro.cato.ui.main.fragment.home.fragment.DiscoveryFragment
import com.quasaro.cato.ui.main.fragment.home.newadapter.MainAdBannerAdapter
import com.quasaro.cato.ui.main.fragment.home.newadapter.MainBannerAdapter
import com.quasaro.cato.ui.main.fragment.home.newadapter.MainGameDiscoveryAdapter
import com.quasaro.cato.ui.main.fragment.home.newadapter.MainGameNewAdapter
import com.quasaro.cato.ui.main.fragment.home.newadapter.MainGridV2Adapter
import com.quasaro.cato.ui.main.fragment.home.newadapter.MainRaisedScrollAdapter
import com.quasaro.cato.ui.main.fragment.home.newadapter.MainTitleAdapter
import com.quasaro.cato.ui.main.fragment.home.newadapter.MainVerticalScrollAdapter
import com.quasaro.cato.ui.main.fragment.home.newadapter.RecentAdapter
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.DensityUtils
import com.blankj.utilcode.util.GsonUtils
import org.greenrobot.eventbus.ThreadMode
import json.JsonDeserializer
import kotlin.math.abs

class NewHomeFragment : BaseMVVMFragment<NewHomeFragmentBinding, HomeViewModel>(R.layout.new_home_fragment),
    ViewPager.OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener, MyRecyclerView.MyScrollListener {
    //页面事件接口
    interface DiscoveryListener {
        fun getData(key: String, position: Int, page: Int)
    }

    private var delegateAdapter: DelegateAdapter? = null
    private var myFragmentPagerAdapter: MyFragmentPagerAdapter? = null

    /**
     * Starts at -1 so that the first setupTopBarLayout call always differs from it and writes an
     * alpha.
     */
    private var currPercentage = -1f

    /**
     * Index of the discovery page currently selected. onPageSelected updates it, and the
     * discover-data observer uses it to pick which fragment receives a loaded page.
     */
    private var nowFrgPosition = 0
    /**
     * Per-section heights in pixels. They are zero until setDefaultHeight fills them, and
     * getNewAdapter adds them up.
     */
    private var titleHeight = 0
    private var bannerHeight = 0
    private var gridHeight = 0
    private var gridIndicatorHeight = 0
    private var raisedScrollHeight = 0
    private var verticalScrollHeight = 0
    private var adBannerHeight = 0
    private var verticalHeight = 0
    private var recentHeight = 0
    private var gameHeight = -1
    /**
     * Processed section list that the adapters are built from. It stays null until initAdapter
     * runs, so earlier clear and addAll calls through ?. do nothing.
     */
    private var indexRecommends: MutableList<IndexRecommend>? = null
    private var mAdapters: MutableList<DelegateAdapter.Adapter<*>>? = null
    private var layoutManager: VirtualLayoutManager? = null
    private var created = false
    private var isInit = false
    /**
     * Discovery tabs taken from the first item whose viewType is 19. Each one is passed to its own
     * DiscoveryFragment and carries the selected, first and last flags that the tab adapter reads.
     */
    private var discovers: MutableList<Discovers>? = null
    private var discoverList: List<IndexRecommendItem>? = null
    private var allFragmentList: MutableList<DiscoveryFragment>? = null
    private var discoveryTabAdapter: DiscoveryTabAdapter? = null
    /**
     * Set by the login message so that the next frgVisible call fetches the floating image data
     * once.
     */
    private var needShowGif = false
    /**
     * Last app bar offset handled. The offset listener skips calls that repeat it.
     */
    private var _verticalOffset = 0
    /**
     * Scroll distance over which the top bar alpha is computed. Because the ratio is doubled, the
     * bar becomes fully opaque at half this distance.
     */
    private var scrollHeight = SizeUtils.dp2px(400f)
    private var minPercentage = 0f
    /**
     * Serialized form of the last response that was applied. The observer skips any response that
     * serializes to the same JSON. Pull-to-refresh resets it so that an identical response is
     * rebuilt anyway.
     */
    private var dataJson = ""
    private var changeCountDownTimer: CountDownTimer? = null
    private var buoyBean: BuoyBean? = null
    /**
     * True while the floating image is in its resting position and false while it is slid out. It
     * stops the slide animations from being repeated.
     */
    private var showGifStatus = true
    /**
     * Animation endpoints that setGifOut overwrites on every call. The initial values match the
     * slide-out direction.
     */
    private var startRotation = 0f
    private var endRotation = -15f
    private var startTranslationX = 0f
    private var endTranslationX = DensityUtils.dp2px(60f).toFloat()
    private var startAlpha = 1f
    private var endAlpha = 0.6f
    private var startTranslationXClose = 0f
    private var endTranslationXClose = -DensityUtils.dp2px(40f).toFloat()
    /**
     * Set to true on ACTION_UP while the floating image is visible. On a move event it causes the
     * restart timer to be stopped.
     */
    private var gifActionUp = true
    /**
     * isGetSign records that the task config has been fetched with status 200, so getTaskConfig
     * does not request it again. isShowSign records that the sign-in entry is shown, so onResume
     * refreshes its red dot.
     */
    private var isGetSign = false
    private var isShowSign = false


    @SuppressLint("ClickableViewAccessibility")
    override fun NewHomeFragmentBinding.initView() {
        setDefaultHeight()
        // Maps the collapse distance to a top bar alpha. For example, with scrollHeight at 400dp,
        // an offset of -100dp gives 100/400*2 = 0.5. An offset of -200dp or more gives 1, and
        // anything beyond scrollHeight goes straight to 1.
        abMain.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (_verticalOffset != verticalOffset) {
                //完全透明距离
                if (-verticalOffset <= scrollHeight) {
                    val percentage = abs(verticalOffset / (1f * scrollHeight)) * 2
                    setupTopBarLayout(percentage.coerceAtMost(1f))
                } else {
                    setupTopBarLayout(1f)
                }
                _verticalOffset = verticalOffset
            }
        })
        //刷新
        srlRefresh.setOnRefreshListener {
            // Clearing the cached JSON makes the observer apply the next response even if it is
            // unchanged.
            dataJson = ""
            onRefresh()
        }
        srlRefresh.setEnableAutoLoadMore(false)
        // Touches anywhere in the layout drive the floating image. The first move while it is
        // shown slides it out. Lifting the finger starts the 1.5s timer that slides it back in.
        cclMain.setCatoLayoutTouchListener(object : CatoConstraintLayout.CatoLayoutTouchListener {
            override fun CatoTouchEvent(ev: MotionEvent?) {
                if (ev?.action == MotionEvent.ACTION_UP) {
                    if (mBinding?.gCatoGif?.visibility == View.VISIBLE) {
                        gifActionUp = true
                        startChangeCountDownTimer()
                    }
                } else if (ev?.action == MotionEvent.ACTION_MOVE) {
                    if (mBinding?.gCatoGif?.visibility == View.VISIBLE) {
                        // On a move the timer is stopped first, so a pending slide-in does not
                        // fire during a drag. If the image is already out, nothing more happens.
                        if (gifActionUp) stopChangeCountDownTimer()
                        if (!showGifStatus) return
                        stopChangeCountDownTimer()
                        showGifStatus = false
                        setGifOut(false)
                    }
                }
            }
        })
        mhTop.setPrimaryColors(ContextCompat.getColor(requireContext(), R.color._101014))
        initAdapter()
        // The retry action on the load-failed view requests page 0 again and also asks the
        // EventBus manager to refresh.
        EmptyManager.setLoadReload(mBinding?.icLoad, object : EmptyManager.EmptyManagerListener {
            override fun refresh() {
                mViewModel.indexRecommendV2(0)
                CatoEventBusManager.refreshRod()
            }
        })

        //点击gif
        setGifData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MessageEventBus(catoEventBusBean: CatoEventBusBean?) {
        when (catoEventBusBean?.type) {
            "logout_success" -> {
                isGetSign = false
                isShowSign = false
                mBinding?.gSign?.visibility = View.GONE
                CatoEventBusManager.refreshHomeTop()
            }
        }
    }


    /**
     * Writes the alpha only when the value changes, and clamps values below minPercentage to
     * minPercentage, so repeated offsets do not reassign the view.
     */
    private fun setupTopBarLayout(percentage: Float) {
        if (currPercentage != percentage && percentage >= minPercentage) {
            currPercentage = percentage
            mBinding?.vTop?.alpha = percentage
        } else if (percentage < minPercentage && currPercentage != minPercentage) {
            currPercentage = minPercentage
            mBinding?.vTop?.alpha = minPercentage
        }
    }

    private fun getDiscoveryData(key: String, page: Int) {
        mViewModel.discover(key, page.toString())
    }

    private fun getTaskConfig() {
        // The task config is requested only while a user token exists and only until one
        // successful response has set isGetSign.
        if (CommonHelper.getUserToken() != null && !isGetSign) {
            mViewModel.getTaskConfig()
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun setAdapter(data: List<IndexRecommend>) {
        getNewAdapter { _, nAdapter ->
            activity?.runOnUiThread {
                if (!isAdded || view == null) return@runOnUiThread
                // Any exception here shows the failed state instead of a partly replaced list.
                try {
                    EmptyManager.loadComplete(mBinding?.icLoad)
                    delegateAdapter?.clear()
                    delegateAdapter?.notifyDataSetChanged()
                    mAdapters?.clear()
                    mAdapters?.addAll(nAdapter)
                    delegateAdapter?.setAdapters(mAdapters)
                    initViewPager(data)
                } catch (e: Exception) {
                    EmptyManager.loadFailed(mBinding?.icLoad)
                }
            }
        }
    }

    /**
     * Maps each section's itemGameType to an adapter and adds up an estimated height. For example,
     * type 6 with 3 grid items adds 2*gridHeight, and with 5 items it also adds
     * gridIndicatorHeight. Type 20 with 4 games adds 4*verticalHeight. Types not listed are
     * skipped. The callback runs on the IO dispatcher thread, not the main thread.
     */
    private fun getNewAdapter(callback: (Int, List<DelegateAdapter.Adapter<*>>) -> Unit) {
        var height = 0
        val nAdapter: MutableList<DelegateAdapter.Adapter<*>> = ArrayList()
        // Builds the adapters off the main thread and reports the summed height
        val ctx = requireContext()
        val items = indexRecommends?.toList()
        lifecycleScope.launch(Dispatchers.IO) {
            items?.forEach {
                when (it.itemGameType) {
                    3 -> {
                        nAdapter.add(MainVerticalScrollAdapter(ctx, it))
                        height += verticalScrollHeight
                    }

                    6 -> {
                        // A null gridList makes return@forEach skip only this section, so no
                        // adapter or height is added for it. The same applies to a null
                        // verticalList for type 20.
                        val rList = it.gridList ?: return@forEach
                        nAdapter.add(MainGridV2Adapter(ctx, it))
                        if (rList.size <= 2) {
                            height += gridHeight
                        } else {
                            height += 2 * gridHeight
                        }
                        if (rList.size > 4) {
                            height += gridIndicatorHeight
                        }
                    }

                    1 -> {
                        nAdapter.add(MainBannerAdapter(ctx, it))
                        height += bannerHeight
                    }

                    12 -> {

                        nAdapter.add(MainRaisedScrollAdapter(ctx, it))
                        height += raisedScrollHeight
                    }

                    14 -> {
                        nAdapter.add(MainAdBannerAdapter(ctx, it))
                        height += adBannerHeight
                    }

                    20 -> {
                        val gameList = it.verticalList ?: return@forEach
                        height += verticalHeight * gameList.size
                        nAdapter.add(MainGameNewAdapter(ctx, gameList))
                    }

                    21 -> {
                        // A recent section without a list is skipped entirely instead of adding an
                        // empty adapter.
                        if (it.list != null) {
                            height += recentHeight
                            nAdapter.add(RecentAdapter(ctx, it))
                        }
                    }


                    10011 -> {
                        nAdapter.add(MainTitleAdapter(ctx, it))
                        height += titleHeight
                    }
                }
            }
            callback(height, nAdapter)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserve() {
        //数据
        mViewModel.nowIndexRecommendRespEntity.observe(this) {
            if (!created) return@observe
            mBinding?.srlRefresh?.finishRefresh()
            // A null response (for example a failed request) is replaced with the cached home
            // JSON.
            if (it == null) {
                loadFileData()
                return@observe
            }
            // The response is compared as JSON so that an unchanged reload does not rebuild the
            // whole list. Any exception while applying it falls back to the cache.
            val nowJson = GsonUtils.toJson(it)
            if (nowJson != dataJson) {
                dataJson = nowJson
                try {
                    this.discovers?.clear()
                    this.discovers = null
                    setData(it)
                } catch (_: Exception) {
                    loadFileData()
                }
            }
        }
        mViewModel.activityBuoyBean.observe(this) {
            // 数据赋值
            if (it?.data?.list == null || it.data?.list!!.isEmpty()) return@observe
            buoyBean = it.data?.list!![0]
            setGifStatusUI()
        }
        mViewModel.nowDiscoverBean.observe(this) {
            //刷新更多
            if (allFragmentList == null) return@observe
            try {
                // Hands a loaded discovery page to the fragment of the selected tab. If the index
                // is out of range, the result is dropped.
                if (allFragmentList!!.size > nowFrgPosition) allFragmentList!![nowFrgPosition].setData(it)
            } catch (_: Exception) {
            }
        }

        mViewModel.systemRedDotBean.observe(this) {
            if (it == null) return@observe
            if (it.status == 200) {
                var find = false
                // The tip dot is shown only when some entry of type task_center has a positive
                // redDot count. Otherwise it is hidden.
                if (it.data != null) it.data!!.forEach { item ->
                    if (item.type == "task_center" && item.redDot > 0) find = true
                }
                mBinding?.vSignInTip?.visibility = if (find) View.VISIBLE else View.GONE
            }
        }

        mViewModel.taskConfigBean.observe(this) {
            if (it == null) return@observe
            if (it.status == 200) {
                isGetSign = true
                var find = false
                // The sign-in entry is shown only when onOff contains a taskCenter item with
                // status 1. It then hides the tip and requests the red dot, which may show the tip
                // again.
                if (it.data != null && it.data?.onOff != null && it.data?.onOff?.isNotEmpty() == true) {
                    it.data?.onOff?.forEach { item ->
                        if (item.type == "taskCenter" && item.status == 1) find = true
                    }

                    if (!find) return@observe
                    mBinding?.gSign?.visibility = View.VISIBLE
                    mBinding?.vSignInTip?.visibility = View.GONE
                    isShowSign = true
                    mViewModel.systemRedDot()
                }

            }
        }
    }

    /**
     * Reads the cached home JSON on the IO dispatcher. An empty cache or unparseable JSON shows
     * the failed state. A parsed response goes through setHomeData on the main thread. Each
     * main-thread step first checks that the fragment is still attached.
     */
    private fun loadFileData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val homeData = CommonHelper.getHomeData()
            if (homeData == "") {
                withContext(Dispatchers.Main) {
                    if (!isAdded || view == null) return@withContext
                    EmptyManager.loadFailed(mBinding?.icLoad)
                }
                return@launch
            }
            try {
                val indexRecommendRespEntity = GsonUtils.fromJson(homeData, IndexRecommendRespEntity::class.java)
                withContext(Dispatchers.Main) {
                    if (!isAdded || view == null) return@withContext
                    setHomeData(indexRecommendRespEntity)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    if (!isAdded || view == null) return@withContext
                    EmptyManager.loadFailed(mBinding?.icLoad)
                }
            }
        }

    }

    /**
     * Responses whose type is not 0, or that have no data list, are ignored and not cached. The
     * cache is written only after setHomeData returns, so a response that throws while being
     * applied does not replace the previous cache.
     */
    private fun setData(it: IndexRecommendRespEntity?) {
        if (it == null) {
            loadFileData()
            return
        }
        if (it.type != 0) return
        if (it.data == null || it.data?.list == null) return
        setHomeData(it)
        //缓存
        CommonHelper.updateHomeData(GsonUtils.toJson(it))
    }

    /**
     * indexRecommends is refilled with the view model's refreshData result for the list, and that
     * result is what the adapters are built from.
     */
    fun setHomeData(indexRecommendRespEntity: IndexRecommendRespEntity) {
        if (indexRecommendRespEntity.data == null) return
        val rList = indexRecommendRespEntity.data?.list ?: return
        indexRecommends?.clear()
        val refreshData = mViewModel.refreshData(rList)
        indexRecommends?.addAll(refreshData)
        setAdapter(rList)
    }

    /**
     * Reloads page 0 when the tab becomes visible with a refresh request. The floating image data
     * is fetched only once after each login message.
     */
    fun frgVisible(isVisibleToUser: Boolean, isRefresh: Boolean) {
        if (isVisibleToUser && isRefresh) mViewModel.indexRecommendV2(0)
        if (!needShowGif) return
        needShowGif = false
        mViewModel.getActivityBuoy()
    }


    //发现数据重新填充
    private fun initViewPager(data: List<IndexRecommend>) {
        // Only the first item with viewType 19 is used, because return@run ends the loop there. If
        // there is no such item, discovers ends up empty and the discovery area is hidden.
        discovers = mutableListOf()
        var discoverTitle: String? = ""
        run {
            data.forEach {
                if (it.viewType == 19) {
                    discovers?.clear()
                    it.discovers?.let { it1 -> discovers?.addAll(it1) }
                    discoverList = it.discoverList
                    discoverTitle = it.title
                    return@run
                }
            }
        }
        nowFrgPosition = 0
        allFragmentList?.clear()
        // 发现的fragment
        val discoveryFragments = mutableListOf<Fragment>()
        discovers?.let {
            // The first fragment also receives the serialized discoverList and starts selected.
            // The last one is flagged as final. With a single tab, the else-if means it is flagged
            // first but not final.
            for (index in 0 until it.size) {
                var json = ""
                if (index == 0) {
                    it[index].isFirstItem = true
                    it[index].isSelected = true
                    json = discoverList?.let { list -> JsonDeserializer.instance.serialize(list) } ?: ""
                } else if (index == it.size - 1) {
                    it[index].isFinalItem = true
                }
                val fragment = DiscoveryFragment.newInstance(index, json, JsonDeserializer.instance.serialize(it[index]))
                discoveryFragments.add(fragment)
                allFragmentList?.add(fragment)
            }
            //发现tab
            if (it.isNotEmpty()) {
                mBinding?.tvTitle?.visibility = View.VISIBLE
                mBinding?.tvTitle?.text = discoverTitle
                mBinding?.rvTab?.visibility = View.VISIBLE
                discoveryTabAdapter = DiscoveryTabAdapter(it)
                //水平滚动
                val discoveryLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                mBinding?.rvTab?.apply {
                    //设置布局管理器
                    layoutManager = discoveryLayoutManager
                    //设置适配器
                    adapter = discoveryTabAdapter
                }
                // Tapping a tab moves the pager. onPageSelected then updates the selection flags
                // and the strip.
                discoveryTabAdapter?.setOnItemClickListener { _, _, position ->
                    try {
                        mBinding?.vpMainGameDiscovery?.currentItem = position
                    } catch (_: Exception) {
                    }
                }
            } else {
                mBinding?.tvTitle?.visibility = View.GONE
                mBinding?.rvTab?.visibility = View.GONE
                allFragmentList?.clear()
            }
            try {
                if (allFragmentList!!.size > 0) {
                    mBinding?.vpMainGameDiscovery?.visibility = View.VISIBLE
                    // The pager adapter is created once and afterwards only given the new fragment
                    // list.
                    if (myFragmentPagerAdapter == null) myFragmentPagerAdapter = MyFragmentPagerAdapter(childFragmentManager, discoveryFragments)
                    else myFragmentPagerAdapter!!.refreshList(discoveryFragments)
                    mBinding?.vpMainGameDiscovery?.apply {
                        adapter = myFragmentPagerAdapter
                        currentItem = 0
                        // isInit makes sure the page listener is registered, and the offscreen
                        // limit set, only on the first build, so rebuilds do not add duplicate
                        // listeners.
                        if (!isInit) {
                            isInit = true
                            offscreenPageLimit = 5
                            addOnPageChangeListener(this@NewHomeFragment)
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

    //注册监听
    override fun applyEventBus(): Boolean {
        return true
    }

    //消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(str: String?) {
        when (str) {
            "login_success" -> {
                needShowGif = true
                CatoEventBusManager.refreshHomeTop()
            }

            "refresh_language" -> {
                onRefresh()
                CatoEventBusManager.refreshHomeTop()
            }

            "logout_success" -> {
                isGetSign = false
                isShowSign = false
                mBinding?.gSign?.visibility = View.GONE
                setGifStatusUI()
                CatoEventBusManager.refreshHomeTop()
            }

            "refresh_home_data" -> {
                onRefresh()
            }
        }
    }

    override fun buildViewModel(): HomeViewModel = HomeViewModel()

    //初始化recyclerview
    private fun initAdapter() {
        indexRecommends = mutableListOf()
        mAdapters = mutableListOf()
        allFragmentList = mutableListOf()

        layoutManager = VirtualLayoutManager(requireContext())
        delegateAdapter = DelegateAdapter(layoutManager, true)

        mBinding?.rvMainList?.apply {
            val recycledViewPool = RecyclerView.RecycledViewPool()

            // Caps the shared pool at one recycled view for each key equal to an adapter class's
            // hashCode.
            recycledViewPool.setMaxRecycledViews(
                MainTitleAdapter::class.hashCode(),
                1
            )
            recycledViewPool.setMaxRecycledViews(
                MainBannerAdapter::class.hashCode(),
                1
            )
            recycledViewPool.setMaxRecycledViews(
                MainGridV2Adapter::class.hashCode(),
                1
            )
            recycledViewPool.setMaxRecycledViews(
                MainRaisedScrollAdapter::class.hashCode(),
                1
            )
            recycledViewPool.setMaxRecycledViews(
                MainVerticalScrollAdapter::class.hashCode(),
                1
            )
            recycledViewPool.setMaxRecycledViews(
                MainAdBannerAdapter::class.hashCode(),
                1
            )

            recycledViewPool.setMaxRecycledViews(
                MainGameNewAdapter::class.hashCode(),
                1
            )
            recycledViewPool.setMaxRecycledViews(
                RecentAdapter::class.hashCode(),
                1
            )

            setRecycledViewPool(recycledViewPool)
            this.layoutManager = this@NewHomeFragment.layoutManager
            adapter = delegateAdapter
        }
    }

    /**
     * Must run before getNewAdapter, because the height fields start at zero. initView calls it
     * first.
     */
    private fun setDefaultHeight() {
        titleHeight = DensityUtils.dp2px(45f)
        bannerHeight = resources.getDimension(R.dimen.main_top_banner_h).toInt()
        gridHeight = resources.getDimension(R.dimen.main_grid_h).toInt()
        gridIndicatorHeight = resources.getDimension(R.dimen.d_18dp).toInt()
        raisedScrollHeight = resources.getDimension(R.dimen.main_recommend_item_h).toInt()
        verticalScrollHeight = resources.getDimension(R.dimen.popular_game_banner_h).toInt()
        adBannerHeight = resources.getDimension(R.dimen.main_ad_banner_c_h).toInt()
        verticalHeight = resources.getDimension(R.dimen.main_new_game_h).toInt()
        recentHeight = resources.getDimension(R.dimen.d_350dp).toInt()
    }

    /**
     * Cancels the restart timer so that its onFinish does not animate views after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopChangeCountDownTimer()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onPageSelected(position: Int) {
        nowFrgPosition = position
        discovers?.let {
            try {
                for (index in 0 until it.size) {
                    it[index].isSelected = position == index
                }
            } catch (_: Exception) {
            }
            //刷新发现数据
            try {
                allFragmentList?.getOrNull(position)?.selectFragment()
            } catch (_: Exception) {
            }
            //滑动到指定position
            try {
                mBinding?.rvTab?.smoothScrollToPosition(position)
            } catch (_: Exception) {
            }
            discoveryTabAdapter?.notifyDataSetChanged()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Requests page 0 of the home recommend data, and the observer applies the result.
     */
    override fun onRefresh() {
        mViewModel.indexRecommendV2(0)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the red dot on every resume, but only while the sign-in entry is shown.
        if (isShowSign) mViewModel.systemRedDot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // created is set before super is called, so the flag is already true during the base
        // class's view handling.
        created = true
        super.onViewCreated(view, savedInstanceState)
    }

    override fun returnEvent(event: MotionEvent?) {
        // 返回给当前页面处理触屏事件
        try {
            // Forwards the touch event to the last adapter when it is a MainGameDiscoveryAdapter.
            // An empty adapter list or a failed cast throws, and the exception is ignored.
            val count = delegateAdapter!!.adaptersCount
            val adapter = delegateAdapter!!.findAdapterByIndex(count - 1) as MainGameDiscoveryAdapter
            adapter.returnEvent(event)
        } catch (e: Exception) {
        }
    }


    private fun setGifData() {
        // Loads the star animation once. The close button hides the floating image, and tapping
        // the image opens a notice only for a jump_page/notice buoy that has an extra with an id.
        Glide.with(requireActivity()).load(R.mipmap.gif_gif_star).into(mBinding!!.ivGifStar)

        mBinding?.ivGifClose?.setOnDebouncedClickListener {
            resetGif()
        }
        mBinding?.ivGifCato?.setOnDebouncedClickListener {
            if (buoyBean == null) return@setOnDebouncedClickListener
            if (buoyBean!!.jumpType == "jump_page") {
                if (buoyBean!!.jumpPage == "notice") {
                    val extra = buoyBean!!.extra ?: return@setOnDebouncedClickListener
                    if (extra.id == null) return@setOnDebouncedClickListener
                    resetGif()
                    val bean = LikeAndCommentRep.DataBean.ListBean()
                    bean.id = extra.id!!
                    NoticeDetailActivity.launch(requireActivity(), GsonUtils.toJson(bean), extra.type, "")
                }
            }
        }
    }

    /**
     * Keeps a single 1.5s timer whose onTick does nothing. When it finishes it slides the image
     * back in, but only if it is currently out. A second call cancels and restarts the same
     * instance instead of creating another.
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

            }
            changeCountDownTimer?.start()
        } else {
            stopChangeCountDownTimer()
            changeCountDownTimer?.start()
        }
    }

    private fun resetGif() {
        hindGif()
    }

    /**
     * Only cancels the timer. The instance is kept so startChangeCountDownTimer can restart it.
     */
    fun stopChangeCountDownTimer() {
        if (changeCountDownTimer != null) {
            changeCountDownTimer?.cancel()
        }
    }

    @SuppressLint("Recycle")
    private fun setGifOut(isIn: Boolean) {
        if (!isIn) {
            startRotation = 0f
            endRotation = -15f

            startTranslationX = 0f
            endTranslationX = DensityUtils.dp2px(60f).toFloat()
            startAlpha = 1f
            endAlpha = 0.6f

            startTranslationXClose = 0f
            endTranslationXClose = -DensityUtils.dp2px(40f).toFloat()
        } else {
            startRotation = -15f
            endRotation = 0f

            startTranslationX = DensityUtils.dp2px(60f).toFloat()
            endTranslationX = 0f
            startAlpha = 0.6f
            endAlpha = 1f

            startTranslationXClose = -DensityUtils.dp2px(40f).toFloat()
            endTranslationXClose = 0f
        }
        val animator3 = ObjectAnimator.ofFloat(mBinding?.ivGifCato, "alpha", startAlpha, endAlpha)
        val animator4 = ObjectAnimator.ofFloat(mBinding?.ivGifCato, "rotation", startRotation, endRotation)
        val animator7 = ObjectAnimator.ofFloat(mBinding?.ivGifCato, "translationX", startTranslationX, endTranslationX)
        animator7.interpolator = DecelerateInterpolator()

        val animator31 = ObjectAnimator.ofFloat(mBinding?.ivGifStar, "alpha", startAlpha, endAlpha)
        val animator41 = ObjectAnimator.ofFloat(mBinding?.ivGifStar, "rotation", startRotation, endRotation)
        val animator71 = ObjectAnimator.ofFloat(mBinding?.ivGifStar, "translationX", startTranslationX, endTranslationX)
        animator71.interpolator = DecelerateInterpolator()

        val animator91 = ObjectAnimator.ofFloat(mBinding?.ivGifClose, "translationX", startTranslationXClose, endTranslationXClose)
        animator91.interpolator = DecelerateInterpolator()

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            animator3, animator4, animator7, animator31, animator41, animator71, animator91
        )
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        animatorSet.duration = 800
        animatorSet.start()
    }

    /**
     * Without a user token the floating image is hidden. With a token and a loaded buoyBean, it is
     * shown unless the stored gif status list contains an entry whose id equals the current user's
     * id. A missing status list also counts as not yet dismissed.
     */
    private fun setGifStatusUI() {
        if (CommonHelper.getUserToken() == null) mBinding?.gCatoGif?.visibility = View.GONE
        else {
            //设置gif
            if (buoyBean == null) return
            val gifStatus = CommonHelper.getGifStatus()
            var noGet = true
            if (gifStatus != null) {
                val userData = CommonHelper.getUserData()
                if (userData != null) {
                    for (statusBean: StatusBean in gifStatus.statusBeanList) if (statusBean.id == userData.userId) noGet = false
                }
            }
            if (noGet) {
                showGif()
            }
        }
    }

    private fun showGif() {
        mBinding?.gCatoGif?.visibility = View.VISIBLE
        setGifOut(true)
    }

    /**
     * Calls CommonHelper.updateGifStatus before hiding the floating image group.
     */
    private fun hindGif() {
        CommonHelper.updateGifStatus()
        mBinding?.gCatoGif?.visibility = View.GONE
    }
}
