/*
 * Rebuilds the home fragment's lists from a newly loaded recommendation list. It first scans the
 * list for the discover row, copies that row's discovers into the tab list and counts the rows of
 * viewType 10015. Then, on the main thread, it replaces the main adapter's data, resets paging and
 * selection, reattaches the footer and sizes it from that count.
 */
package com.quasaro.cato.ui.main.fragment.home

import com.blankj.utilcode.util.LogUtils
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeV4Fragment.updateDiscoveries(
    indexRecommendList: List<IndexRecommend>
) {
    var discoverRows = 0
    indexRecommendList.forEachIndexed { index, indexRecommend ->
        when (indexRecommend.viewType) {
            // Each row of viewType 19 clears the list before filling it, so if several such rows
            // appear, only the last one's index and discovers are kept.
            19 -> {
                discoversPosition = index
                discoversList.clear()
                indexRecommend.discovers?.takeIf { it.isNotEmpty() }?.let {
                    discoversList.addAll(it)
                }

            }

            10015 -> {
                discoverRows++
            }

            else -> {
            }
        }
    }
    discoversList.getOrNull(0)?.let {
        mBinding?.rvMainTab?.scrollToPosition(0)
    }
    discoveryTabAdapter.notifyDataSetChanged()

    // The footer height grows linearly with the counted rows: a discoverGameHeight of 120 and 3
    // counted rows give 360.
    val gameHight = discoverGameHeight * discoverRows
    withContext(Dispatchers.Main) {
        try {
            // The whole update is skipped if the host activity is null, finishing or destroyed,
            // and the adapters are then left untouched.
            if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) return@withContext
            indexRecommends.clear()
            indexRecommends.addAll(indexRecommendList)
            nowFrgPosition = 0
            more = false
            page=1
            homeVipAdapter.setNewData(indexRecommends)
            homeVipAdapter.loadMoreEnd()
            homeVipAdapter.setSelected(0)
            discoveryTabAdapter.setSelected(0)
            homeVipAdapter.removeAllFooterView()
            homeVipAdapter.addFooterView(bottomView)
            setBottomHeight(gameHight)
            homeVipAdapter.notifyDataSetChanged()
            isFirstGet = false
        } catch (e: Exception) {
            LogUtils.e("HomeV4Fragment", "updateDiscoveries failed", e)
        }

    }
}
