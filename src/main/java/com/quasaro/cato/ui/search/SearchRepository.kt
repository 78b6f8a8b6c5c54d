/*
 * Issues the search screen's network requests and hands each result to a MutableLiveData the
 * caller owns. Each method builds a RequestParams body from its arguments, gets the service from
 * ApiFactory, applies RxSchedulers' transformer and subscribes an ApiObserver whose callbacks
 * write into that LiveData. The repository keeps no state, and failures reach observers only as a
 * null value, so observers must treat null as "no result".
 */
package com.quasaro.cato.ui.search

import androidx.lifecycle.MutableLiveData
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.GameLibraryResponse
import com.quasaro.cloudgame.bean.SearchMultiEntity
import com.quasaro.cloudgame.module.search.SearchTopWordRespEntity
import network.ApiObserver
import network.RxSchedulers

class SearchRepository {


    /**
     * 搜索模糊列表
     */
    fun getGameLibraryList(
        gameName: String,
        page: String,
        fuzzySearchList: MutableLiveData<GameLibraryResponse>
    ) {
        val apiService = ApiFactory.gitApiService()
        val parames = RequestParams()
        parames.put("game_name", gameName)
        parames.put("page", page)
        val rspNews = apiService.getGameLibraryList(parames.requestBody)
        rspNews.compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<GameLibraryResponse>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Null lets observers clear the list; the throwable itself goes only to
                    // ApiObserver's handler through super.
                    fuzzySearchList.setValue(null)
                }

                override fun onSuccess(data: GameLibraryResponse) {
                    // A response without a data payload is posted as null, exactly like a failed
                    // request, so observers cannot tell an empty match from an error.
                    if (data?.getData() == null) {
                        fuzzySearchList.value = null
                    } else {
                        // 用 msg 带回本次搜索的游戏名
                        data.msg = gameName
                        fuzzySearchList.value = (data)
                    }
                }
            })
    }

    /**
     * 搜索全部列表
     */
    fun getSearchMultiList(
        keyword: String,
        type: String,
        page: String,
        searchMultiEntity: MutableLiveData<SearchMultiEntity>
    ) {
        val apiService = ApiFactory.gitApiService()
        val parames = RequestParams()
        parames.put("keyword", keyword)
        parames.put("type", type)
        parames.put("page", page)
        // Unlike the fuzzy search, a successful response is posted as-is, even when its payload is
        // empty.
        val rspNews = apiService.getSearchMutilList(parames.requestBody)
        rspNews.compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<SearchMultiEntity>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    searchMultiEntity.value = null
                }

                override fun onSuccess(data: SearchMultiEntity) {
                    searchMultiEntity.value = data
                }
            })
    }

    /**
     * 热搜
     */
    fun searchTopWord(searchTopWordRespEntity: MutableLiveData<SearchTopWordRespEntity>) {
        val apiService = ApiFactory.gitApiService()
        val parames = RequestParams()
        // No parameters are added, so the hot-word request carries nothing from the caller.
        val rspNews = apiService.searchTopWord(parames.requestBody)
        rspNews.compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<SearchTopWordRespEntity>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    searchTopWordRespEntity.value = null
                }

                override fun onSuccess(data: SearchTopWordRespEntity) {
                    searchTopWordRespEntity.value = data
                }
            })

    }
}
