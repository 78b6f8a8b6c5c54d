/*
 * Shows a paged list of asset records for the selected type and time filter. Every request goes
 * through the view model with the shared page, type and timeType fields. The observer takes the
 * page echoed back in each response, fills or clears the list, and then advances page for the next
 * load-more call. Replies for a type that is no longer selected are ignored. The load view
 * switches between loading, failed, empty and complete around these calls.
 */
package com.quasaro.cato.ui.duration.fragment

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.duration.fragment.adapter.MyDurationFrgAdapter
import com.quasaro.cato.view.NormalLoadMoreView
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.AssetRecordListResponse
import com.quasaro.cloudgame.databinding.MyDurationFragmentBinding
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment

class MyDurationFragment : BaseMVVMFragment<MyDurationFragmentBinding, MyDurationFrgViewModel>(R.layout.my_duration_fragment) {

    private var myDurationFrgAdapter: MyDurationFrgAdapter? = null
    private var type: String = "0"
    /**
     * This is the next page to request. The observer resets it from each response and setData then
     * increments it, so a full first page moves it from 1 to 2.
     */
    private var page: Int = 1
    private var timeType: String = ""
    private var dataList: MutableList<AssetRecordListResponse.DataBean>? = null

    companion object {
        fun newInstance() = MyDurationFragment()
    }

    override fun buildViewModel() = MyDurationFrgViewModel()

    override fun MyDurationFragmentBinding.initView() {
        EmptyManager.setLoadReload(
            mBinding?.icLoad,
            object : EmptyManager.EmptyManagerListener {
                // Retry re-requests the current page with the current type and time filter.
                override fun refresh() {
                    mViewModel.userAssetRecordV2(page.toString(), type, timeType)

                }
            })

        initAdapter()

    }


    private fun initAdapter() {
        dataList = mutableListOf()
        // The adapter is given the same list object, so later clear and addAll calls on dataList
        // change what it shows once notifyDataSetChanged runs.
        myDurationFrgAdapter = MyDurationFrgAdapter(dataList!!)
        mBinding?.rvDurationList?.layoutManager = LinearLayoutManager(requireContext())
        mBinding?.rvDurationList?.adapter = myDurationFrgAdapter

        myDurationFrgAdapter?.setLoadMoreView(NormalLoadMoreView())

        // A load-more sends page as already advanced by setData, so it asks for the following
        // page.
        myDurationFrgAdapter?.setOnLoadMoreListener({
            mViewModel.userAssetRecordV2(page.toString(), type, timeType)
        }, mBinding?.rvDurationList)


    }


    override fun initRequestData() {
        mViewModel.userAssetRecordV2(page.toString(), type, timeType)
    }

    override fun initLiveDataObserve() {
        mViewModel.nowAssetRecordListResponse.observe(
            this@MyDurationFragment
        ) {
            // The repository stamps type and page onto every response, errors included. This lets
            // a late reply for an earlier type be dropped here instead of overwriting the list.
            if (it.type == type) {
                page = it.page.toInt()
                if (it.status == 200) {
                    setData(it)
                } else {
                    //错误处理
                    if (page == 1) {
                        // Only a failed first page replaces the list with the failed view. A
                        // failed later page just marks load-more as failed and keeps the rows
                        // already shown.
                        EmptyManager.loadFailed(mBinding?.icLoad)
                    }
                    myDurationFrgAdapter?.loadMoreFail()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setData(data: AssetRecordListResponse) {
        EmptyManager.loadComplete(mBinding?.icLoad)
        /**
         * 每次page为1的情况下，先清空全局数据和状态值。
         */
        if (page == 1) {
            dataList?.clear()
            myDurationFrgAdapter?.setNewData(dataList)
            try {
                mBinding?.rvDurationList?.scrollToPosition(0)
            } catch (e: Exception) {
            }
        }
        dataList?.addAll(data.data)
        myDurationFrgAdapter?.notifyDataSetChanged()
        // The repository asks for 15 items per page. A reply with fewer ends paging: for example,
        // 9 items calls loadMoreEnd, while 15 leaves load-more open.
        if (data.data.size < 15) {
            myDurationFrgAdapter?.loadMoreEnd()
        } else {
            myDurationFrgAdapter?.loadMoreComplete()
        }
        //第一次加载到空状态。
        if (page == 1) {
            if (dataList?.size == 0) {
                EmptyManager.loadEmpty(mBinding?.icLoad)
            }
        }
        // This runs only after a successful reply, so a failed page is requested again with the
        // same number.
        page++
    }


    /**
     * 类型变化时从第一页重新加载列表
     */

    fun setGetNewData(type: String) {

        // Picking the current type again does nothing. A new type restarts at page 1, and the
        // reply for page 1 clears the old rows.
        if (type != this.type) {
            EmptyManager.loading(mBinding?.icLoad)
            this.type = type
            this.page = 1
            mViewModel.userAssetRecordV2(this.page.toString(), type, timeType)

        }

    }

    /**
     * 设置时间筛选条件
     */

    fun setTimeType(type: String) {
        // Choosing the current filter again does nothing. Before the view exists the filter is only
        // stored, as initRequestData sends it; after that a new filter reloads from page 1.
        if (type != timeType) {
            timeType = type
            if (view != null) {
                EmptyManager.loading(mBinding?.icLoad)
                this.page = 1
                mViewModel.userAssetRecordV2(this.page.toString(), this.type, timeType)
            }
        }
    }


}
