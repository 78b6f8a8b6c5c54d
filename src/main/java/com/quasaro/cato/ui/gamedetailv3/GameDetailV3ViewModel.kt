/*
 * Each public method starts a coroutine in viewModelScope and passes a game id, and for detail a
 * source value, to the repository together with one of four private MutableLiveData holders. The
 * screen reads results through the matching public property. The four holders are the only state,
 * and the coroutines are cancelled when the ViewModel is cleared.
 */
package com.quasaro.cato.ui.gamedetailv3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.bean.GameCommentListResponse
import com.quasaro.cloudgame.bean.GameDetailResponse
import kotlinx.coroutines.launch

class GameDetailV3ViewModel : ViewModel() {
    private val mGameDetailRepository = GameDetailV3Repository()
    private val _gameCommentListResponse = MutableLiveData<GameCommentListResponse>()
    private val _gameDetailResponse = MutableLiveData<GameDetailResponse>()
    //当前收藏状态
    private val collectResponse = MutableLiveData<BaseRespose<*>>()
    //当前取消收藏状态
    private val unCollectResponse = MutableLiveData<BaseRespose<*>>()

    /**
     * Each getter returns the same private MutableLiveData instance, not a read-only copy, so
     * observers and the repository share one holder.
     */
    val gameCommentListResponse: MutableLiveData<GameCommentListResponse>
        get() = _gameCommentListResponse
    val gameDetailResponse: MutableLiveData<GameDetailResponse>
        get() = _gameDetailResponse
    val nowCollectResponse: MutableLiveData<BaseRespose<*>>
        get() = collectResponse
    val nowUnCollectResponse: MutableLiveData<BaseRespose<*>>
        get() = unCollectResponse

    /**
     * The id is nullable here and is forwarded unchanged; only getGameCommentList requires a
     * non-null id.
     */
    fun getCollectingGame(gameId: String?) {
        viewModelScope.launch {
            mGameDetailRepository.getCollectingGame(gameId, collectResponse)
        }
    }

    fun getGameCommentList(gameId: String) {
        viewModelScope.launch {
            mGameDetailRepository.getGameCommentList(gameId, _gameCommentListResponse)
        }
    }

    /**
     * from defaults to null when the caller omits it and is passed through as is.
     */
    fun getGameDetail(gameId: String?, from: String? = null) {
        viewModelScope.launch {
            mGameDetailRepository.getGameDetail(gameId,from,_gameDetailResponse)
        }
    }

    fun getUnCollectingGame(gameId: String?) {
        viewModelScope.launch {
            mGameDetailRepository.getUnCollectingGame(gameId, unCollectResponse)
        }
    }



}
