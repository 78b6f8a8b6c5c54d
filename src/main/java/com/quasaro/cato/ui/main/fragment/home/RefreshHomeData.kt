package com.quasaro.cato.ui.main.fragment.home

import com.quasaro.cloudgame.module.index.entity.IndexRecommend

/**
 *  ViewModel  执行操作 刷新首页数据
 *
 */
suspend fun HomeV4Fragment.refreshData(
    data: List<IndexRecommend>,
) {
    // refreshDataV2 prepares the rows before they reach the adapter.
    setAdapter(mViewModel.refreshDataV2(data))
}
