/*
 * Shows a paged list of like-and-comment messages of type "3" and opens each tapped item either
 * through an in-app jump or the notice detail screen. initView wires the back button, the header
 * title and the reload hook, then builds the adapter over dataList, which setData later fills.
 * Requests go through MessageViewModel, and the observer in initLiveDataObserve sends each
 * response to the empty, failed, load-more-end or setData path. page starts at 1 and only advances
 * inside setData after a full page, so a retry after a failure asks for the same page again.
 */
package com.quasaro.cato.ui.message

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.message.adapter.MessageAdapter
import com.quasaro.cato.ui.noticedetail.NoticeDetailActivity
import com.quasaro.cato.view.CatoLoadMoreView
import com.quasaro.cloudgame.bean.LikeAndCommentRep
import com.quasaro.cloudgame.databinding.NoticeActivityBinding
import com.quasaro.cloudgame.tools.InAppJumpUtil
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.blankj.utilcode.util.GsonUtils

class MessageActivity : BaseMVVMActivity<NoticeActivityBinding, MessageViewModel>() {
    /**
     * Page size sent with each request; setData compares every returned list against it to decide
     * whether more pages remain.
     */
    private val limit = 15
    /**
     * 1-based page number; while it is 1, a response replaces the list rather than appending to
     * it.
     */
    private var page = 1
    private val type = "3"
    private var messageAdapter: MessageAdapter? = null
    private var title: String = ""
    private var dataList: ArrayList<LikeAndCommentRep.DataBean.ListBean>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun buildViewModel(): MessageViewModel {
        return MessageViewModel()
    }


    override fun NoticeActivityBinding.initView() {
        // Title comes from the extra set by launch and is reused both as the header and as the
        // title passed on to NoticeDetailActivity.
        title = (intent.getStringExtra("title") as String?).toString()
        icTop.ivSubscriptionsBack
            .setOnDebouncedClickListener {
                finish()
            }
        icTop.tvSubscriptionTitle.text = title
        // The reload callback reruns getData with the current page, so retrying a failed first
        // load requests page 1 again.
        EmptyManager.setLoadReload(mBinding?.icLoad, object : EmptyManager.EmptyManagerListener {
            override fun refresh() {
                getData()
            }
        })
        initAdapter()

    }

    override fun initRequestData() {
        getData()
    }

    private fun getData() {
        mViewModel.getLikeAndCommentList(page.toString(), limit.toString(), type)
    }

    private fun initAdapter() {
        dataList = ArrayList()
        // dataList is handed to the adapter here and is filled later by setData.
        messageAdapter = MessageAdapter(dataList!!)
        mBinding?.rvNoticeList?.layoutManager = LinearLayoutManager(this)
        mBinding?.rvNoticeList?.adapter = messageAdapter
        messageAdapter?.setLoadMoreView(CatoLoadMoreView())
        // Load-more reuses getData; page was already advanced by setData when the previous page
        // came back full.
        messageAdapter?.setOnLoadMoreListener({ getData() }, mBinding?.rvNoticeList)
        messageAdapter?.setOnItemClickListener { _, view, i ->
            // 这里可以根据就不同的类型进行不同的跳转
            dataList?.let {
                // getOrNull ignores a click whose position is outside the current list instead of
                // throwing.
                val bean = it.getOrNull(i) ?: return@let
                // Items with a jump value go through InAppJumpUtil; the rest open
                // NoticeDetailActivity with the whole item serialized to JSON.
                bean.jump?.let {
                    InAppJumpUtil.messageJump(this, it, "消息界面")
                } ?: run {
                    NoticeDetailActivity.launch(this, GsonUtils.toJson(bean), "2", title)
                }

            }
        }
    }


    override fun paddingTopEnable(): Boolean = true


    @SuppressLint("NotifyDataSetChanged")
    private fun setData(data: LikeAndCommentRep.DataBean) {
        EmptyManager.loadComplete(mBinding?.icLoad)
        // On the first page the old rows are cleared and the list is set on the adapter again, so
        // a reload replaces the rows instead of appending to them.
        if (page == 1) {
            dataList?.clear()
            messageAdapter?.setNewData(dataList)
        }
        dataList?.addAll(data.list)

        messageAdapter?.notifyDataSetChanged()
        // The empty state only shows when page 1 returns no items; an empty later page just ends
        // load-more below.
        if (page == 1 && dataList?.size == 0) {
            EmptyManager.loadEmpty(mBinding?.icLoad)
        }
        // With limit 15, a page of 15 items keeps load-more on and moves page from 1 to 2, while 9
        // items ends paging and leaves page unchanged.
        if (data.list.size < limit) {
            messageAdapter?.loadMoreEnd()
        } else {
            messageAdapter?.loadMoreComplete()
            page++
        }
    }


    companion object {
        @JvmStatic
        fun launch(context: Context, title: String) {
            val intent = Intent(context, MessageActivity::class.java)
            // Starting an activity from a non-Activity context needs NEW_TASK; only an Application
            // context is checked for here.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun initLiveDataObserve() {
        // A null value means the request errored. Null data on a 200 response is told apart by
        // page: on page 1 it shows the empty state, and on later pages it ends load-more.
        mViewModel.nowLikeAndCommentRep.observe(this) {
            if (it != null) {
                if (it.status == 200) {
                    if (it.data == null && page == 1) {
                        EmptyManager.loadEmpty(mBinding?.icLoad)
                    } else if (it.data == null) {
                        messageAdapter?.loadMoreEnd()
                    } else {
                        setData(it.data)
                    }

                } else {
                    EmptyManager.loadFailed(mBinding?.icLoad)
                    messageAdapter?.loadMoreFail()
                }
            } else {
                EmptyManager.loadFailed(mBinding?.icLoad)
                messageAdapter?.loadMoreFail()
            }

        }
    }
}
