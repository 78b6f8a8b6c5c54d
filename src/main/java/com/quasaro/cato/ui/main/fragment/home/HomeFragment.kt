/*
 * Shows the home feed: a two-column recommendation grid inside a collapsing app bar, a strip of
 * discovery tabs, and a top bar whose alpha follows the scroll. Each response from HomeViewModel
 * rebuilds indexRecommendLists and resets paging, then setData copies 10 entries at a time into
 * indexRecommends, the list HomeAdapter displays. Later pages load from the app bar offset
 * listener each time the bar scrolls another 1000 px, while more is true. After the last page,
 * initViewPager builds the tabs from the first entry of viewType 19. The first request and
 * pull-to-refresh both ask the view model for page 0.
 */
package com.quasaro.cato.ui.main.fragment.home

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.ui.main.fragment.home.adapter.DiscoveryTabAdapter
import com.quasaro.cato.ui.main.fragment.home.adapter.HomeAdapter
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.HomeFragmentBinding
import com.quasaro.cloudgame.module.index.entity.Discovers
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.quasaro.mylibrary.base.adapter.MyFragmentPagerAdapter
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment
import com.google.android.material.appbar.AppBarLayout

/**
 * 首页
 */

class HomeFragment : BaseMVVMFragment<HomeFragmentBinding, HomeViewModel>(R.layout.home_fragment),
    ViewPager.OnPageChangeListener,
    SwipeRefreshLayout.OnRefreshListener {

    //推荐列表
    var indexRecommendLists: MutableList<IndexRecommend>? = null

    //适配器
    private var homeAdapter: HomeAdapter? = null

    //分页
    private var page = 0
    /**
     * Entry count of indexRecommendLists, set after each response; setData never reads past this
     * index, and page moves toward it in steps of 10.
     */
    private var maxPage = 0

    //底部新增
    private var addBottom = false

    //是否还有更多数据
    private var more = false

    //滑动距离
    private var moveOffset = 0

    //阈值
    private var scrollHeight: Int = SizeUtils.dp2px(400f)

    //状态栏渐变透明度
    private var currPercentage = -1f

    //数据集合
    private var indexRecommends: MutableList<IndexRecommend>? = null

    //Discover数据集合
    private var discovers: MutableList<Discovers>? = null

    //Fragment集合
    private var fragmentList: ArrayList<Fragment>? = null

    //Adapter
    private var discoveryTabAdapter: DiscoveryTabAdapter? = null

    //跳转数据
    private var discoverList: List<IndexRecommendItem>? = null

    /*
     * @function : 设置recyclerview
     */
    private fun initAdapter() {
        // Source list that setData pages from; the offset listener's null check passes only once
        // this has run.
        indexRecommendLists = ArrayList()
        val layoutManager = object : GridLayoutManager(context, 2, VERTICAL, false) {
            // Returning false stops the grid from scrolling by itself, leaving all scrolling to
            // the outer layout.
            override fun canScrollVertically(): Boolean {
                //禁止自身滚动，交由外层处理
                return false
            }

        }

        indexRecommends = ArrayList()
        // The adapter is built on indexRecommends itself, so entries appended in setData appear
        // after notifyDataSetChanged without handing over new data.
        homeAdapter = HomeAdapter(indexRecommends!!)
        mBinding?.rvMainList?.let {
            it.layoutManager = layoutManager
            it.adapter = homeAdapter
            //禁止嵌套滚动，交由外层处理
            it.isNestedScrollingEnabled = false
        }

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Entries of viewType 6 take one of the two spans, so two of them sit side by
                // side; every other type fills the whole row.
                return when (indexRecommends!![position].viewType) {
                    6 -> 1
                    else -> 2
                }
            }
        }
    }

    /*
     * @function : viewpager初始化
     */
    private fun initViewPager(list: List<IndexRecommend>) {
        var mainTitle = ""
        // Recreated on each call, so tabs from an earlier response never remain.
        discovers = ArrayList()
        for (indexRecommend in list) {
            // Only the first entry of viewType 19 is used, because of the break; its discovers,
            // discoverList and title feed the tab strip. If no entry matches, discovers stays
            // empty and the title and tabs are hidden.
            if (indexRecommend.viewType == 19) {
                discovers?.clear()
                discovers?.addAll(indexRecommend.discovers!!)
                discoverList = indexRecommend.discoverList
                mainTitle = indexRecommend.title.toString()
                break
            }
        }
        fragmentList = ArrayList()
        if (discovers != null) {
            for (j in discovers!!.indices) {

            }
            if (discovers!!.isNotEmpty()) {
                mBinding?.tvTitle?.visibility = View.VISIBLE
                mBinding?.tvTitle?.text = mainTitle
                mBinding?.rvTab?.visibility = View.VISIBLE
                //初始化Adapter
                discoveryTabAdapter = DiscoveryTabAdapter(discovers!!)
                val discoveryLayoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                    override fun canScrollVertically(): Boolean {
                        //禁止纵向滚动
                        return false
                    }
                }
                mBinding?.rvTab?.let {
                    it.layoutManager = discoveryLayoutManager
                    it.adapter = discoveryTabAdapter
                }
                discoveryTabAdapter?.let {
                    // A tab tap moves the pager to the same index, and onPageSelected then marks
                    // that tab as selected.
                    it.setOnItemClickListener { _, _, position ->
                        mBinding?.vpMainGameDiscovery?.currentItem = position
                    }

                }
            } else {
                mBinding?.tvTitle?.visibility = View.GONE
                mBinding?.rvTab?.visibility = View.GONE
                fragmentList?.clear()
            }
            // The pager is bound and shown only when fragmentList has entries; otherwise it is
            // hidden.
            if (fragmentList!!.size > 0) {
                mBinding?.vpMainGameDiscovery?.visibility = View.VISIBLE
                val adapter = MyFragmentPagerAdapter(childFragmentManager, fragmentList!!)
                mBinding?.vpMainGameDiscovery?.let {
                    it.adapter = adapter
                    // Keeps one page on each side of the current one alive.
                    it.offscreenPageLimit = 1
                    it.currentItem = 0
                    it.addOnPageChangeListener(this)
                }
            } else {
                mBinding?.vpMainGameDiscovery?.visibility = View.GONE
            }
        }
    }

    /*
     * @function : 分页加载数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setData() {
        val strings: MutableList<IndexRecommend> = ArrayList()
        var start = page
        var end = 0
        // Picks the slice from page up to end, at most 10 entries. With maxPage 25, successive
        // calls take 0–10 and 10–20 with more true, then 20–25 with more false, which also runs
        // initViewPager.
        if (page + 10 >= maxPage) {
            more = false
            end = maxPage
        } else {
            more = true
            end = page + 10
        }

        indexRecommendLists?.let { recommendLists ->
            while (start < end) {
                strings.add(recommendLists[start])
                start++
            }
        }
        indexRecommends?.addAll(strings)
        homeAdapter?.notifyDataSetChanged()

        //页数增加
        if (more) {
            // Advances only while a later page exists; once more is false, the offset listener
            // stops calling setData.
            page += 10
        } else {
            //加载viewpager
            initViewPager(indexRecommendLists!!)
        }
    }

    /*
     * @function : 设置titlebar渐变
     */
    private fun setupTopBarLayout(percentage: Float) {
        // Keeps the top bar alpha at 0.9 or above: values from 0.9 up are applied when they
        // change, lower values are pinned to 0.9 and written once. currPercentage starts at -1, so
        // the first call always writes.
        if (currPercentage != percentage && percentage >= 0.9) {
            currPercentage = percentage
            mBinding?.vTop?.alpha = percentage
        } else if (percentage < 0.9) {
            if (currPercentage != 0.9f) {
                currPercentage = 0.9f
                mBinding?.vTop?.alpha = 0.9f
            }
        }
    }

    /**
     * 数据监听
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserve() {

        // A response with a non-null list replaces the feed: the shown list is emptied, paging and
        // the scroll marker reset, the source list rebuilt and the first page loaded. A null at
        // any level leaves the current feed as it is.
        mViewModel.nowIndexRecommendRespEntity.observe(this) {
            if (it != null) {
                val indexRecommendRespEntity = it.data
                if (indexRecommendRespEntity != null) {
                    val recommends = indexRecommendRespEntity.list
                    if (recommends != null) {
                        if (indexRecommends != null) {
                            indexRecommends!!.clear()
                        }
                        // Hands the emptied list back so nothing shows before the first page is
                        // appended.
                        homeAdapter?.setNewData(indexRecommends)
                        indexRecommendLists?.clear()
                        page = 0
                        // With the marker back at 0, the next 1000 px of scroll from the top loads
                        // the second page.
                        moveOffset = 0
                        //三轮数据填充
                        for (i in 0..2) {
                            // The same response goes through refreshData three times, so the
                            // source list holds three rounds and maxPage covers all of them.
                            if (indexRecommendLists != null) {
                                indexRecommendLists!!.addAll(mViewModel.refreshData(recommends))
                            }
                        }
                        //设置最大页数
                        maxPage = indexRecommendLists!!.size
                        more = true
                        // Loads the first page right away; later pages wait for scrolling.
                        setData()
                    }
                }
            }
        }

    }

    override fun initRequestData() {
        // Initial load; the result arrives through initLiveDataObserve.
        mViewModel.indexRecommendV2(0)
    }


    /**
     * 上方tab切换监听
     * @param position
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onPageSelected(position: Int) {
        if (discovers != null) {
            for (i in discovers!!.indices) {
                // Exactly one tab, the one at the pager's position, ends up selected; the whole
                // tab adapter is then redrawn.
                discovers!![i].isSelected = position == i
            }
            mBinding?.rvTab?.smoothScrollToPosition(position)
            discoveryTabAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * viewpager滑动
     * @param position
     * @param positionOffset
     * @param positionOffsetPixels
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * 页面滚动状态监听
     * @param state
     */
    override fun onPageScrollStateChanged(state: Int) {

    }


    /**
     * 下拉刷新调用
     */
    override fun onRefresh() {
        // Same request as the initial load, so a refresh rebuilds the feed from page 0 through the
        // observer.
        mViewModel.indexRecommendV2(0)
    }


    override fun buildViewModel(): HomeViewModel = HomeViewModel()

    override fun HomeFragmentBinding.initView() {
        if (mBinding != null) {
            //appbar状态监听
            abMain.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                //设置titlebar渐变
                if (-verticalOffset <= scrollHeight) {
                    // verticalOffset is 0 when the bar is fully expanded and negative as it
                    // collapses. The percentage is twice the scrolled fraction of scrollHeight,
                    // capped at 1: scrolling 30% of scrollHeight gives 0.6, which
                    // setupTopBarLayout raises to 0.9, while 45% or more gives at least 0.9.
                    val percentage = Math.abs(
                        verticalOffset / (scrollHeight * 1.0f)).times(2).coerceAtMost(1.0f)
                    setupTopBarLayout(percentage)
                } else {
                    // Past scrollHeight the bar is fully opaque.
                    setupTopBarLayout(1.0f)
                }
                //滑动底部加载
                if (more) {
                    // Loads the next page whenever the bar has moved more than 1000 px further up
                    // than at the last load, which moveOffset records. Starting from 0, a load
                    // fires below -1000, say at -1001, and the next one only below -2001.
                    if (verticalOffset - moveOffset < -1000) {
                        moveOffset = verticalOffset
                        if (indexRecommendLists != null) {
                            setData()
                        }
                    }
                }
                appBarLayout.totalScrollRange
            })

        }

        //设置recyclerview
        initAdapter()
    }

}
