/*
 * Holds the LiveData that the activity observes and forwards each list request to
 * MessageRepository, which writes the result into it. nowLikeAndCommentRep is the same
 * MutableLiveData object, exposed under a public name.
 */
package com.quasaro.cato.ui.message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cloudgame.bean.LikeAndCommentRep
import kotlinx.coroutines.launch

class MessageViewModel : ViewModel() {
    private val messageRepository = MessageRepository()
    private val likeAndCommentRep = MutableLiveData<LikeAndCommentRep>()
    val nowLikeAndCommentRep = likeAndCommentRep

    fun getLikeAndCommentList(page: String, limit: String, type: String) {
        viewModelScope.launch {
            messageRepository.getLikeAndCommentList(page, limit, type, likeAndCommentRep)
        }
    }
}
