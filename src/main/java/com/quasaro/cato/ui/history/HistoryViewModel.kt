/*
 * Owns the browse-history LiveData and hands it to HistoryRepository, which fills it. Each
 * request, started in viewModelScope, replaces the previous value with a bean, or with null on
 * failure.
 */
package com.quasaro.cato.ui.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cato.bean.GameHistoryBean
import kotlinx.coroutines.launch

class HistoryViewModel: ViewModel() {
    private val historyRepository = HistoryRepository()
    private val _gameHistoryBean = MutableLiveData<GameHistoryBean?>()
    val gameHistoryBean: MutableLiveData<GameHistoryBean?> = _gameHistoryBean

    //历史浏览
    fun gameBrowseHistory(page: String) {
        viewModelScope.launch {
            historyRepository.gameBrowseHistory(page, _gameHistoryBean)
        }
    }
}
