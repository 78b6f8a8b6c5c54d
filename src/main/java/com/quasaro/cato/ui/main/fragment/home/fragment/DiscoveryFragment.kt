/*
 * Shows one discovery list in a RecyclerView with paged loading. The arguments carry a first page
 * of items as JSON and a Discovers whose key drives later requests; initView parses them and
 * initAdapter fills the list. Further pages come from getData through DiscoveryViewModel. Results
 * return either through the nowDiscoverBean observer or through setData, and both lead to
 * putNewData. pageNum, more and isLoading are shared by these paths: pageNum advances only when a
 * page holds at least ten items.
 */
package com.quasaro.cato.ui.main.fragment.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quasaro.cato.bean.DiscoverBean
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.main.fragment.home.HomeV3Fragment
import com.quasaro.cato.ui.main.fragment.home.fragment.adapter.DiscoveryAdapter
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.event.MyTouchEventListener
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cato.view.LibraryLoadMoreView
import com.quasaro.cloudgame.databinding.MainDiscoveryFragmentBinding
import com.quasaro.cloudgame.module.index.entity.Discovers
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.quasaro.mylibrary.base.fragment.BaseLazyMvvmFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import json.JsonDeserializer

/**
 * 发现的Fragment
 */
class DiscoveryFragment : BaseLazyMvvmFragment<MainDiscoveryFragmentBinding, DiscoveryViewModel>() {

    private var discoveryAdapter: DiscoveryAdapter? = null
    /**
     * Items parsed from the arguments; this stays null when the JSON is empty or fails to parse,
     * and selectFragment reads that null as nothing preloaded.
     */
    private var discoveryList: List<IndexRecommendItem>? = null
    private var discoveryListener: HomeV3Fragment.DiscoveryListener? = null
    private var discover: Discovers? = null
    private var frgPosition = -1
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    private var discoveryLists: MutableList<IndexRecommendItem>? = null
    private var totalDy: Int = 0
    /**
     * Page to request next. It starts at 1 and is bumped after each page of ten or more items, so
     * a first page of 10 makes the next request ask for page 2.
     */
    private var pageNum = 1
    private var more: Boolean = false
    private var empty: Boolean = false
    /**
     * Set when a load-more request starts and cleared when any result arrives, so repeated
     * load-more callbacks do not send overlapping requests.
     */
    private var isLoading: Boolean = false


    companion object {
        private const val LIST_POSITION = "list_position"
        private const val LIST_PARAM_KEY = "list_param_key"
        private const val PARAM_KEY = "param_key"

        /**
         * Position, item list JSON and Discovers JSON are kept in the arguments Bundle, so they
         * survive fragment recreation.
         */
        fun newInstance(position: Int, json: String, discoverJson: String) = DiscoveryFragment().apply {
            arguments = Bundle().apply {
                putInt(LIST_POSITION, position)
                putString(LIST_PARAM_KEY, json)
                putString(PARAM_KEY, discoverJson)
            }
        }
    }

    override fun buildViewModel(): DiscoveryViewModel {
        return DiscoveryViewModel()
    }

    override fun MainDiscoveryFragmentBinding.initView() {
        arguments?.apply {
            // A missing key yields the empty default, which skips parsing.
            val json: String = getString(LIST_PARAM_KEY, "")!!
            if (json.isNotEmpty()) {
                // A parse failure is swallowed and leaves discoveryList null.
                try {
                    discoveryList = JsonDeserializer.fromJsonList(json, IndexRecommendItem::class.java) as MutableList<IndexRecommendItem>
                } catch (e: Exception) {
                }
            }
            discover = JsonDeserializer.fromJson(getString(PARAM_KEY, "")!!, Discovers::class.java) as Discovers
            frgPosition = getInt(LIST_POSITION, -1)
        }
        initAdapter()
    }

    override fun onVisible() {
    }


    @SuppressLint("NotifyDataSetChanged")
    fun initAdapter() {
        discoveryLists = mutableListOf()
        discoveryAdapter = DiscoveryAdapter(discoveryLists!!)
        mBinding?.rvDiscoveryList?.apply {
            // The layout manager refuses horizontal scrolling, so the list only ever scrolls
            // vertically.
            layoutManager = object : LinearLayoutManager(this@DiscoveryFragment.context, RecyclerView.VERTICAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            adapter = discoveryAdapter
            setHasFixedSize(true)
        }
        discoveryAdapter?.setLoadMoreView(LibraryLoadMoreView())
        // The item is looked up by position, and getOrNull returns null for an out-of-range index.
        // The isAdded check keeps requireContext from throwing once the fragment is detached.
        discoveryAdapter?.setOnItemClickListener { _, _, position ->
            if (isAdded) {
                try {
                    val itemGivenAwayBean = discoveryLists?.getOrNull(position)
                    itemGivenAwayBean?.let {
                        AnalysysUtils.clickHomeModule(requireContext(), it)
                        JumpUtils.jump(requireContext(), itemGivenAwayBean.jump, "首页")
                    }
                } catch (e: Exception) {
                }
            }
        }
        // Load-more calls getData for the current pageNum, and isLoading keeps a second trigger
        // from sending another request before a result clears it.
        discoveryAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            if (!isLoading) {
                isLoading = true
                getData()
            }
        }, mBinding?.rvDiscoveryList)
        // Preloaded items follow the same paging rule as putNewData: 10 or more items enable
        // load-more and move pageNum to 2, while 7 items end paging at once.
        if (discoveryList != null) {
            EmptyManager.loadComplete(mBinding?.icLoad)
            discoveryLists?.clear()
            discoveryLists?.addAll(discoveryList!!)
            discoveryAdapter?.notifyDataSetChanged()
            if (discoveryList!!.size >= 10) {
                more = true
                pageNum += 1
            }
            if (more) {
                discoveryAdapter?.loadMoreComplete()
            } else {
                discoveryAdapter?.loadMoreEnd()
            }
        }
        mBinding?.rvDiscoveryList?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // totalDy is the negated sum of scroll deltas. It starts at 0 and goes
                    // negative as the list scrolls down, so setTouchCan gets true only while the
                    // list is back at its start.
                    totalDy = totalDy - dy
                    //判断当前是不是第一个
                    MyTouchEventListener.getInstance().setTouchCan(totalDy >= 0)
                    super.onScrolled(recyclerView, dx, dy)
                }
            }
        )
    }

    override fun onDestroyView() {
        discoveryListener = null
        // Clearing the adapter drops the RecyclerView's link to it before the view is destroyed.
        mBinding?.rvDiscoveryList?.adapter = null
        super.onDestroyView()
    }

    /**
     * Called when this tab is selected. It fetches when nothing was preloaded and no result has
     * been shown yet, or restarts from page 1 when the list is empty.
     */
    fun selectFragment() {
        if (!show && discoveryList == null) {
            getData()
        } else if (discoveryLists != null && discoveryLists!!.size == 0) {
            pageNum = 1
            getData()
        }
    }

    /**
     * Feeds a touch event received from outside straight into the list's own touch handling.
     */
    fun returnEvent(event: MotionEvent?) {
        mBinding?.rvDiscoveryList?.onTouchEvent(event)
    }


    override fun initLiveDataObserve() {
        initObserve()
    }


    /**
     * Requests the current pageNum, and does nothing if discover or its key is null.
     */
    private fun getData() {
        discover?.apply {
            key?.let {
                mViewModel.discover(it, pageNum.toString())
            }
        }
    }

    private fun initObserve() {
        // Bound to viewLifecycleOwner, so results arrive only while the view exists. A null or
        // non-200 response counts as failure: on page 1 the load indicator shows failure, and the
        // load-more footer is marked failed.
        mViewModel.nowDiscoverBean.observe(viewLifecycleOwner) {
            show = true
            isLoading = false
            val data = it?.takeIf { bean -> bean.status == 200 }
            if (data != null) {
                putNewData(data)
            } else {
                if (pageNum == 1) {
                    EmptyManager.loadFailed(mBinding?.icLoad)
                }
                discoveryAdapter?.loadMoreFail()
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun putNewData(data: DiscoverBean?) {
        EmptyManager.loadComplete(mBinding?.icLoad)
        more = false
        empty = false
        if (pageNum == 1) {
            discoveryLists?.clear()
        }
        data?.data?.discoverList?.let {
            if (it.size >= 10) {
                more = true
                pageNum += 1  //  有更多页数
            }
            discoveryLists?.addAll(it)
            discoveryAdapter?.notifyDataSetChanged()
        }

        // pageNum is still 1 here only if the first page held fewer than ten items, so an empty
        // first page shows the empty state.
        if (pageNum == 1) {
            if (discoveryLists?.size == 0) {
                empty = true
                EmptyManager.loadEmpty(mBinding?.icLoad)
            }
        }
        if (more) {
            discoveryAdapter?.loadMoreComplete()
        } else {
            discoveryAdapter?.loadMoreEnd()
        }

    }


    /**
     * Handles a result handed in directly the same way the nowDiscoverBean observer handles one
     * coming through the ViewModel.
     */
    fun setData(discoverBean: DiscoverBean?) {
        show = true
        isLoading = false
        val result = discoverBean?.takeIf { it.status == 200 }
        if (result != null) {
            putNewData(result)
        } else {
            if (pageNum == 1) {
                EmptyManager.loadFailed(mBinding?.icLoad)
            }
            discoveryAdapter?.loadMoreFail()

        }
    }


    fun setListener(discoveryListener: HomeV3Fragment.DiscoveryListener?) {
        this.discoveryListener = discoveryListener
    }

    override fun initRequestData() {
    }

}
