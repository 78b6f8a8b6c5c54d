/*
 * Exposes like, reply-list and blacklist results as LiveData and forwards each request to a
 * ReviewRepository along with the matching private LiveData. Each request method launches in
 * viewModelScope, where the repository call only subscribes and returns, so results arrive later
 * through the now-prefixed fields.
 */
package com.quasaro.cato.ui.game.fragment.review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.bean.GiveLikeRep
import com.quasaro.cloudgame.bean.ReplyCommentListRep
import kotlinx.coroutines.launch

class ReviewViewModel : ViewModel() {
    private val reviewRepository = ReviewRepository()

    /**
     * 点赞
     */
    private val giveLikeRep = MutableLiveData<GiveLikeRep>()
    /**
     * The same instance as the private field, so observers receive whatever the repository writes,
     * including null after a failed request.
     */
    val nowGiveLikeRep: MutableLiveData<GiveLikeRep> = giveLikeRep

    /**
     * 点赞
     */
    fun likeComment(commentId: String, clickPosition: Int) {
        viewModelScope.launch {
            reviewRepository.likeComment(commentId, clickPosition, giveLikeRep)
        }
    }

    /**
     * 获取评论列表
     */
    private val replyCommentListRep = MutableLiveData<ReplyCommentListRep>()
    val nowReplyCommentListRep: MutableLiveData<ReplyCommentListRep> = replyCommentListRep

    /**
     * 获取评论列表
     */
    fun getReplyCommentList(
        commentId: String,
        page: String,
        order: String
    ) {
        // Results for every page share one LiveData, so the observer must append or replace rows
        // itself.
        viewModelScope.launch {
            reviewRepository.getReplyCommentList(
                commentId, page, order,
                replyCommentListRep
            )
        }
    }

    /**
     * 拉黑功能
     */
    private val blackAdd = MutableLiveData<BaseRespose<*>>()
    val nowBlackAdd: MutableLiveData<BaseRespose<*>> = blackAdd

    fun blacklistAdd(tableId: String, type: String) {
        viewModelScope.launch {
            reviewRepository.blacklistAdd(
                tableId, type,
                blackAdd
            )
        }
    }
}
