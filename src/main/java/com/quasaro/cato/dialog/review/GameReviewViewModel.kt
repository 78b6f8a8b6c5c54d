/*
 * Sends a game review and exposes the result: the repository writes its response into the private
 * LiveData, and nowComment is that same object.
 */
package com.quasaro.cato.dialog.review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.common.base.BaseRespose
import kotlinx.coroutines.launch

class GameReviewViewModel : ViewModel() {
    private val gameReviewRepository = GameReviewRepository()
    private val comment = MutableLiveData<BaseRespose<*>?>()
    val nowComment: MutableLiveData<BaseRespose<*>?> = comment

    fun comment(gameId: String, gameScore: String, gameContent: String) {
        // Runs in viewModelScope, so the launched work is cancelled once the view model is
        // cleared.
        viewModelScope.launch {
            gameReviewRepository.comment(
                gameId,
                gameScore,
                gameContent,
                comment
            )
        }
    }
}
