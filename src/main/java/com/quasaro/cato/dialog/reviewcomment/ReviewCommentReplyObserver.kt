/*
 * Handles the response to posting a reply. On success it shows the server's message and publishes
 * the response; on failure it shows a network error and publishes null, so observers can tell the
 * two cases apart.
 */
package com.quasaro.cato.dialog.reviewcomment

import androidx.lifecycle.MutableLiveData
import com.android.common.base.BaseRespose
import toast.ToastUtils2
import network.ApiObserver

class ReviewCommentReplyObserver(private val _replyComment: MutableLiveData<BaseRespose<*>>) :
    ApiObserver<BaseRespose<*>>() {
    override fun onError(e: Throwable) {
        super.onError(e)
        ToastUtils2.showToast("Net error")
        _replyComment.value = null
    }

    override fun onSuccess(data: BaseRespose<*>?) {
        ToastUtils2.showToast(data?.msg)
        _replyComment.value = data
    }
}
