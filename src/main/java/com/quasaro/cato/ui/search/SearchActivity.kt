/*
 * Runs the game search screen. Before any query it shows history labels, hot-word labels and
 * ranking tabs. Typing fills the result list with fuzzy matches, and submitting or tapping a label
 * fills it with full search results. Typed text goes through a debounced stream to
 * getGameLibraryList, while a submit goes through search() to getSearchMultiList. Both replies
 * come back through view-model LiveData observers into the one fuzzySearchBean list that
 * searchAdapter shows. searchType, page and fuzzyPage record which request the list reflects and
 * which page comes next, so the result handlers, load-more and reload all branch on them.
 */
package com.quasaro.cato.ui.search

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding.widget.RxTextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.quasaro.cato.bean.SearchBean
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.search.adapter.SearchAdapter
import com.quasaro.cato.ui.search.adapter.SearchLinkTypeAdapter
import com.quasaro.cato.ui.search.fragment.SearchRankFragment
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cato.view.CatoLoadMoreView
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.GameLibraryResponse
import com.quasaro.cloudgame.bean.SearchMultiEntity
import com.quasaro.cloudgame.databinding.SearchActivityBinding
import com.quasaro.cloudgame.module.search.SearchRank
import com.quasaro.cloudgame.module.search.SearchTopWordRespEntity
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.base.adapter.MyFragmentPagerAdapter
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.google.android.flexbox.FlexboxLayout
import toast.ToastUtils2
import rx.android.schedulers.AndroidSchedulers
import network.ApiObserver
import java.util.concurrent.TimeUnit

/**
 * Also listens to the rank ViewPager, so swiping a page updates the highlighted tab in rvType.
 */
class SearchActivity : BaseMVVMActivity<SearchActivityBinding, SearchViewModel>(),
  ViewPager.OnPageChangeListener {

  private var searchAdapter: SearchAdapter? = null
  /**
   * Backing list for searchAdapter in both search modes. It is cleared and refilled in place, and
   * setNewData is always handed this same list.
   */
  private var fuzzySearchBean: MutableList<SearchBean>? = null
  private var searchRank: MutableList<SearchRank>? = null
  /**
   * Set to 1 only by the debounced text stream and to 2 only by search(). Nothing shown here sets
   * it back to 0.
   */
  private var searchType = 0//0: top words, 1: fuzzy search, 2: full search
  private var searchLinkTypeAdapter: SearchLinkTypeAdapter? = null
  /**
   * A label tap sets this to false so that the debounced text event caused by setText does not
   * start a fuzzy search on top of the full one. Every debounced event sets it back to true.
   */
  private var needSearch = true
  /**
   * fuzzyPage and page are the next page to request for fuzzy and full search. Each new query
   * resets its counter to 1, and the counter goes up only after a page that signals more results.
   */
  private var fuzzyPage = 1
  private var page = 1
  private var more = true
  /**
   * Last query, reused by load-more and by the reload callback.
   */
  private var searchContent = ""
  private var from = ""

  private var cleanHistoryTip = "\u786e\u5b9a\u6e05\u7a7a\u641c\u7d22\u5386\u53f2?"
  private var inputTip = "\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9"

  override fun buildViewModel(): SearchViewModel {
    return SearchViewModel()
  }

  @SuppressLint("SetTextI18n")
  override fun SearchActivityBinding.initView() {
    // Appending "" turns a missing extra into the text "null" rather than a null value.
    from = intent.getStringExtra("from") + ""
    AnalysysUtils.searchClick(this@SearchActivity, from)
    if (mBinding != null) {
      // Sizes the top spacer to the status bar height so the content sits below the bar.
      vTop.layoutParams.height = BarUtils.getStatusBarHeight()
      ivBack.setOnDebouncedClickListener {
        finish()
      }

      etSearch.setOnClickListener { KeyboardUtils.showSoftInput(it) }
      // Clearing history only happens after the user confirms the tip dialog.
      ivHistoryDelete.setOnDebouncedClickListener {
        CommonHelper.showTipDialog(
          cleanHistoryTip
        ) {
          mViewModel.cleanHistory()
        }
      }

      etSearch.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // An empty box clears the results at once, without waiting for the 300 ms debounce below.
        override fun afterTextChanged(s: Editable?) {
          if ("${etSearch.text}".trim().isNotEmpty()) {
            ivSearchClean.visibility = View.VISIBLE
          } else {
            ivSearchClean.visibility = View.GONE
            cleanContent()
          }
        }

      })

      // skip(1) drops the first debounced value, which is normally the text that RxTextView emits
      // on subscription.
      RxTextView.textChanges(etSearch).debounce(300, TimeUnit.MILLISECONDS).skip(1)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : ApiObserver<CharSequence>() {
          override fun onSuccess(t: CharSequence) {

          }

          // A non-empty debounced text restarts fuzzy mode at page 1. Empty text sends no request,
          // because afterTextChanged has already cleared the list.
          override fun onNext(t: CharSequence) {
            if (needSearch) {
              val search = "${etSearch.text}".trim()
              if (search.isNotEmpty()) {
                fuzzyPage = 1
                searchType = 1
                searchContent = search
                mViewModel.getGameLibraryList(search, "$fuzzyPage")
              }
            }
            needSearch = true
          }
        })

      // Returning false leaves the IME's default handling of the action in place.
      etSearch.setOnEditorActionListener { _, i, _ ->
        if (i == EditorInfo.IME_ACTION_SEARCH) {
          val content = "${etSearch.text}".trim()
          if (content.isNotEmpty()) {
            search(content)
          } else {
            ToastUtils2.show(inputTip)
          }
        }
        return@setOnEditorActionListener false
      }

      ivSearchClean.setOnDebouncedClickListener {
        etSearch.setText("")
      }
    }

    // Reload only re-requests for searchType 0 (top words) and 2 (full search). Fuzzy mode has no
    // retry from here.
    EmptyManager.setLoadReload(mBinding?.icLoad, object : EmptyManager.EmptyManagerListener {
      override fun refresh() {
        when (searchType) {
          0 -> {
            mViewModel.searchTopWord()
          }
          2 -> {
            EmptyManager.loading(mBinding?.icLoad)
            mViewModel.getSearchMultiList(searchContent, "2", "$page")
          }
        }
      }
    })
    setLanguageData()
    initAdapter()
  }

  override fun initRequestData() {
    mViewModel.getHistory()
    mViewModel.searchTopWord()
  }

  private fun noHistory() {
    mBinding?.gHistory?.visibility = View.GONE
  }

  /**
   * Rebuilds the history labels from scratch and skips empty strings.
   */
  private fun setHistory(tags: List<String>?) {
    mBinding?.gHistory?.apply {
      if (visibility == View.GONE) {
        visibility = View.VISIBLE
      }
    }
    mBinding?.flHistoryLabel?.run {
      this.removeAllViews()
      tags?.filter { it.isNotEmpty() }?.forEach {
        addLabel(it, this)
      }
    }
  }

  /**
   * The popular group is hidden whenever the hot-word list is empty.
   */
  private fun setHot(hotWords: List<String>) {
    mBinding?.flPopularLabel?.apply {
      this.removeAllViews()
      hotWords.forEach {
        addLabel(it, this)
      }
      mBinding?.gPopular?.visibility = if (hotWords.isEmpty()) View.GONE else View.VISIBLE
    }

  }

  @SuppressLint("InflateParams")
  private fun addLabel(labelName: String, flLabel: FlexboxLayout) {
    val view = LayoutInflater.from(this).inflate(R.layout.search_label_item, null)
    view.findViewById<TextView>(R.id.tv_label).text = labelName
    flLabel.addView(view)
    view.setOnDebouncedClickListener {
      needSearch = false
      mBinding?.etSearch?.setText(labelName)
      search(labelName)
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  fun cleanContent() {
    fuzzySearchBean?.clear()
    searchAdapter?.setNewData(fuzzySearchBean)
    searchAdapter?.notifyDataSetChanged()
    mBinding?.rvGameList?.visibility = View.GONE
    EmptyManager.loadComplete(mBinding?.icLoad)
  }

  /**
   * Builds the result adapter over fuzzySearchBean and the horizontal rank-tab adapter over
   * searchRank. Each list is created here before its adapter is, and the observers rely on both
   * adapters existing.
   */
  private fun initAdapter() {
    fuzzySearchBean = mutableListOf()
    searchAdapter = SearchAdapter(fuzzySearchBean!!).apply {
      setLoadMoreView(CatoLoadMoreView())
    }
    mBinding?.rvGameList?.apply {
      layoutManager = LinearLayoutManager(this@SearchActivity)
      adapter = searchAdapter
    }

    searchAdapter?.setOnItemClickListener { _, _, position ->
      try {
        // Full-search results navigate with the three-argument gotoDetail, and fuzzy results with
        // the four-argument form. Any exception from the index lookup or the navigation is
        // ignored.
        if (searchType == 2) {
          fuzzySearchBean?.apply {
            JumpUtils.gotoDetail(this@SearchActivity, this[position].id, "\u641c\u7d22")
          }
        } else {
          fuzzySearchBean?.apply {
            JumpUtils.gotoDetail(this@SearchActivity, this[position].id, null, "\u641c\u7d22")
          }
        }
      } catch (_: Exception) {
      }
    }
    // Load-more asks for whatever page the result handlers last stored for the current mode. In
    // mode 0 it sends nothing.
    searchAdapter?.setOnLoadMoreListener({
      if (searchType == 2) {
        mViewModel.getSearchMultiList(
          searchContent,
          "2",
          "$page"
        )
      } else if (searchType == 1) {
        mViewModel.getGameLibraryList(
          searchContent,
          "$fuzzyPage"
        )
      }
    }, mBinding?.rvGameList)
    searchRank = mutableListOf()
    searchLinkTypeAdapter = SearchLinkTypeAdapter(searchRank!!)
    mBinding?.rvType?.apply {
      layoutManager = LinearLayoutManager(this@SearchActivity, LinearLayoutManager.HORIZONTAL, false)
      adapter = searchLinkTypeAdapter
    }

    // Tapping a tab moves the ViewPager, and onPageSelected then highlights that tab.
    searchLinkTypeAdapter?.setOnItemClickListener { _, _, position ->
      mBinding?.vpList?.setCurrentItem(position)
    }
  }

  /**
   * Creates one SearchRankFragment per rank id and starts on the first page. An offscreen limit of
   * 3 keeps up to three pages on each side alive.
   */
  private fun initViewPager(searchRanks: List<SearchRank>) {
    val list = arrayListOf<Fragment>()
    searchRanks.forEach {
      list.add(SearchRankFragment.newInstance(it.id))
    }
    val myFragmentPagerAdapter = MyFragmentPagerAdapter(supportFragmentManager, list)
    mBinding?.vpList?.apply {
      adapter = myFragmentPagerAdapter
      this.currentItem = 0
      offscreenPageLimit = 3
      addOnPageChangeListener(this@SearchActivity)
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  private fun search(content: String) {
    KeyboardUtils.hideSoftInput(this)
    mViewModel.addHistory(content)
    page = 1
    searchType = 2
    EmptyManager.loading(mBinding?.icLoad)
    searchContent = content
    mBinding?.etSearch?.clearFocus()
    mViewModel.getSearchMultiList(
      content,
      "2",
      "$page"
    )
  }

  @SuppressLint("NotifyDataSetChanged")
  override fun initLiveDataObserve() {
    // A null reply or a non-200 status shows the failure state and hides the popular section. On
    // success the ranks are added to the tab adapter's list and build the pager, and the hot words
    // become labels.
    mViewModel.nowSearchTopWordRespEntity.observe(this) { it: SearchTopWordRespEntity? ->
      if (it == null) {
        EmptyManager.loadFailed(mBinding?.icLoad)
        mBinding?.gPopular?.visibility = View.GONE
      } else {
        if (it.status == 200) {
          EmptyManager.loadComplete(mBinding?.icLoad)
          it.data?.apply {
            this.ranks?.apply {
              searchRank?.addAll(this)
              searchLinkTypeAdapter?.notifyDataSetChanged()
              initViewPager(this)
            }
          }
          it.data?.apply {
            this.hotWords?.apply {
              setHot(this)
            }
          }
        } else {
          mBinding?.gPopular?.visibility = View.GONE
          EmptyManager.loadFailed(mBinding?.icLoad)
        }
      }
    }
    mViewModel.nowHistoryList.observe(this) { it: List<String>? ->
      if (it.isNullOrEmpty()) {
        noHistory()
      } else {
        setHistory(it)
      }
    }
    // Replies are ignored unless the screen is still in fuzzy mode, so a late fuzzy answer cannot
    // replace full results. On page 1 the list is cleared even when the reply is then dropped. For
    // example, a reply with msg "ab" that arrives while the box holds "abc" leaves the list empty.
    mViewModel.nowFuzzySearchList.observe(this) {
      if (it == null) {
        return@observe
      }
      if (searchType == 1) {
        val s = "${mBinding?.etSearch?.text}".trim()
        if (fuzzyPage == 1) {
          cleanContent()
        }
        // Only results for the text still in the search box are shown
        if (s == it.msg) {
          if (it.status == 200 && it.data.isNotEmpty()) {
            setFuzzyData(it.data)
          } else {
            if (fuzzyPage != 1) {
              searchAdapter?.loadMoreFail()
            }
          }
        } else {
          if (fuzzyPage != 1) {
            searchAdapter?.loadMoreFail()
          }
        }
      }
    }
    // When the box has been emptied since the request, the result is discarded and the list
    // cleared. Otherwise a null reply shows the failure state on page 1, a non-200 status or
    // missing data shows the search-empty state on page 1, and either case on a later page marks
    // load-more as failed.
    mViewModel.nowSearchMultiEntity.observe(this) { searchMultiEntity ->
      if ("${mBinding?.etSearch?.text}".trim().isEmpty()) {
        mBinding?.ivSearchClean?.visibility = View.GONE
        cleanContent()
      } else {
        if (searchMultiEntity != null) {
          val list = searchMultiEntity.data
          if (searchMultiEntity.status == 200 && list != null) {
            AnalysysUtils.searchResult(this, from)
            EmptyManager.loadComplete(mBinding?.icLoad)
            setSearchData(list)
          } else {
            if (page == 1) {
              EmptyManager.loadSearchEmpty(mBinding?.icLoad)
            } else {
              searchAdapter?.loadMoreFail()
            }
          }
        } else {
          if (page == 1) {
            EmptyManager.loadFailed(mBinding?.icLoad)
          } else {
            searchAdapter?.loadMoreFail()
          }
        }
      }
    }

  }

  @SuppressLint("NotifyDataSetChanged")
  private fun setFuzzyData(data: List<GameLibraryResponse.DataDTO>) {
    if (mBinding?.rvGameList?.visibility == View.GONE) {
      mBinding?.rvGameList?.visibility = View.VISIBLE
    }
    val firstPage = fuzzyPage == 1
    if (firstPage) {
      fuzzySearchBean?.clear()
      searchAdapter?.setNewData(fuzzySearchBean)
    }
    data.forEach {
      val s = SearchBean()
      s.id = it.id
      s.name = it.gameName
      s.dec = it.gameDesc
      s.img = it.gameIcon
      s.isVip = it.isVip
      s.hasGameLabels = it.hasGameTags
      s.isLocalServer = it.isLocalServer
      fuzzySearchBean?.add(s)
    }
    searchAdapter?.notifyDataSetChanged()
    // The threshold of 20 is treated as the fuzzy page size.
    if (data.size < 20) {
      more = false
      searchAdapter?.loadMoreEnd()
    } else {
      fuzzyPage += 1
      more = true
      searchAdapter?.loadMoreComplete()
    }

    if (firstPage) {
      try {
        val layoutManager = mBinding?.rvGameList?.layoutManager
        layoutManager?.scrollToPosition(0)
      } catch (e: Exception) {

      }
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  private fun setSearchData(data: SearchMultiEntity.DataBean) {
    if (mBinding?.rvGameList?.visibility == View.GONE) {
      mBinding?.rvGameList?.visibility = View.VISIBLE
    }
    if (page == 1) {
      fuzzySearchBean?.clear()
      searchAdapter?.setNewData(fuzzySearchBean)
      searchAdapter?.notifyDataSetChanged()
    }
    val list = data.list
    if (!list.isNullOrEmpty()) {
      list.forEach {
        val s = SearchBean()
        s.id = it.id
        s.name = it.game_name
        s.dec = it.gameDesc
        s.img = it.game_main_img
        s.isVip = it.isVip
        s.hasGameLabels = it.hasGameTags
        s.isLocalServer = it.isLocalServer
        fuzzySearchBean?.add(s)
      }
    }
    searchAdapter?.notifyDataSetChanged()
    if (page == 1) {
      try {
        val layoutManager = mBinding?.rvGameList?.layoutManager
        layoutManager?.scrollToPosition(0)
      } catch (e: Exception) {

      }
    }
    if (data.more == 1) {
      more = true
      page += 1
      searchAdapter?.loadMoreComplete()
    } else {
      more = false
      searchAdapter?.loadMoreEnd()
    }
    // If the shared list is still empty after appending, the search-empty state replaces the
    // loadComplete set by the observer, as happens when page 1 returns an empty list.
    if (fuzzySearchBean?.size == 0) {
      EmptyManager.loadSearchEmpty(mBinding?.icLoad)
    }
  }

  override fun onPause() {
    super.onPause()
    // Hides the keyboard whenever the screen leaves the foreground.
    KeyboardUtils.hideSoftInput(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AnalysysUtils.pageView(this, SearchActivity::class.java, "Search")
  }

  override fun onPageScrolled(
    position: Int,
    positionOffset: Float,
    positionOffsetPixels: Int
  ) {
  }

  @SuppressLint("NotifyDataSetChanged")
  override fun onPageSelected(position: Int) {
    // Keeps the highlighted rank tab in step with the page the ViewPager shows.
    searchLinkTypeAdapter?.setSelectPosition(position)
    searchLinkTypeAdapter?.notifyDataSetChanged()
  }

  override fun onPageScrollStateChanged(state: Int) {
  }

  /**
   * Replaces the hint, the two section titles and both tip texts with values from
   * CatoLanguageDataManager. cleanHistoryTip uses the describe lookup, while the other texts use
   * getLanguageHashMap.
   */
  private fun setLanguageData() {
    val searchWhatYouWant: String =
      CatoLanguageDataManager.getLanguageHashMap("searchWhatYouWant")
    val searchHistory = CatoLanguageDataManager.getLanguageHashMap("search_history")
    val searchPopular = CatoLanguageDataManager.getLanguageHashMap("search_popular")
    cleanHistoryTip = CatoLanguageDataManager.getLanguageDescribeHashMap("search_here")
    inputTip = CatoLanguageDataManager.getLanguageHashMap("enter_search_tip")
    mBinding?.apply {
      etSearch.hint = searchWhatYouWant
      tvHistory.text = searchHistory
      tvPopular.text = searchPopular
    }
  }

  companion object {
    @JvmStatic
    fun launch(context: Context, from: String) {
      val intent = Intent(context, SearchActivity::class.java)
      if (context is Application) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      intent.putExtra("from", from)
      context.startActivity(intent)
    }
  }

}
