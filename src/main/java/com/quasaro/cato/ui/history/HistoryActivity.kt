/*
 * Shows a paged list of the user's game browse history. Each onResume resets page to 1 and asks
 * HistoryViewModel for that page. The gameHistoryBean observer then reads each result against the
 * current page: on page 1 it shows the failed or empty state, and on a later page a failure rolls
 * page back. setData replaces the list on page 1 and appends on later pages, and sets more from
 * the batch size. The adapter's load-more listener checks more before it asks for the next page.
 */
package com.quasaro.cato.ui.history

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasaro.cato.bean.GameHistoryDataBean
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.history.adapter.HistoryAdapter
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cato.view.NormalLoadMoreView
import com.quasaro.cloudgame.bean.GameDetailParams
import com.quasaro.cloudgame.databinding.HistoryActivityBinding
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

class HistoryActivity : BaseMVVMActivity<HistoryActivityBinding, HistoryViewModel>() {

    private var historyAdapter: HistoryAdapter? = null
    private var dataList: MutableList<GameHistoryDataBean>? = null
    private var page = 1
    private var more = false
    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, HistoryActivity::class.java)
            // An Application context has no task for the new activity to join, so it must start
            // the activity in a new task.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun paddingTopEnable(): Boolean {
        return true
    }

    override fun initLiveDataObserve() {
        mViewModel.gameHistoryBean.observe(this) {
            // Ends the current load-more spinner before the result is read, so every outcome below
            // starts from an idle footer.
            historyAdapter?.loadMoreComplete()
            if (it == null) {
                historyAdapter?.loadMoreFail()
                if (page == 1) {
                    EmptyManager.loadFailed(mBinding?.icLoad)
                } else {
                    // The load-more listener raised page before this request, so lowering it here
                    // makes the next attempt ask for the same page again.
                    page--
                }
            } else {
                if (it.status != 200) {
                    if (page == 1) {
                        EmptyManager.loadFailed(mBinding?.icLoad)
                    } else {
                        historyAdapter?.loadMoreFail()
                        page--
                    }
                } else {
                    if (it.data.isNullOrEmpty() && page == 1) {
                        EmptyManager.loadEmpty(mBinding?.icLoad)
                    } else {
                        // This is reached only with status 200 and either a later page or
                        // non-empty data. Null data on a later page therefore ends paging without
                        // touching the list.
                        if (it.status == 200 && it.data == null) {
                            historyAdapter?.loadMoreEnd()
                        } else {
                            EmptyManager.loadComplete(mBinding?.icLoad)
                            it.data?.let { it1 -> setData(it1) }
                        }
                    }
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalysysUtils.pageView(this,HistoryActivity::class.java, "History")
    }
    override fun onResume() {
        super.onResume()
        // Every return to the screen reloads from the first page, and because page is 1, setData
        // clears the old rows first.
        page = 1
        getList()
    }
    //调用获取数据接口
    private fun getList() {
        mViewModel.gameBrowseHistory(page.toString())
    }

    override fun buildViewModel(): HistoryViewModel {
        return HistoryViewModel()
    }

    override fun HistoryActivityBinding.initView() {
        icTop.ivSubscriptionsBack.setOnDebouncedClickListener { finish() }
        icTop.tvSubscriptionTitle.text = CatoLanguageDataManager.getLanguageHashMap("game_history")
        initAdapter()
    }

    private fun initAdapter() {
        dataList = ArrayList()
        // The adapter gets the same list instance that setData clears and fills, so
        // notifyDataSetChanged is enough to show each change.
        historyAdapter = HistoryAdapter(dataList!!)
        mBinding?.rvHistoryList?.apply {
            layoutManager = LinearLayoutManager(this@HistoryActivity)
            adapter = historyAdapter
        }
        historyAdapter?.apply {
            setLoadMoreView(NormalLoadMoreView())
            setOnItemClickListener { _, _, position ->
                dataList?.getOrNull(position)?.let {
                    JumpUtils.gotoDetail(this@HistoryActivity, GameDetailParams(it.gid, it.gameKey, null, null, null, "历史记录"))
                }
            }
            setOnLoadMoreListener({
                // A new page is asked for only while the last batch was full. page is raised
                // before getList because getList reads it.
                if (more) {
                    ++page
                    getList()
                }
            }, mBinding?.rvHistoryList)
        }
    }

    //处理数据
    @SuppressLint("NotifyDataSetChanged")
    private fun setData(dataSets: List<GameHistoryDataBean>) {
        // A first-page result replaces everything, so the old rows are cleared and the list
        // scrolls back to the top before the new rows are added.
        if (page == 1) {
            dataList?.clear()
            historyAdapter?.setNewData(dataList)
            try {
                mBinding?.rvHistoryList?.scrollToPosition(0)
            } catch (e: Exception) {
            }

        }
        dataList?.addAll(dataSets)
        // 15 or more rows count as a full page, so more pages may follow. For example, 15 rows set
        // more to true, while 9 rows set it to false and show the end footer.
        when (dataSets.size >= 15) {
            true -> more = true
            else -> {
                more = false
                historyAdapter?.loadMoreEnd()
            }
        }
        historyAdapter?.notifyDataSetChanged()
    }

    override fun initRequestData() {
    }

}
