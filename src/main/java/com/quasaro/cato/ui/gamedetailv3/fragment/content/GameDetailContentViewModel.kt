/*
 * Thin ViewModel that forwards detail requests to GameDetailContentRepository, which writes each
 * result into the LiveData exposed here.
 */
package com.quasaro.cato.ui.gamedetailv3.fragment.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quasaro.cloudgame.bean.GameDetailResponse

class GameDetailContentViewModel : ViewModel() {

    private val mGameDetailContentRepository: GameDetailContentRepository =
        GameDetailContentRepository()

    private val _gameDetailResponse = MutableLiveData<GameDetailResponse>()
    /**
     * The public property is the same instance the repository writes into.
     */
    val gameDetailResponse: MutableLiveData<GameDetailResponse> = _gameDetailResponse

    fun getGameDetail(gameId: String?, from: String? = null) {
        mGameDetailContentRepository.getGameDetail(gameId, from, _gameDetailResponse)
    }

}
