/*
 * Backs the home screen by loading its data and reshaping recommendation sections into list rows.
 * Each request method starts a coroutine in viewModelScope and passes one of the LiveData holders
 * below to HomeRepository, then returns at once. The UI watches the public alias of each holder
 * for results. refreshData is pure, apart from changing its inputs: it turns a response's sections
 * into a flat list, adding title rows and splitting multi-item sections into one row per item.
 */
package com.quasaro.cato.ui.main.fragment.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cato.bean.ActivityBuoyBean
import com.quasaro.cato.bean.DiscoverBean
import com.quasaro.cato.bean.SystemRedDotBean
import com.quasaro.cato.bean.TaskConfigBean
import com.quasaro.cato.utils.event.SingleLiveEvent
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.quasaro.cloudgame.module.index.entity.IndexRecommendRespEntity
import kotlinx.coroutines.launch

class HomeViewV2Model : ViewModel() {
    /**
     * One repository per ViewModel instance; every request method here hands it the holder that
     * the result belongs in.
     */
    private val homeRepository: HomeRepository = HomeRepository()

    //首页推荐数据
    private val indexRecommendRespEntity = MutableLiveData<IndexRecommendRespEntity>()
    /**
     * The public property is the same object as the private one, not a copy. Whatever the
     * repository sets into indexRecommendRespEntity therefore reaches observers of this name.
     */
    val nowIndexRecommendRespEntity: MutableLiveData<IndexRecommendRespEntity> = indexRecommendRespEntity

    //运营浮标
    private val _activityBuoyBean = MutableLiveData<ActivityBuoyBean>()
    val activityBuoyBean = _activityBuoyBean

    //app发现数据
    private val discoverBean = SingleLiveEvent<DiscoverBean>()
    /**
     * Unlike the other holders here, this one is a SingleLiveEvent rather than a plain
     * MutableLiveData.
     */
    val nowDiscoverBean = discoverBean

    //系统红点数据
    private val _systemRedDotBean = MutableLiveData<SystemRedDotBean>()
    val systemRedDotBean = _systemRedDotBean

    //任务总配置
    private val _taskConfigBean = MutableLiveData<TaskConfigBean>()
    val taskConfigBean = _taskConfigBean

    fun discover(discoverKey: String, page: String) {
        // viewModelScope cancels the request when the ViewModel is cleared. The caller gets
        // nothing back directly and must observe nowDiscoverBean.
        viewModelScope.launch {
            homeRepository.discover(discoverKey, page, discoverBean)
        }
    }

    fun getActivityBuoy() {
        viewModelScope.launch {
            homeRepository.getActivityBuoy(_activityBuoyBean)
        }
    }

    fun getTaskConfig() {
        viewModelScope.launch {
            homeRepository.getTaskConfig(_taskConfigBean)
        }
    }

    /**
     * 首页游戏列表数据请求
     */
    fun indexRecommendV2(type: Int) {
        viewModelScope.launch {
            // type is forwarded unchanged, and the response reaches observers through
            // nowIndexRecommendRespEntity.
            homeRepository.indexRecommendV2(type, indexRecommendRespEntity)
        }
    }

    /**
     * Output order follows input order, and an empty input gives an empty list. Sections with a
     * viewType not matched below are dropped entirely. Sections that are passed through are
     * changed in place, not copied.
     */
    fun refreshData(indexRecommends: List<IndexRecommend>): MutableList<IndexRecommend> {
        val nowIndexRecommend: MutableList<IndexRecommend> = ArrayList()
        for (indexRecommend in indexRecommends) {
            when (indexRecommend.viewType) {
                // Types 1, 3, 12, 14 and 21 each stay a single row, with itemGameType copied from
                // viewType.
                1 -> {
                    indexRecommend.itemGameType = indexRecommend.viewType
                    indexRecommend.pageSectioniId = indexRecommend.pageSectioniId
                    nowIndexRecommend.add(indexRecommend)
                }
                3 -> {
                    indexRecommend.itemGameType = indexRecommend.viewType
                    indexRecommend.pageSectioniId = indexRecommend.pageSectioniId
                    nowIndexRecommend.add(indexRecommend)
                }
                12
                -> {
                    indexRecommend.itemGameType = indexRecommend.viewType
                    indexRecommend.pageSectioniId = indexRecommend.pageSectioniId
                    nowIndexRecommend.add(indexRecommend)
                }
                14 -> {
                    indexRecommend.itemGameType = indexRecommend.viewType
                    indexRecommend.pageSectioniId = indexRecommend.pageSectioniId
                    nowIndexRecommend.add(indexRecommend)
                }
                6 -> {
                    // section title row (type 10011) before the split grid items
                    val indexRecommendTag = IndexRecommend()
                    indexRecommendTag.itemGameType = 10011
                    indexRecommendTag.title = indexRecommend.title
                    indexRecommendTag.more = indexRecommend.more
                    indexRecommendTag.viewType = 10011
                    indexRecommendTag.moreJump = indexRecommend.moreJump
                    indexRecommendTag.pageSectioniId = indexRecommend.pageSectioniId
                    nowIndexRecommend.add(indexRecommendTag)
                    indexRecommend.itemGameType = indexRecommend.viewType
                    // A null gridList counts as empty, so such a section yields only its title
                    // row.
                    val indexRecommendItems = indexRecommend.gridList ?: mutableListOf()
                    for (i in indexRecommendItems.indices) {
                        // Items are flagged in alternating pairs. With three grid items, indices 0
                        // and 2 get isItemFirst and index 1 gets isItemFinal, giving one title row
                        // plus three type-6 rows. The flags are set on the original item objects,
                        // which the new rows then hold.
                        if (i % 2 == 0) {
                            indexRecommendItems[i].isItemFirst = true
                        } else {
                            indexRecommendItems[i].isItemFinal = true
                        }

                        // Each grid item becomes its own row. The row copies the section's title,
                        // more, moreJump and pageSectioniId and holds a one-element gridList. The
                        // section object itself is never added.
                        val indexRecommendItem = IndexRecommend()
                        indexRecommendItem.itemGameType = 6
                        indexRecommendItem.title = indexRecommend.title
                        indexRecommendItem.more = indexRecommend.more
                        indexRecommendItem.viewType = 6
                        indexRecommendItem.moreJump = indexRecommend.moreJump
                        indexRecommendItem.pageSectioniId = indexRecommend.pageSectioniId
                        val indexRecommendGameList = mutableListOf<IndexRecommendItem>()
                        indexRecommendGameList.add(indexRecommendItems[i])
                        indexRecommendItem.gridList = indexRecommendGameList
                        nowIndexRecommend.add(indexRecommendItem)
                    }
                }

                20 -> {
                    // section title row (type 10011) before the split vertical items
                    val indexRecommendTag = IndexRecommend()
                    indexRecommendTag.itemGameType = 10011
                    indexRecommendTag.title = indexRecommend.title
                    indexRecommendTag.more = indexRecommend.more
                    indexRecommendTag.viewType = 10011
                    indexRecommendTag.moreJump = indexRecommend.moreJump
                    indexRecommendTag.pageSectioniId = indexRecommend.pageSectioniId
                    nowIndexRecommend.add(indexRecommendTag)

                    // This is the same split as type 6, but over verticalList and without
                    // first/final flags. Two vertical items give a title row plus two type-20
                    // rows; a null list gives the title row alone.
                    val indexRecommendItems = indexRecommend.verticalList ?: mutableListOf()
                    for (i in indexRecommendItems.indices) {
                        val indexRecommendItem = IndexRecommend()
                        indexRecommendItem.itemGameType = 20
                        indexRecommendItem.title = indexRecommend.title
                        indexRecommendItem.more = indexRecommend.more
                        indexRecommendItem.viewType = 20
                        indexRecommendItem.moreJump = indexRecommend.moreJump
                        indexRecommendItem.pageSectioniId = indexRecommend.pageSectioniId
                        val indexRecommendGameList = mutableListOf<IndexRecommendItem>()
                        indexRecommendGameList.add(indexRecommendItems[i])
                        indexRecommendItem.verticalList = indexRecommendGameList
                        nowIndexRecommend.add(indexRecommendItem)
                    }
                }
                21 -> {
                    indexRecommend.itemGameType = indexRecommend.viewType
                    indexRecommend.pageSectioniId = indexRecommend.pageSectioniId
                    nowIndexRecommend.add(indexRecommend)
                }
                else -> {}
            }

        }
        return nowIndexRecommend
    }

    /**
     * 系统红点数据请求
     */
    fun systemRedDot() {
        // This call also starts the request and returns at once; the result arrives only through
        // systemRedDotBean.
        viewModelScope.launch {
            homeRepository.systemRedDot(_systemRedDotBean)
        }
    }
}
