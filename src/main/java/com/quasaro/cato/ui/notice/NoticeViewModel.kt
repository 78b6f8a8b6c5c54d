/*
 * Exposes the like-and-comment notice list to the UI. Each getLikeAndCommentList call hands the
 * request to a NoticeRepository, which fills the LiveData that nowLikeAndCommentRep also
 * references.
 */
package com.quasaro.cato.ui.notice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cloudgame.bean.LikeAndCommentRep
import kotlinx.coroutines.launch

class NoticeViewModel : ViewModel() {
    private val noticeRepository: NoticeRepository
    private val likeAndCommentRep: MutableLiveData<LikeAndCommentRep>
    val nowLikeAndCommentRep: MutableLiveData<LikeAndCommentRep>
    init {
        noticeRepository = NoticeRepository()
        likeAndCommentRep = MutableLiveData()
        // Both fields point to the same object, so observers of nowLikeAndCommentRep see every
        // repository update.
        nowLikeAndCommentRep = likeAndCommentRep
    }


    fun getLikeAndCommentList(page:String, limit:String, type:String) {
        viewModelScope.launch {
            noticeRepository.getLikeAndCommentList(page, limit, type,likeAndCommentRep)
        }
    }
}
