/*
 * Shows a game library screen: a vertical list of label tabs and a paged list of games for the
 * selected label. initRequestData asks for labels, and the label observer picks a tab, restores
 * the saved tab scroll, then starts a game request. That request is either a normal 15-item page
 * or one combined reload of every page loaded before. Each game response runs through setData,
 * which drops stale responses and chooses setBackRefreshData or setNormalData. The paging flags
 * live in this fragment, while the selected label, page number and scroll distances are kept in
 * LibraryManager; a five-minute timer, visibility changes and EventBus messages trigger reloads.
 */
package com.quasaro.cato.ui.main.fragment.library

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quasaro.cato.bean.CatoEventBusBean
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.main.fragment.library.adapter.LibraryGameAdapter
import com.quasaro.cato.ui.main.fragment.library.adapter.LibraryTabAdapter
import com.quasaro.cato.ui.search.SearchActivity
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cato.view.LibraryLoadMoreView
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.GameDetailParams
import com.quasaro.cloudgame.bean.GameLibraryLabelResponse
import com.quasaro.cloudgame.bean.GameLibraryResponse
import com.quasaro.cloudgame.databinding.LibraryFragmentBinding
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//游戏库
class LibraryFragment : BaseMVVMFragment<LibraryFragmentBinding, LibraryViewModel>(R.layout.library_fragment) {
    /**
     * Raised by the timer's onFinish; setUserVisibleHint clears it when it uses it to reload.
     */
    private var isRefresh = false
    /**
     * Next page to request: reset to 1 by getGameList(true), incremented after a full page, or set
     * to pageNum + 1 after a back refresh.
     */
    private var page = 1
    /**
     * True while a game request is pending; the game observer clears it, and pull-to-refresh,
     * load-more and the visibility reload all check it.
     */
    private var loading = false
    /**
     * Responses whose labelId differs from this are treated as stale in setData.
     */
    private var labelId = ""
    /**
     * Running sum of the game list's scroll deltas, mirrored into
     * LibraryManager.listScrollDistance so the position can be restored later.
     */
    private var listScrollY = 0
    private var labeScrollY = 0
    /**
     * Decides whether a page-1 response scrolls the game list back to the top.
     */
    private var goTop = true
    /**
     * Marks the pending request as the combined reload, so setData routes its response to
     * setBackRefreshData.
     */
    private var isBackRefresh = false
    /**
     * True only after a response filled its page; load-more requests the next page only while it
     * is set.
     */
    private var more = false

    private var tabList: MutableList<GameLibraryLabelResponse.DataDTO>? = null
    private var libraryTabAdapter: LibraryTabAdapter? = null

    private var gameList: MutableList<GameLibraryResponse.DataDTO>? = null
    private var libraryGameAdapter: LibraryGameAdapter? = null

    private var countDownTimer: CountDownTimer? = null

    // 获取数据
    private fun getGameList(isMore: Boolean = false, goTop: Boolean = true) {
        this.goTop = goTop
        isBackRefresh = false
        if (isMore) {
            page = 1
        }

        // Records the page being requested, so getBackGameList can later ask for pageNum * 15
        // items in one call.
        LibraryManager.pageNum = page

        loading = true
        // The page size 15 matches the full-page checks in setNormalData and setBackRefreshData.
        mViewModel.getGameLibraryList(labelId, page.toString(), "15")
    }

    // 返回刷新数据
    private fun getBackGameList() {
        goTop = false
        loading = true
        isBackRefresh = true
        val count = LibraryManager.pageNum * 15
        mViewModel.getGameLibraryList(labelId, "1", count.toString())
    }

    // 初始化
    override fun LibraryFragmentBinding.initView() {
        mBinding?.srlGameList!!.apply {
            setOnRefreshListener {
                // Skips the pull while a request is pending, so two responses cannot both append.
                if (!loading) {
                    loading = true
                    getGameList(true)
                }
            }
            // The refresh layout does not load more by itself; paging runs through the game
            // adapter's load-more listener.
            setEnableAutoLoadMore(false)
        }

        mhLibraryTop.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color._101014))

        // Retry from the error view requests labels again, which in turn reloads the games.
        EmptyManager.setLoadReload(
            mBinding?.icLibraryLoad,
            object : EmptyManager.EmptyManagerListener {
                override fun refresh() {
                    mViewModel.getGameLabelList()
                }
            }
        )

        setLanguageData()
        initAdapter()
        startCountDownTimer()
    }


    // 初始化数据
    override fun initRequestData() {
        mViewModel.getGameLabelList()
    }

    // LiveData观察事件
    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserve() {
        // A null value means the label request failed. The first label is the default, and it is
        // replaced by the label matching LibraryManager.labelId when one exists. If the label list
        // is empty, no game request is made.
        mViewModel.nowGameLibraryLabelResponse.observe(this) {
            if (it != null) {
                EmptyManager.loadComplete(mBinding?.icLibraryLoad)

                if (it.data!!.isNotEmpty() && it.data!!.size > 0) {
                    var name = ""
                    it.data!!.getOrNull(0)?.let { data ->
                        libraryTabAdapter?.selectItem = data
                        labelId = data.id
                        name = data.labelName
                    }

                    //选中之前保存的标签
                    if (LibraryManager.labelId.isNotEmpty()) {
                        for (data in it.data!!) {
                            if (data.id == LibraryManager.labelId) {
                                libraryTabAdapter?.selectItem = data
                                labelId = data.id
                                name = data.labelName
                            }
                        }
                    }

                    tabList?.clear()
                    tabList?.addAll(it.data!!)
                    libraryTabAdapter?.notifyDataSetChanged()

                    // Offset -distance places item 0 that many pixels above the top: a saved 240
                    // looks like 240 px already scrolled. labeScrollY is then synced, so later
                    // deltas add to it.
                    if (LibraryManager.labeScrollDistance == 0) {
                        mBinding?.rvLibraryTab?.scrollToPosition(0)
                    }
                    (mBinding?.rvLibraryTab?.layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(0, -LibraryManager.labeScrollDistance)
                    labeScrollY = LibraryManager.labeScrollDistance
                    libraryGameAdapter?.setTabName(name)

                    // With no saved list scroll, page 1 is loaded; otherwise all earlier pages
                    // come back at once so the saved offset can be restored.
                    if (LibraryManager.listScrollDistance == 0) {
                        getGameList(true)
                    } else {
                        getBackGameList()
                    }
                }
            } else {
                EmptyManager.loadFailed(mBinding?.icLibraryLoad)
            }
        }

        // loading is cleared before setData; any exception thrown there becomes a load-more
        // failure on the adapter.
        mViewModel.nowGameLibraryResponse.observe(this) {
            dismissLoadingTipDialog()
            loading = false

            try {
                setData(it)
            } catch (e: Exception) {
                libraryGameAdapter?.loadMoreFail()
            }
        }
    }

    // 初始化列表
    @SuppressLint("NotifyDataSetChanged")
    fun initAdapter() {
        // The adapter wraps this same list, and the label observer changes it in place before
        // notifying.
        tabList = mutableListOf()
        libraryTabAdapter = LibraryTabAdapter(tabList!!)
        mBinding?.rvLibraryTab?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mBinding?.rvLibraryTab?.adapter = libraryTabAdapter
        mBinding?.rvLibraryTab?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The position is approximated by summing scroll deltas, so it stays right only
                // while every scroll passes through this listener.
                labeScrollY += dy
                LibraryManager.labeScrollDistance = labeScrollY
            }
        })
        // Switching tabs stops any pull-refresh and stores the label in LibraryManager, so a later
        // label reload selects it again. It then loads page 1 and scrolls to the top.
        libraryTabAdapter?.setOnItemClickListener { _, _, position ->
            if (mBinding?.srlGameList?.isShown!!) {
                mBinding?.srlGameList?.finishRefresh()
            }
            loading = true

            tabList?.getOrNull(position)?.let {
                labelId = it.id
                LibraryManager.labelId = labelId
                libraryTabAdapter?.selectItem = it
                libraryTabAdapter?.notifyDataSetChanged()

                libraryGameAdapter?.setTabName(it.labelName)
                getGameList(true)
            }
        }
        libraryTabAdapter?.setLoadMoreView(LibraryLoadMoreView())
        // Tabs are not paged, so a load-more on them ends at once.
        libraryTabAdapter?.setOnLoadMoreListener({
            libraryTabAdapter?.loadMoreEnd()
        }, mBinding?.rvLibraryTab)

        mBinding?.tvLibrarySearch?.setOnDebouncedClickListener {
            SearchActivity.launch(requireContext(), "游戏库")
        }

        gameList = mutableListOf()
        // gameList is shared with the adapter; setData and its helpers clear it and append to it
        // directly.
        libraryGameAdapter = LibraryGameAdapter(gameList!!).apply {
            setLoadMoreView(LibraryLoadMoreView())
        }
        mBinding?.rvLibraryList?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mBinding?.rvLibraryList?.adapter = libraryGameAdapter
        mBinding?.rvLibraryList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                listScrollY += dy
                LibraryManager.listScrollDistance = listScrollY
            }
        })
        // position indexes gameList directly, so it relies on the list and adapter staying in
        // step.
        libraryGameAdapter?.setOnItemClickListener { _, _, position ->
            JumpUtils.gotoDetail(
                context, GameDetailParams(gameList!![position].id.toString(), gameList!![position].game_key,
                    null, null, null, "游戏库", null)
            )
        }

        libraryGameAdapter?.setOnLoadMoreListener({
            // getGameList() with defaults keeps the current page, which the last full response
            // already advanced.
            if (more && !loading) {
                getGameList()
            }
        }, mBinding?.rvLibraryList)
    }

    private fun setLanguageData() {
        mBinding?.tvLibrarySearch?.text = CatoLanguageDataManager.getLanguageHashMap("search_here")

        //刷新一下adapter中的语言
        libraryGameAdapter?.refreshLoadingLanguage()
    }

    // 重置刷新
    fun setRefresh(isRefresh: Boolean) {
        this.isRefresh = isRefresh
    }

    // 是否刷新
    fun isRefresh(): Boolean {
        return isRefresh
    }

    // 数据
    @SuppressLint("NotifyDataSetChanged")
    private fun setData(libraryResponse: GameLibraryResponse?) {
        if (mBinding?.srlGameList?.isShown!!) {
            mBinding?.srlGameList?.finishRefresh()
        }

        if (libraryResponse != null) {
            if (libraryResponse.labelId != labelId) {
                libraryGameAdapter?.loadMoreEnd()
            } else {
                if (libraryResponse.status == 200) {
                    if (libraryResponse.data == null && page == 1) {
                        gameList?.clear()
                        libraryGameAdapter?.setNewData(gameList)
                        libraryGameAdapter?.loadMoreEnd()
                        listScrollY = 0
                        LibraryManager.listScrollDistance = 0

                        EmptyManager.loadEmpty(mBinding?.icLoadList)
                    } else {
                        if (libraryResponse.data == null) {
                            libraryGameAdapter?.loadMoreEnd()
                        } else {
                            // Reset here and set again only by a full page in the two setters.
                            more = false
                            EmptyManager.loadComplete(mBinding?.icLoadList)
                            if (libraryResponse.data!!.isNotEmpty() && libraryResponse.data!!.size > 0) {
                                if (isBackRefresh) {
                                    setBackRefreshData(libraryResponse)
                                } else {
                                    setNormalData(libraryResponse)
                                }
                            } else {
                                libraryGameAdapter?.loadMoreEnd()
                            }
                        }
                    }
                } else {
                    libraryGameAdapter?.loadMoreEnd()
                }
            }
        } else {
            libraryGameAdapter?.loadMoreFail()
        }
    }

    /**
     * Replaces the whole list with the combined reload. With pageNum 3, 45 items count as full, so
     * more is set and page becomes 4; 30 items end paging. The saved offset is then restored.
     */
    private fun setBackRefreshData(libraryResponse: GameLibraryResponse) {
        gameList?.clear()
        libraryGameAdapter?.setNewData(gameList)

        gameList?.addAll(libraryResponse.data!!)
        libraryGameAdapter?.notifyDataSetChanged()

        if (libraryResponse.data!!.size >= LibraryManager.pageNum * 15) {
            more = true
            page = LibraryManager.pageNum + 1
            libraryGameAdapter?.loadMoreComplete()
        } else {
            libraryGameAdapter?.loadMoreEnd()
        }
        (mBinding?.rvLibraryList?.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(0, -LibraryManager.listScrollDistance)
        listScrollY = LibraryManager.listScrollDistance
    }

    /**
     * Page 1 replaces the list and scrolls up only when goTop is set; the visibility reload passes
     * false to keep the position. A full page advances page: page 2 with 15 items leads to page 3,
     * while 9 items end paging.
     */
    private fun setNormalData(libraryResponse: GameLibraryResponse) {
        if (page == 1) {
            gameList?.clear()
            libraryGameAdapter?.setNewData(gameList)
            if (goTop) {
                try {
                    mBinding?.rvLibraryList?.scrollToPosition(0)
                    listScrollY = 0
                    LibraryManager.listScrollDistance = 0
                } catch (e: Exception) {
                }
            }
        }
        gameList?.addAll(libraryResponse.data!!)
        libraryGameAdapter?.notifyDataSetChanged()
        if (libraryResponse.data!!.size >= 15) {
            more = true
            page++
            libraryGameAdapter?.loadMoreComplete()
        } else {
            libraryGameAdapter?.loadMoreEnd()
        }
    }
    override fun applyEventBus(): Boolean {
        return true
    }

    /**
     * A logout sent as a CatoEventBusBean resets LibraryManager and reloads labels on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(bean: CatoEventBusBean?) {
        bean?.let { eventBusBean ->
            eventBusBean.type?.let { type ->
                if (type == "logout_success") {
                    LibraryManager.resetLibrary()
                    mViewModel.getGameLabelList()
                }
            }
        }
    }

    /**
     * Login and logout call LibraryManager.resetLibrary before reloading labels. A language change
     * updates the texts and reloads labels without calling it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(string: String?) {
        string?.let { type ->
            if (type == "refresh_language") {
                setLanguageData()
                mViewModel.getGameLabelList()
            } else if (type == "login_success") {
                LibraryManager.resetLibrary()
                mViewModel.getGameLabelList()
            } else if (type == "logout_success") {
                LibraryManager.resetLibrary()
                mViewModel.getGameLabelList()
            }
        }
    }

    /**
     * When the timer's flag is set and the page is shown, it loads page 1 again without scrolling
     * up, if no request is pending and a label is chosen. The timer restarts even when the reload
     * is skipped.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isRefresh) {
            isRefresh = false
            if (!loading && labelId != "") {
                loading = true
                getGameList(true, false)
            }
            startCountDownTimer()
        }
    }

    override fun buildViewModel(): LibraryViewModel {
        return LibraryViewModel()
    }

    //TODO 是否可以统一到BaseMVVMFragment

    // 开始定时
    fun startCountDownTimer() {
        // 5 * 60 * 1000 = 300000 ms. onTick does nothing; only onFinish matters.
        countDownTimer = object : CountDownTimer(5 * 60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                setRefresh(true)
            }

        }.start()
    }

    // 停止定时
    fun stopCountDownTimer() {
        countDownTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer held in countDownTimer, so its onFinish does not set the flag after
        // destruction.
        stopCountDownTimer()
    }

    fun pageView() {
        // Reports a page view for this fragment through AnalysysUtils under the name "Library".
        AnalysysUtils.pageView(requireContext(), LibraryFragment::class.java, "Library")
    }
}
