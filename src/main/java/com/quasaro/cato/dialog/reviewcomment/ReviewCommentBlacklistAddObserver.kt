/*
 * Handles the reply to a blacklist-add request. It shows the server's message as a toast, then
 * publishes the response to the given LiveData, or null when the request fails, so observers can
 * tell failure from success.
 */
package com.quasaro.cato.dialog.reviewcomment

import androidx.lifecycle.MutableLiveData
import com.android.common.base.BaseRespose
import toast.ToastUtils2
import network.ApiObserver

class ReviewCommentBlacklistAddObserver(private val _baseRepose: MutableLiveData<BaseRespose<*>>) :
    ApiObserver<BaseRespose<*>>() {
    override fun onError(e: Throwable) {
        super.onError(e)
        ToastUtils2.showToast("Net error")
        _baseRepose.value = null
    }

    override fun onSuccess(data: BaseRespose<*>?) {
        data?.also {
            ToastUtils2.showToast(it.msg)
        }

        _baseRepose.value = data
    }
}
