/*
 * Shows one search ranking list, chosen by a rank id passed in the arguments. newInstance stores
 * the id, and initView reads it back and builds the adapter over datasets. initRequestData asks
 * the view model for that rank. The observer appends the results to the same list the adapter
 * holds and then tells it to redraw. Tapping a row opens that game's detail page.
 */
package com.quasaro.cato.ui.search.fragment

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.quasaro.cato.ui.search.adapter.SearchRinkAdapter
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cloudgame.bean.IndexRecommentTopTenResponse
import com.quasaro.cloudgame.databinding.SearchRinkFragmentBinding
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragmentV2

class SearchRankFragment :
    BaseMVVMFragmentV2<SearchRinkFragmentBinding, SearchRankViewModel>() {

    companion object {
        private const val RANK_ID = "rank_id"

        fun newInstance(rankId: String): SearchRankFragment {
            val fg = SearchRankFragment()
            val bundle = Bundle()
            bundle.putString(RANK_ID, rankId)
            fg.arguments = bundle
            return fg
        }
    }

    /**
     * This is the same list instance the adapter wraps, so adding to it changes what the adapter
     * shows.
     */
    private var datasets: MutableList<IndexRecommentTopTenResponse.DataDTO>? = null
    private var searchRinkAdapter: SearchRinkAdapter? = null
    private var rankId = ""

    private fun initAdapter() {
        datasets = mutableListOf()
        searchRinkAdapter = SearchRinkAdapter(datasets!!)
        mBinding?.rvRinkList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = searchRinkAdapter
        }
        searchRinkAdapter?.setOnItemClickListener { adapter, view, position ->
            try {
                // getOrNull skips a position past the end of the list. Any exception thrown while
                // jumping is caught and ignored.
                datasets?.getOrNull(position)?.apply {
                    JumpUtils.gotoDetail(
                        requireContext(), id,"搜索排行榜"
                    )
                }
            } catch (e: Exception) {

            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserve() {
        // Only a non-null response with status 200 and non-null data is used. Its entries are
        // appended to the list, not swapped in for what is already there.
        mViewModel.nowIndexRecommendTopTenResponse.observe(this) {
            if (it != null) {
                if (it.status == 200) {
                    val data = it.data
                    if (data != null) {
                        datasets?.addAll(data)
                        searchRinkAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun initRequestData() {
        mViewModel.getIndexTopTen(rankId)
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view is destroyed, so the RecyclerView no longer holds
        // it.
        mBinding?.rvRinkList?.adapter = null
        super.onDestroyView()
    }

    override fun buildViewModel(): SearchRankViewModel {
        return SearchRankViewModel()
    }

    override fun SearchRinkFragmentBinding.initView() {
        arguments?.apply {
            rankId = getString(RANK_ID, "")
        }
        initAdapter()
    }
}
