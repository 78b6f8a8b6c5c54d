/*
 * Fetches the like-and-comment list by launching a coroutine in viewModelScope that hands the
 * repository the LiveData the UI observes.
 */
package com.quasaro.cato.ui.social

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cloudgame.bean.LikeAndCommentRep
import kotlinx.coroutines.launch

class SocialViewModel : ViewModel() {

    private val socialRepository = SocialRepository()

    private val likeAndCommentRep = MutableLiveData<LikeAndCommentRep>()
    /**
     * This is the same MutableLiveData instance, not a read-only view, so observers see what the
     * repository writes.
     */
    val nowLikeAndCommentRep = likeAndCommentRep

    fun getLikeAndCommentList(page: String, limit: String, type: String) {
        viewModelScope.launch {
            socialRepository.getLikeAndCommentList(page, limit, type ,likeAndCommentRep)
        }
    }
}
