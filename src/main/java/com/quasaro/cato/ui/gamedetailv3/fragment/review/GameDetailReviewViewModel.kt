/*
 * Owns the comment-list LiveData and passes it to the repository on each request. Every page
 * result, or null on failure, replaces the value in that same LiveData.
 */
package com.quasaro.cato.ui.gamedetailv3.fragment.review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cloudgame.bean.GameCommentListResponse
import kotlinx.coroutines.launch

class GameDetailReviewViewModel : ViewModel() {
    private val mGameDetailReviewRepository = GameDetailReviewRepository()

    private val _gameCommentListResponse = MutableLiveData<GameCommentListResponse>()
    /**
     * The getter exposes the mutable LiveData itself, so observers can also write it.
     */
    val gameCommentListResponse: MutableLiveData<GameCommentListResponse>
        get() =_gameCommentListResponse

    fun getGameCommentList(gameId: String?, page: Int) {
        // The coroutine finishes as soon as the Rx subscription starts; the request itself runs
        // under Rx, not this scope.
        viewModelScope.launch {
            mGameDetailReviewRepository.getGameCommentList(gameId,page,_gameCommentListResponse)
        }
    }
}
