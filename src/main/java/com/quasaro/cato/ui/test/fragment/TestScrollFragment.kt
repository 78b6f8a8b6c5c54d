/*
 * Fills a vertical RecyclerView with generated text rows when the view is built, using a lazily
 * created list that the adapter also holds, so items added to the list before the adapter is
 * attached are what it shows; it observes nothing and requests nothing.
 */
package com.quasaro.cato.ui.test.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.quasaro.cato.ui.test.adapter.ScrollviewAdapter
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.FragmentTestScrollBinding
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment

class TestScrollFragment :
    BaseMVVMFragment<FragmentTestScrollBinding, TestScrollViewModel>(R.layout.fragment_test_scroll) {

    private val list by lazy { mutableListOf<String>() }
    private val scrollviewAdapter by lazy { ScrollviewAdapter(list) }

    override fun initLiveDataObserve() {
    }

    override fun FragmentTestScrollBinding.initView() {
        // The range 0..30 is inclusive, so 31 rows are added, "item==0" through "item==30".
        for (index in 0 .. 30) {
            list.add("item=="+index)
        }
        mBinding?.rvMainList?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = scrollviewAdapter
        }
    }

    override fun initRequestData() {
    }

    override fun buildViewModel(): TestScrollViewModel {
        return TestScrollViewModel()
    }
}
