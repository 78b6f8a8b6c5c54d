/*
 * Sends the review-comment requests through the API service: reply list, like, reply and
 * blacklist. Each method builds a RequestParams body, applies RxSchedulers.applySchedulers() and
 * subscribes an observer. That observer writes the result, or null, into the LiveData the caller
 * passes, so callers watch that LiveData rather than a return value.
 */
package com.quasaro.cato.dialog.reviewcomment

import androidx.lifecycle.MutableLiveData
import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.GiveLikeRep
import com.quasaro.cloudgame.bean.ReplyCommentListRep
import network.RxSchedulers

class ReviewCommentRepository {
    fun getReplyCommentList(
        commentId: String,
        page: String,
        order: String,
        replyCommentListRep: MutableLiveData<ReplyCommentListRep>
    ) {
        val gitApiService = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("comment_id", commentId)
        params.put("page", page)
        // The page size is fixed at ten; only the page number and the order vary between calls.
        params.put("page_size", 10)
        params.put("order", order)
        params.put("type", 1)
        gitApiService.getReplyCommentList(params.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(ReviewCommentReplyListObserver(replyCommentListRep))
    }

    fun likeComment(
        commentId: String,
        clickPosition: Int,
        giveLikeRep: MutableLiveData<GiveLikeRep>
    ) {
        // clickPosition is not sent to the server. The observer keeps it and stamps it on the
        // reply so the result can be matched to the row that was clicked.
        val gitApiService = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("comment_id", commentId)
        params.put("type", "1")
        gitApiService.getGiveLike(params.requestBody).compose(RxSchedulers.applySchedulers())
            .subscribe(ReviewCommentLikeObserver(giveLikeRep, clickPosition))
    }

    fun replyComment(
        commentId: String,
        content: String,
        replyComment: MutableLiveData<BaseRespose<*>>
    ) {
        val gitApiService = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("comment_id", commentId)
        params.put("game_content", content)
        params.put("type", "1")
        gitApiService.getReplayComment(params.requestBody).compose(RxSchedulers.applySchedulers())
            .subscribe(ReviewCommentReplyObserver(replyComment))
    }

    fun blacklistAdd(tableId: String, baseRepose: MutableLiveData<BaseRespose<*>>) {
        val gitApiService = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("table_id", tableId)
        // The fixed table_type tells the server which kind of record table_id refers to.
        params.put("table_type", "user_game_comment")
        gitApiService.blacklistAdd(params.requestBody).compose(RxSchedulers.applySchedulers())
            .subscribe(ReviewCommentBlacklistAddObserver(baseRepose))
    }
}
