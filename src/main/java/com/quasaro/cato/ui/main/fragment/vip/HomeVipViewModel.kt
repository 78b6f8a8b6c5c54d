/*
 * Holds the VIP home page recommendation response and reshapes its sections into rows for a list.
 * indexRecommendV2 starts a coroutine in viewModelScope and hands the repository the private
 * LiveData, so the response reaches observers only through what the repository writes there.
 * refreshData is a separate, synchronous pass: it flattens each section into one or more rows,
 * adds header rows of view type 10011, and mutates the entries it keeps.
 */
package com.quasaro.cato.ui.main.fragment.vip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.quasaro.cloudgame.module.index.entity.IndexRecommendRespEntity

import kotlinx.coroutines.launch

class HomeVipViewModel : ViewModel() {
    private val homeVipRepository = HomeVipRepository()

    private val _indexRecommendRespEntity = MutableLiveData<IndexRecommendRespEntity>()
    /**
     * This is the same instance as the private field, so values the repository posts there show up
     * here for observers.
     */
    val indexRecommendRespEntity: MutableLiveData<IndexRecommendRespEntity> = _indexRecommendRespEntity

    /**
     * The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun indexRecommendV2(type: Int) {
        viewModelScope.launch {
            homeVipRepository.indexRecommendV2(type, _indexRecommendRespEntity)
        }
    }

    /**
     * Returns a new list but mutates the input entries it keeps, and drops any view type not
     * matched below. Example: a type 20 section with three vertical items becomes four rows, one
     * header followed by three type 20 rows that each hold one item.
     */
    fun refreshData(indexRecommends: List<IndexRecommend>): List<IndexRecommend> {
        val listData = ArrayList<IndexRecommend>()
        indexRecommends.forEach {
            when (it.viewType) {
                20 -> {
                    // The header is added before the section's rows so it comes first in the
                    // output; a null verticalList leaves only the header.
                    val headerRow = IndexRecommend()
                    headerRow.itemGameType = 10011
                    headerRow.title = it.title
                    headerRow.more = it.more
                    headerRow.viewType = 10011
                    headerRow.moreJump = it.moreJump
                    headerRow.pageSectioniId = it.pageSectioniId
                    headerRow.pageId = "2"
                    listData.add(headerRow)
                    val verticalList = it.verticalList
                    verticalList?.forEach { item ->
                        //顶部垂直滚动数据封装进IndexRecommend
                        val verticalRow = IndexRecommend()
                        verticalRow.itemGameType = 20
                        verticalRow.title = it.title
                        verticalRow.more = it.more
                        verticalRow.viewType = 20
                        verticalRow.moreJump = it.moreJump
                        verticalRow.pageSectioniId = it.pageSectioniId
                        val verticalScroll = ArrayList<IndexRecommendItem>()
                        verticalScroll.add(item)
                        verticalRow.verticalList = verticalScroll
                        listData.add(verticalRow)
                    }
                }
                //活动
                6 -> {
                    //新活动
                    val headerRow = IndexRecommend()
                    headerRow.itemGameType = 10011
                    headerRow.title = it.title
                    headerRow.more = it.more
                    headerRow.viewType = 10011
                    headerRow.moreJump = it.moreJump
                    headerRow.pageSectioniId = it.pageSectioniId
                    headerRow.pageId = "2"
                    listData.add(headerRow)
                    //活动
                    it.pageId = "2"
                    it.itemGameType = it.viewType
                    it.pageSectioniId = it.pageSectioniId
                    listData.add(it)
                }
                // 12:近期必玩    14 推荐节目
                12, 14, 21, 22 -> {
                    // These types pass through in place: the same object is added after its pageId
                    // and itemGameType are overwritten.
                    listData.add(it.apply {
                        pageId = 2.toString()
                        itemGameType = viewType
                        pageSectioniId = it.pageSectioniId
                    })
                }
                // 1 ：推荐游戏
                1 -> {
                    listData.add(it.apply {
                        pageId = 2.toString()
                        itemGameType = viewType
                        pageSectioniId = it.pageSectioniId
                    })
                }
                // 3 小图模式
                3 -> {
                    listData.add(it.apply {
                        pageId = 2.toString()
                        itemGameType = viewType
                        pageSectioniId = it.pageSectioniId
                    })
                }
            }
        }
        return listData
    }
}
