/*
 * Shows paged LikeAndCommentRep entries in a RecyclerView and opens a ReviewCommentMsgDialog for
 * the entry the user taps. Requests go through SocialViewModel, and the LiveData observer sends
 * each response either to setData or to the failed or empty states of icLoad. The page counter
 * links these steps, because setData clears the list on page 1 and moves page forward only after a
 * full page, so the next request asks for the following page.
 */
package com.quasaro.cato.ui.social.fragment.comment

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasaro.cato.dialog.reviewcomment.ReviewCommentMsgDialog
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.social.SocialViewModel
import com.quasaro.cato.ui.social.adapter.SocialAdapter
import com.quasaro.cato.view.CatoLoadMoreView
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.LikeAndCommentRep
import com.quasaro.cloudgame.databinding.SocialFragmentBinding
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment

class SocialCommentFragment :
    BaseMVVMFragment<SocialFragmentBinding, SocialViewModel>(R.layout.social_fragment) {

    /**
     * The adapter is given this same list, so adding to it and then notifying the adapter updates
     * the rows.
     */
    private var dataList: MutableList<LikeAndCommentRep.DataBean.ListBean>? = null
    private var socialAdapter: SocialAdapter? = null

    private var page = 1
    private val limit = "15"
    private val type = "4"


    private fun getData() {
        mViewModel.getLikeAndCommentList(page.toString(), limit, type)
    }


    private fun initAdapter() {
        dataList = ArrayList()

        socialAdapter = SocialAdapter(dataList!!)
        mBinding?.rvSocialList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = socialAdapter
        }

        socialAdapter?.setLoadMoreView(CatoLoadMoreView())
        // Load-more requests the current value of page, which has already moved past the last full
        // page received.
        socialAdapter?.setOnLoadMoreListener({
            getData()
        }, mBinding?.rvSocialList)

        socialAdapter?.setOnItemClickListener { _, _, i ->
            val dialog: ReviewCommentMsgDialog = ReviewCommentMsgDialog.newInstance()
            // i indexes dataList directly, because the adapter displays that list.
            dialog.setReviewCommentMsgData(dataList!![i].jump_id
            )
            dialog.show(childFragmentManager,"reviewCommentMsgDialog")
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setData(data: LikeAndCommentRep.DataBean) {
        EmptyManager.loadComplete(mBinding?.icLoad)

        // Clearing the list on page 1 makes a reload of the first page replace the rows instead of
        // appending to them.
        if (page == 1) {
            dataList?.clear()
            socialAdapter?.setNewData(dataList)
        }

        dataList?.addAll(data.list)
        socialAdapter?.notifyDataSetChanged()

        if (page == 1) {
            if (dataList?.size == 0) {
                EmptyManager.loadEmpty(mBinding?.icLoad)
            }
        }

        // A short page ends paging. With limit 15, a page of 15 items moves page from 1 to 2,
        // while 7 items calls loadMoreEnd and leaves page unchanged.
        if (data.list.size < limit.toInt()) {
            socialAdapter?.loadMoreEnd()
        } else {
            socialAdapter?.loadMoreComplete()
            page += 1
        }
    }


    override fun initLiveDataObserve() {
        // A null response or a status other than 200 marks both icLoad and the footer as failed. A
        // 200 with null data shows the empty state on page 1 and otherwise ends paging.
        mViewModel.nowLikeAndCommentRep.observe(this) {
            if (it != null) {
                if (it.status == 200) {
                    if (it.data != null) setData(it.data)
                    else if (page == 1) EmptyManager.loadEmpty(mBinding?.icLoad)
                    else socialAdapter?.loadMoreEnd()
                } else {
                    EmptyManager.loadFailed(mBinding?.icLoad)
                    socialAdapter?.loadMoreFail()
                }
            } else {
                EmptyManager.loadFailed(mBinding?.icLoad)
                socialAdapter?.loadMoreFail()
            }
        }
    }

    override fun initRequestData() {
        getData()
    }

    override fun buildViewModel(): SocialViewModel {
        return SocialViewModel()
    }

    override fun SocialFragmentBinding.initView() {
        EmptyManager.setLoadReload(mBinding?.icLoad, object : EmptyManager.EmptyManagerListener {
            override fun refresh() {
                getData()
            }
        })
        initAdapter()
    }

}
