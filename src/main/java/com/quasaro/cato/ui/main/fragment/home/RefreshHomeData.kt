package com.quasaro.cato.ui.main.fragment.home

import com.quasaro.cloudgame.module.index.entity.IndexRecommend

/**
 *  ViewModel  执行操作 刷新首页数据
 *
 */
suspend fun HomeV4Fragment.refreshData(
    data: List<IndexRecommend>?,
) {
    // Null data is passed through as is; refreshDataV2 decides how to handle it.
    setAdapter(mViewModel.refreshDataV2(data))
}
