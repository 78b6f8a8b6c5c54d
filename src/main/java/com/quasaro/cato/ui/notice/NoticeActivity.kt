/*
 * Lists notices page by page and opens each one either through an in-app jump or a detail screen.
 * getData asks NoticeViewModel for the current page, and the observer on nowLikeAndCommentRep
 * hands successful data to setData. setData appends to dataList, the same list the adapter
 * displays, and advances page only when a full page arrives. The adapter's load-more callback and
 * the empty-view reload both call getData again, so page is the only cursor between requests.
 */
package com.quasaro.cato.ui.notice

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.notice.adapter.NoticeAdapter
import com.quasaro.cato.ui.noticedetail.NoticeDetailActivity
import com.quasaro.cato.view.CatoLoadMoreView
import com.quasaro.cloudgame.bean.LikeAndCommentRep
import com.quasaro.cloudgame.databinding.NoticeActivityBinding
import com.quasaro.cloudgame.tools.InAppJumpUtil
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.GsonUtils

class NoticeActivity : BaseMVVMActivity<NoticeActivityBinding, NoticeViewModel>() {
    /**
     * One-based page cursor; the page size 15 in limit must stay in step with the literal 15 in
     * setData.
     */
    private var page = 1
    private val limit = "15"
    private val type = "2"
    private var dataList: MutableList<LikeAndCommentRep.DataBean.ListBean>? = null
    private var title: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    companion object {
        @JvmStatic
        fun launch(context: Context, title:String) {
            val intent = Intent(context, NoticeActivity::class.java)
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun paddingTopEnable(): Boolean = true

    override fun buildViewModel(): NoticeViewModel = NoticeViewModel()

    private fun getData() {
        this.mViewModel.getLikeAndCommentList(page.toString(), limit, type)
    }

    override fun initLiveDataObserve() {
        this.mViewModel.nowLikeAndCommentRep.observe(this) {
            if (it != null) {
                if (it.status == 200) {
                    // A success with no data means an empty list on the first page and the end of
                    // paging on later pages.
                    if (it.data != null) setData(it.data)
                    else if (page == 1) EmptyManager.loadEmpty(mBinding?.icLoad)
                    else noticeAdapter?.loadMoreEnd()
                } else {
                    EmptyManager.loadFailed(mBinding?.icLoad)
                    noticeAdapter?.loadMoreFail()
                }
            } else {
                EmptyManager.loadFailed(mBinding?.icLoad)
                noticeAdapter?.loadMoreFail()
            }
        }
    }

    private var noticeAdapter: NoticeAdapter? = null

    private fun initAdapter() {
        dataList = mutableListOf()
        noticeAdapter = NoticeAdapter(dataList!!)
        mBinding?.rvNoticeList?.run {
            layoutManager = LinearLayoutManager(this@NoticeActivity)
            adapter = noticeAdapter
        }
        // Position indexes dataList directly, which works because the adapter holds the same list
        // object.
        noticeAdapter?.setOnItemClickListener { adapter, view, position ->
            if(dataList!![position].jump!=null){
                InAppJumpUtil.messageJump(
                    this,
                    dataList!![position].jump,
                    "通知界面"
                )
            }else{
                // Without a jump target the whole entry is serialized to JSON and passed to
                // NoticeDetailActivity along with the screen title.
                val json = GsonUtils.toJson(dataList!![position])
                NoticeDetailActivity.launch(this, json, "1",title)
            }
        }
        noticeAdapter?.setLoadMoreView(CatoLoadMoreView())
        // Scrolling to the end of the list triggers getData with whatever page setData last left.
        noticeAdapter?.setOnLoadMoreListener({ getData() }, mBinding?.rvNoticeList)
    }

    @SuppressLint("SetTextI18n")
    override fun NoticeActivityBinding.initView() {
        title = (intent.getStringExtra("title") as String?).toString()
        icTop.ivSubscriptionsBack.setOnDebouncedClickListener { finish() }
        icTop.tvSubscriptionTitle.text = title
        // Reload from the empty or failed view requests the current page again rather than
        // restarting at page 1.
        EmptyManager.setLoadReload(mBinding?.icLoad, object : EmptyManager.EmptyManagerListener {
            override fun refresh() {
                getData()
            }
        })
        initAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setData(data: LikeAndCommentRep.DataBean) {
        EmptyManager.loadComplete(mBinding?.icLoad)
        if (page == 1) {
            // On page 1 the list is cleared and re-attached with setNewData, so a fresh first page
            // replaces old rows instead of extending them.
            dataList?.clear()
            noticeAdapter?.setNewData(dataList)
        }
        dataList?.addAll(data.list)
        noticeAdapter?.notifyDataSetChanged()
        if(page == 1 && dataList?.size == 0) EmptyManager.loadEmpty(mBinding?.icLoad)
        // A short page ends paging and a full one bumps page. For example, 15 items on page 1 set
        // page to 2, and 8 items on page 2 call loadMoreEnd with page left at 2.
        if (data.list.size < 15) {
            noticeAdapter?.loadMoreEnd()
        } else {
            noticeAdapter?.loadMoreComplete()
            page++
        }
    }

    override fun initRequestData() {
        getData()
    }
}
