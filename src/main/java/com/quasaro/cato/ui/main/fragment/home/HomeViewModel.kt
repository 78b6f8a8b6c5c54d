/*
 * Backs the home screen: each public loader starts a coroutine in viewModelScope and hands one
 * private MutableLiveData to HomeRepository, and whatever the repository posts reaches observers
 * through a matching exposed property. The loaders share no state with each other, so they can be
 * called in any order and more than once. refreshData and refreshDataV2 are separate, synchronous
 * helpers that turn a list of IndexRecommend sections into the flat row list an adapter shows,
 * adding title rows before some sections and splitting others into one row per entry.
 */
package com.quasaro.cato.ui.main.fragment.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cato.bean.ActivityBuoyBean
import com.quasaro.cato.bean.DiscoverBean
import com.quasaro.cato.bean.SystemRedDotBean
import com.quasaro.cato.bean.TaskConfigBean
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.quasaro.cloudgame.module.index.entity.IndexRecommendRespEntity
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    /**
     * One repository per ViewModel; every loader below goes through it.
     */
    private val homeRepository = HomeRepository()

    /**
     * Written only by the repository it is passed to; observers read nowIndexRecommendRespEntity.
     */
    private val indexRecommendRespEntity: MutableLiveData<IndexRecommendRespEntity> = MutableLiveData()
    val nowIndexRecommendRespEntity: LiveData<IndexRecommendRespEntity> = indexRecommendRespEntity

    /**
     * The coroutine is cancelled when the ViewModel is cleared, so a response still pending at
     * that point is not delivered through this call.
     */
    fun indexRecommendV2(type: Int){
        viewModelScope.launch {
            homeRepository.indexRecommendV2(type, indexRecommendRespEntity)
        }
    }

    private val _activityBuoyBean = MutableLiveData<ActivityBuoyBean>()
    val activityBuoyBean: LiveData<ActivityBuoyBean> get() = _activityBuoyBean

    fun getActivityBuoy() {
        viewModelScope.launch {
            homeRepository.getActivityBuoy(_activityBuoyBean)
        }
    }

    private val discoverBean: MutableLiveData<DiscoverBean> = MutableLiveData()
    val nowDiscoverBean = discoverBean
    /**
     * Unlike the other loaders, the exposed property is this same MutableLiveData object rather
     * than a read-only LiveData view of it.
     */
    fun discover(discoverKey: String, page: String) {
        viewModelScope.launch {
            homeRepository.discover(discoverKey, page, discoverBean)
        }
    }

    /**
     * 整理数据
     * 其中言情gameType == 20是单独一行,前面一个标题的item
     */
    fun refreshData(indexRecommends: List<IndexRecommend>): MutableList<IndexRecommend> {
        // Input items are reused and changed in place (itemGameType, grid flags), so the caller's
        // objects change as well as the returned list.
        val result = mutableListOf<IndexRecommend>()
        // map serves only as a loop here; its own returned list is discarded and rows are
        // collected in result.
        indexRecommends.map {
            when (it.viewType) {
                // A viewType 6 section becomes two rows: a new title row copying title, more,
                // moreJump and pageSectioniId, then the section itself.
                6 -> {
                    result.add(
                        IndexRecommend().apply {
                            // The title row keeps viewType 6 and is told apart from the section
                            // only by itemGameType 10011.
                            itemGameType = 10011
                            title = it.title
                            more = it.more
                            viewType = it.viewType
                            moreJump = it.moreJump
                            pageSectioniId = it.pageSectioniId
                        }
                    )
                    result.add(
                        //列表
                        it.apply {
                            itemGameType = it.viewType
                            // Alternating flags for a two-column grid: with three entries, indices
                            // 0 and 2 get isItemFirst and index 1 gets isItemFinal. A null
                            // gridList is left as it is.
                            gridList?.run {
                                for (i in indices) {
                                    if (i % 2 == 0) {
                                        get(i).isItemFirst = true
                                    } else {
                                        get(i).isItemFinal = true
                                    }
                                }
                            }
                        }
                    )
                }
                // Same two-row layout as viewType 6, but gridList is not touched.
                20 -> {
                    result.add(
                        IndexRecommend().apply {
                            itemGameType = 10011
                            title = it.title
                            more = it.more
                            viewType = it.viewType
                            moreJump = it.moreJump
                            pageSectioniId = it.pageSectioniId
                        }
                    )
                    result.add(
                        it.apply {
                            //单独一行的言情类型，肯定有一个标题栏，对前面的item进行操作
                            itemGameType = it.viewType
                            pageSectioniId = it.pageSectioniId
                        }
                    )
                }
                else -> {
                    // Any other viewType passes through as a single row whose itemGameType equals
                    // its viewType.
                    it.itemGameType = it.viewType
                    it.pageSectioniId = it.pageSectioniId
                    result.add(it)
                }
            }
        }
        return result
    }

    /**
     * v2 整理数据
     */
    fun refreshDataV2(indexRecommends: List<IndexRecommend>): MutableList<IndexRecommend> {
        // Unlike refreshData, only the listed viewTypes produce rows, and every row except the
        // per-entry rows of viewType 20 gets pageId "0".
        val result = mutableListOf<IndexRecommend>()
        indexRecommends.map {
            when (it.viewType) {
                6 -> {
                    //可以游戏的子游戏的横排 左边文字 右边箭头
                    result.add(
                        IndexRecommend().apply {
                            itemGameType = 10011
                            title = it.title
                            more = it.more
                            // Here the title row's viewType is also set to 10011, not left as the
                            // section's own.
                            viewType = 10011
                            moreJump = it.moreJump
                            pageSectioniId = it.pageSectioniId
                            pageId = "0"
                        }
                    )
                    result.add(
                        //多行列表，横着滚动
                        it.apply {
                            pageId = "0"
                            itemGameType = viewType
                            pageSectioniId = it.pageSectioniId
                        }
                    )
                }
                // A discover section is kept only if discoverList is non-null and non-empty;
                // otherwise return@map skips just this section and the loop continues.
                19 ->{
                    val discoverList = it.discoverList
                    if (discoverList != null){
                        val discoverListNotNull = discoverList.ifEmpty {
                            null
                        } ?: return@map
                        // The section row comes first, followed by one viewType 10015 row per
                        // discover entry, each holding a single-item discoverList; a section with
                        // two entries yields three rows.
                        result.add(
                            it.apply {
                                pageId = "0"
                                itemGameType = viewType
                                pageSectioniId = it.pageSectioniId
                            }
                        )
                        // one row per discover item
                        discoverListNotNull.forEach { item ->
                            result.add(
                                IndexRecommend().apply {
                                    pageId = "0"
                                    viewType = 10015
                                    pageSectioniId = it.pageSectioniId
                                    this.discoverList = mutableListOf<IndexRecommendItem>(item)
                                }
                            )
                        }
                    }
                }
                // The section object itself is not added: only a title row, then one viewType 20
                // row per verticalList entry, each copying the section's title fields and holding
                // a one-item verticalList. A null verticalList leaves just the title row.
                20 -> {
                    //可以游戏的子游戏的横排 左边文字 右边箭头
                    result.add(
                        IndexRecommend().apply {
                            itemGameType = 10011
                            title = it.title
                            more = it.more
                            viewType = 10011
                            moreJump = it.moreJump
                            pageSectioniId = it.pageSectioniId
                            pageId = "0"
                        }
                    )
                    val verticalList = it.verticalList
                    if (verticalList != null){
                        verticalList.forEach { item ->
                            result.add(
                                IndexRecommend().apply {
                                    itemGameType = 20
                                    title = it.title
                                    more = it.more
                                    viewType = 20
                                    moreJump = it.moreJump
                                    pageSectioniId = it.pageSectioniId
                                    this.verticalList = mutableListOf<IndexRecommendItem>(item)
                                }
                            )
                        }
                    }
                }
                // These types pass through as one row each, with only pageId and itemGameType set.
                1, 3, 12, 14, 21, 22 -> {
                    it.apply {
                        pageId = "0"
                        itemGameType = viewType
                        pageSectioniId = it.pageSectioniId
                    }
                    result.add(it)
                }
                else -> {
                    // other view types are left out
                }
            }
        }
        // Example: sections [6, 19 with two entries, 5] give five rows (title, section 6, section
        // 19, two 10015 rows), because viewType 5 falls into the empty else branch.
        return result
    }

    private val _systemRedDotBean = MutableLiveData<SystemRedDotBean>()
    val systemRedDotBean: LiveData<SystemRedDotBean> get() = _systemRedDotBean
    /**
     * Same pattern as the other loaders; the result arrives through systemRedDotBean.
     */
    fun systemRedDot() {
        viewModelScope.launch {
            homeRepository.systemRedDot(_systemRedDotBean)
        }
    }

    private val _taskConfigBean = MutableLiveData<TaskConfigBean>()
    val taskConfigBean: LiveData<TaskConfigBean> get() = _taskConfigBean
    /**
     * The result arrives through taskConfigBean once the repository posts it.
     */
    fun getTaskConfig() {
        viewModelScope.launch {
            homeRepository.getTaskConfig(_taskConfigBean)
        }
    }

}
