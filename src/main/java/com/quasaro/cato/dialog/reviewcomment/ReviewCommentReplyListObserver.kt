/*
 * Publishes a reply-list response to the given LiveData when it arrives, and null when the request
 * fails, so observers can treat null as a failed load.
 */
package com.quasaro.cato.dialog.reviewcomment

import androidx.lifecycle.MutableLiveData
import com.quasaro.cloudgame.bean.ReplyCommentListRep
import network.ApiObserver

class ReviewCommentReplyListObserver(private val _replyCommentListRep: MutableLiveData<ReplyCommentListRep>) :
    ApiObserver<ReplyCommentListRep>() {
    override fun onSuccess(data: ReplyCommentListRep?) {
        _replyCommentListRep.value = data
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        _replyCommentListRep.value = null
    }
}
