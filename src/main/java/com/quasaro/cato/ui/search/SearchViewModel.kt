/*
 * Holds the search screen's state as LiveData and fills it from two sources: history saved through
 * CommonPrefUtils and network searches passed to SearchRepository. Every method launches on
 * viewModelScope, which runs on the main thread, so the direct .value writes here happen there.
 * The network methods only start a request, and results arrive later in the LiveData that the
 * now-prefixed properties expose.
 */
package com.quasaro.cato.ui.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cloudgame.bean.GameLibraryResponse
import com.quasaro.cloudgame.bean.SearchMultiEntity
import com.quasaro.cloudgame.module.search.SearchTopWordRespEntity
import com.quasaro.cloudgame.utils.CommonPrefUtils
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {
    private val searchRepository = SearchRepository()
    private val historyList = MutableLiveData<List<String>>()
    /**
     * Exposes the same mutable instance as the private field, not a read-only view, so callers can
     * also set it.
     */
    val nowHistoryList: MutableLiveData<List<String>> = historyList
    private val fuzzySearchList = MutableLiveData<GameLibraryResponse>()
    val nowFuzzySearchList: MutableLiveData<GameLibraryResponse> = fuzzySearchList
    private val searchMultiEntity = MutableLiveData<SearchMultiEntity>()
    val nowSearchMultiEntity: MutableLiveData<SearchMultiEntity> = searchMultiEntity
    private val searchTopWordRespEntity = MutableLiveData<SearchTopWordRespEntity>()
    val nowSearchTopWordRespEntity: MutableLiveData<SearchTopWordRespEntity> = searchTopWordRespEntity




    /**
     * 添加历史记录
     */
    fun addHistory(content: String?) {
        viewModelScope.launch {
            if (content == null || content.isEmpty()) return@launch

            val temp = CommonPrefUtils.loadHistory()
            // Removing an existing copy first moves a repeated search to the front instead of
            // listing it twice.
            if (temp.contains(content)) {
                temp.remove(content)
            }
            temp.add(0, content)
            // Caps the list after the insert: with 19 stored entries and a new term, size reaches
            // 20, the oldest is dropped and 19 remain. A repeated term leaves the size unchanged.
            if (temp.size >= 20) {
                try {
                    temp.removeAt(temp.lastIndex)
                } catch (_: Exception) {
                }
            }
            CommonPrefUtils.updateSearchHistory(temp)
            historyList.value = temp
        }
    }

    /**
     * 清空历史记录
     */
    fun cleanHistory() {
        viewModelScope.launch {
            val temp = CommonPrefUtils.loadHistory()
            temp.clear()
            CommonPrefUtils.updateSearchHistory(temp)
            historyList.value = temp
        }
    }

    /**
     * 获取游戏模糊列表
     */
    fun getGameLibraryList(gameName: String, page: String) {
        viewModelScope.launch {
            searchRepository.getGameLibraryList(gameName, page, fuzzySearchList)
        }
    }

    /**
     * 获取所有历史记录
     */
    fun getHistory() {
        viewModelScope.launch {
            val temp = CommonPrefUtils.loadHistory()
            historyList.value = temp


        }
    }

    /**
     * 搜索列表
     */
    fun getSearchMultiList(keyword: String, type: String, page: String) {
        viewModelScope.launch {
            searchRepository.getSearchMultiList(keyword, type, page, searchMultiEntity)
        }
    }

    /**
     * 热搜
     */
    fun searchTopWord() {
        viewModelScope.launch {
            searchRepository.searchTopWord(searchTopWordRespEntity)

        }
    }

}
