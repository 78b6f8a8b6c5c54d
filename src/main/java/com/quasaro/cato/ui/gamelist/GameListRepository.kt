/*
 * Posts page_section_id and page_id to the recommendation endpoint and writes the response into
 * the caller's LiveData on the main thread. An error writes null instead. The status is not
 * checked here, so observers must handle non-200 responses.
 */
package com.quasaro.cato.ui.gamelist

import androidx.lifecycle.MutableLiveData
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.module.index.entity.IndexRecommendRespEntity
import network.ApiObserver
import network.RxSchedulers

/**
 * <pre>
 *     Describe : 游戏列表模型层
 * </pre>
 */
class GameListRepository {

    /***
     * 游戏列表接口
     * @param pageSectionId   分区id
     * @param pageId    页面id
     * @param indexRecommendRespEntity  结果回调
     */
    fun indexRecommendV2(
        pageSectionId: String, pageId: String,
        indexRecommendRespEntity: MutableLiveData<IndexRecommendRespEntity>,
    ) {
        val rTSApi = ApiFactory.gitApiService()
        val p = RequestParams()
        p.put("page_section_id", pageSectionId)
        p.put("page_id", pageId)
        val querygoodsinfo = rTSApi.indexRecommendV2(p.requestBody)
        querygoodsinfo.compose(RxSchedulers.ioToMainThread())
            .subscribe(object : ApiObserver<IndexRecommendRespEntity>() {
                override fun onSuccess(data: IndexRecommendRespEntity?) {
                    // The response is published unfiltered, including non-200 statuses;
                    // GameListActivity checks for status 200 itself.
                    indexRecommendRespEntity.value = data
                }

                override fun onError(e: Throwable) {
                    // The base error handling runs first, and then null is published so the screen
                    // can show its failed state.
                    super.onError(e)
                    indexRecommendRespEntity.value = null
                }
            })
    }

}
