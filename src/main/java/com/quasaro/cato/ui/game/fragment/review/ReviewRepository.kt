/*
 * Sends comment-like, reply-list and blacklist requests through the service from ApiFactory and
 * hands each parsed response to a caller-supplied MutableLiveData. Each method builds a
 * RequestParams body, applies RxSchedulers.applySchedulers() and subscribes with an ApiObserver
 * whose callbacks write the result, or null on error, into that LiveData. The repository holds no
 * state of its own; callers own the LiveData and observe it for results.
 */
package com.quasaro.cato.ui.game.fragment.review

import androidx.lifecycle.MutableLiveData
import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.GiveLikeRep
import com.quasaro.cloudgame.bean.ReplyCommentListRep
import toast.ToastUtils2
import network.ApiObserver
import network.RxSchedulers

class ReviewRepository {


    /**
     * 评论点赞
     */
    fun likeComment(
        commentId: String,
        clickPosition: Int,
        giveLikeRep: MutableLiveData<GiveLikeRep>
    ) {
        val gitApiService = ApiFactory.gitApiService()
        val requestParams = RequestParams()
        requestParams.run {
            put("comment_id", commentId)
            // Type is sent as the string "1" here, while the reply-list request puts the number 1
            // for the same key.
            put("type", "1")
        }
        val observable = gitApiService.getGiveLike(requestParams.requestBody)
        observable.compose(RxSchedulers.applySchedulers()).subscribe(object :
            ApiObserver<GiveLikeRep>() {
            override fun onSuccess(data: GiveLikeRep?) {
                ToastUtils2.show(data?.msg)
                // The clicked row index is stored on the response payload so the observer can
                // update that one item; if data or its payload is null the index is dropped.
                data?.data?.apply {
                    this.clickPosition = clickPosition
                }
                giveLikeRep.value = data
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                ToastUtils2.show("Net error")
                // Writing null still notifies observers, so they learn the request failed.
                giveLikeRep.value = null
            }
        })
    }

    fun getReplyCommentList(
        commentId: String,
        page: String,
        order: String,
        replyCommentListRep: MutableLiveData<ReplyCommentListRep>
    ) {
        val gitApiService = ApiFactory.gitApiService()
        val requestParams = RequestParams()
        requestParams.apply {
            put("comment_id", commentId)
            put("page", page)
            // Pages hold a fixed 10 replies; page is passed through as a string, so the caller
            // tracks which page to ask for next.
            put("page_size", 10)
            put("order", order)
            put("type", 1)
        }
        gitApiService
            .getReplyCommentList(requestParams.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<ReplyCommentListRep>() {
                override fun onSuccess(data: ReplyCommentListRep?) {
                    replyCommentListRep.value = data
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    replyCommentListRep.value = null
                }
            })
    }

    fun blacklistAdd(
        tableId: String,
        type: String,
        baseRepose: MutableLiveData<BaseRespose<*>>
    ) {
        val gitApiService = ApiFactory.gitApiService()
        val requestParams = RequestParams()
        requestParams.apply {
            put("table_id", tableId)
            put("table_type", type)
        }
        gitApiService
            .blacklistAdd(requestParams.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<BaseRespose<*>>() {
                override fun onSuccess(data: BaseRespose<*>?) {
                    // The server message is shown only when a response arrived, but the LiveData
                    // is set either way.
                    data?.let {
                        ToastUtils2.show(it.msg)
                    }
                    baseRepose.value = data
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils2.show("Net error")
                    baseRepose.value = null
                }
            })
    }
}
