/*
 * Holds the LiveData for the ranking response and starts loading it through the repository.
 */
package com.quasaro.cato.ui.search.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quasaro.cloudgame.bean.IndexRecommentTopTenResponse

import kotlinx.coroutines.launch

class SearchRankViewModel : ViewModel() {
    private val searchRankRepository = SearchRankRepository()

    private val indexRecommendTopTenResponse: MutableLiveData<IndexRecommentTopTenResponse?> =
        MutableLiveData()
    /**
     * The same object as the private field, exposed under a second name.
     */
    val nowIndexRecommendTopTenResponse: MutableLiveData<IndexRecommentTopTenResponse?> =
        indexRecommendTopTenResponse

    fun getIndexTopTen(type: String) {
        // The coroutine only starts the Rx request and then ends. The result arrives later through
        // the LiveData.
        viewModelScope.launch {
            searchRankRepository.getIndexTopTen(type, indexRecommendTopTenResponse)
        }
    }
}
