/*
 * Sends one like-and-comment list request with page, limit and type packed into a request body. It
 * reports the outcome by writing into the LiveData the caller passes in. A successful response is
 * written as is, and an error writes null, which the activity's observer treats as a failure.
 */
package com.quasaro.cato.ui.message

import androidx.lifecycle.MutableLiveData
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.bean.LikeAndCommentRep
import com.quasaro.cloudgame.api.RequestParams
import network.ApiObserver
import network.RxSchedulers

class MessageRepository {
    fun getLikeAndCommentList(
        page: String,
        limit: String,
        type: String,
        likeAndCommentRep: MutableLiveData<LikeAndCommentRep>
    ) {
        ApiFactory.gitApiService()
            .getLikeAndCommentList(
                RequestParams().apply {
                    put("page", page)
                    put("limit", limit)
                    put("type", type)
                }.requestBody
            )
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<LikeAndCommentRep>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    likeAndCommentRep.value = null
                }

                override fun onSuccess(data: LikeAndCommentRep) {
                    likeAndCommentRep.value = data
                }
            })
    }
}
