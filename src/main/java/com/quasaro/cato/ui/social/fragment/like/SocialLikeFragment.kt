/*
 * Shows a paged list of like-and-comment entries fetched through SocialViewModel, requesting type
 * "5" with 15 entries per page. initView sets the reload hook and builds the adapter, and
 * initRequestData triggers the first load. The nowLikeAndCommentRep observer routes each response
 * to setData or to the empty, end or failure states. page is shared state: setData advances it
 * only after a full page, so load-more and reload both call getData for the next page still
 * wanted. Tapping an entry opens a ReviewCommentMsgDialog for that entry's jump_id.
 */
package com.quasaro.cato.ui.social.fragment.like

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

class SocialLikeFragment : BaseMVVMFragment<SocialFragmentBinding, SocialViewModel>(R.layout.social_fragment) {

    /**
     * The adapter holds this same list, so setData mutates it in place and notifies the adapter
     * instead of handing over a new list.
     */
    private var dataList: MutableList<LikeAndCommentRep.DataBean.ListBean>? = null
    private var socialAdapter: SocialAdapter? = null
    /**
     * 1-based page number that stays at 1 until a full first page has arrived.
     */
    private var page = 1
    private val limit = 15.toString()
    private val type = 5.toString()

    private fun getData() {
        mViewModel.getLikeAndCommentList(page.toString(), limit, type)
    }

    private fun initAdapter() {
        dataList = ArrayList()
        socialAdapter = SocialAdapter(dataList!!)
        mBinding?.rvSocialList?.let {
            LinearLayoutManager(requireContext()).apply {
                it.layoutManager = this
                it.adapter = socialAdapter
            }
        }
        socialAdapter?.setLoadMoreView(CatoLoadMoreView())
        socialAdapter?.setOnLoadMoreListener({
            getData()
        }, mBinding?.rvSocialList)
        socialAdapter?.setOnItemClickListener { adapter, view, position ->
            val reviewCommentMsgDialog =ReviewCommentMsgDialog.newInstance()
            // position is used directly as an index into dataList, the list the adapter shares.
            reviewCommentMsgDialog.setReviewCommentMsgData(dataList!![position].jump_id)
            reviewCommentMsgDialog.show(childFragmentManager,"reviewCommentMsgDialog")
        }
    }


    override fun initLiveDataObserve() {
        mViewModel.nowLikeAndCommentRep.observe(this) {
            it?.let {
                // A 200 status with null data shows the empty view on page 1 and otherwise ends
                // load-more. A non-200 status and a null response both mark the loading view and
                // the load-more footer as failed.
                if (it.status==200){
                    if (it.data != null) setData(it.data)
                    else if (page == 1) EmptyManager.loadEmpty(mBinding?.icLoad)
                    else socialAdapter?.loadMoreEnd()
                }else{
                    EmptyManager.loadFailed(mBinding?.icLoad)
                    socialAdapter?.loadMoreFail()
                }
            }?:kotlin.run {
                EmptyManager.loadFailed(mBinding?.icLoad)
                socialAdapter?.loadMoreFail()
            }
        }
    }

    override fun initRequestData() {
        getData()
    }

    override fun buildViewModel(): SocialViewModel =SocialViewModel()

    override fun SocialFragmentBinding.initView() {
        EmptyManager.setLoadReload(mBinding?.icLoad,object : EmptyManager.EmptyManagerListener{
            override fun refresh() {
                getData()
            }
        })
        initAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setData(data: LikeAndCommentRep.DataBean) {
        EmptyManager.loadComplete(mBinding?.icLoad)
        // On page 1 the shared list is cleared and rebound, so a reload replaces the entries
        // instead of appending to them.
        if(page==1){
            dataList?.clear()
            socialAdapter?.setNewData(dataList)
        }
        dataList?.addAll(data.list)
        socialAdapter?.notifyDataSetChanged()
        if (page==1){
            if (dataList?.size==0){
                EmptyManager.loadEmpty(mBinding?.icLoad)
            }
        }
        // A page shorter than the limit means there is nothing more to load
        if (data.list.size<limit.toInt()){
            socialAdapter?.loadMoreEnd()
        }else{
            socialAdapter?.loadMoreComplete()
            // With a limit of 15, a page of 15 entries moves page from 1 to 2, while a page of 9
            // ends loading and leaves page unchanged.
            page++
        }
    }

}
