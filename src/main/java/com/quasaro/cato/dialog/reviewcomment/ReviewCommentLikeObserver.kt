/*
 * Handles a like request's reply by publishing the response to the given LiveData, or null on
 * failure.
 */
package com.quasaro.cato.dialog.reviewcomment

import androidx.lifecycle.MutableLiveData
import com.quasaro.cloudgame.bean.GiveLikeRep
import toast.ToastUtils2
import network.ApiObserver

class ReviewCommentLikeObserver(
    private val _giveLikeRep: MutableLiveData<GiveLikeRep>,
    private val position: Int
) : ApiObserver<GiveLikeRep>() {
    override fun onSuccess(data: GiveLikeRep?) {
        data?.also {
            // Only a response that carries data gets the clicked row position and a toast; a
            // response without data is published unchanged.
            it.data?.also { tmp ->
                tmp.setClickPosition(position)
                ToastUtils2.showToast(it.msg)
            }
        }

        _giveLikeRep.value = data
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        ToastUtils2.showToast("Net error")
        _giveLikeRep.value = null
    }

}
