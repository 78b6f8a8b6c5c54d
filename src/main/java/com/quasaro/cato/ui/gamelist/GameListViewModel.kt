/*
 * Holds the single LiveData that the game list screen observes and forwards each request to
 * GameListRepository together with it. The initial load and every reload therefore overwrite the
 * same value.
 */
package com.quasaro.cato.ui.gamelist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cloudgame.module.index.entity.IndexRecommendRespEntity
import kotlinx.coroutines.launch

/**
 * <pre>
 *     Describe : 游戏列表页
 * </pre>
 */
class GameListViewModel : ViewModel() {
    private val gameListRepository = GameListRepository()
    private val indexRecommendRespEntity = MutableLiveData<IndexRecommendRespEntity>()
    val nowIndexRecommendRespEntity: MutableLiveData<IndexRecommendRespEntity>
        get() = indexRecommendRespEntity

    /***
     * 请求游戏列表接口
     * @param pageSectionId   分区id
     * @param pageId    页面id
     */
    fun indexRecommendV2(
        pageSectionId: String,
        pageId: String,
    ) {
        // The coroutine returns as soon as the Rx subscription starts. Cancelling viewModelScope
        // does not reach that subscription.
        viewModelScope.launch {
            gameListRepository.indexRecommendV2(
                pageSectionId, pageId, indexRecommendRespEntity
            )
        }
    }

}
