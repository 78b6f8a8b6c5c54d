/*
 * Hands each user action (blacklisting a comment, loading a page of replies, liking and replying)
 * to the repository. Each public method launches a coroutine in viewModelScope and passes the
 * repository the matching private MutableLiveData to receive the result. The UI observes the
 * result through the now* getters. Because these coroutines are cancelled when the ViewModel is
 * cleared, a request still running at that point is abandoned.
 */
package com.quasaro.cato.dialog.reviewcomment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.bean.GiveLikeRep
import com.quasaro.cloudgame.bean.ReplyCommentListRep
import kotlinx.coroutines.launch

class ReviewCommentViewModel : ViewModel() {
    private val reviewCommentRepository = ReviewCommentRepository()

    private val replyCommentListRep = MutableLiveData<ReplyCommentListRep>()
    /**
     * The getter hands out the same MutableLiveData object, not a read-only view, so observers can
     * also set values on it.
     */
    val nowReplyCommentListRep: MutableLiveData<ReplyCommentListRep> get() = replyCommentListRep

    private val giveLikeRep = MutableLiveData<GiveLikeRep>()
    val nowGiveLikeRep get() = giveLikeRep

    private val replyComment = MutableLiveData<BaseRespose<*>>()
    val nowReplyComment get() = replyComment

    private val blackAdd = MutableLiveData<BaseRespose<*>>()
    val nowBlackAdd get() = blackAdd

    /**
     * 评论加入黑名单
     */
    fun blacklistAdd(tableId: String) {
        // The call is scoped to viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            reviewCommentRepository.blacklistAdd(tableId, blackAdd)
        }
    }

    /**
     * 获取回复列表
     */
    fun getReplyCommentList(commentId: String, page: String, order: String) {
        viewModelScope.launch {
            reviewCommentRepository.getReplyCommentList(
                commentId,
                page,
                order,
                replyCommentListRep
            )
        }
    }


    /**
     * @param commentId 评论id
     * @param clickPosition 点击的位置
     */
    fun likeComment(commentId: String, clickPosition: Int) {
        viewModelScope.launch {
            // The ViewModel does not use clickPosition itself; it only passes it to the repository
            // with the comment id.
            reviewCommentRepository.likeComment(
                commentId,
                clickPosition,
                giveLikeRep
            )
        }
    }

    fun replyComment(commentId: String, content: String) {
        viewModelScope.launch {
            reviewCommentRepository.replyComment(commentId, content, replyComment)
        }
    }


}
