/*
 * Posts a paged like-and-comment list request and reports the outcome through a LiveData that the
 * caller passes in. A successful response becomes its value. A failure first runs the base
 * observer's error handling and then sets the value to null, so observers must treat null as
 * failure.
 */
package com.quasaro.cato.ui.notice

import androidx.lifecycle.MutableLiveData
import network.ApiObserver
import network.RxSchedulers
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.LikeAndCommentRep

class NoticeRepository {

    fun getLikeAndCommentList(
        page:String, limit:String, type:String,
        likeAndCommentRep:MutableLiveData<LikeAndCommentRep>
    ) {
        // Page, limit and type all travel as strings in the request body.
        var requestPrams = RequestParams()
        requestPrams.put("page", page)
        requestPrams.put("limit", limit)
        requestPrams.put("type", type)

        ApiFactory.gitApiService().getLikeAndCommentList(requestPrams.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<LikeAndCommentRep>() {

                override fun onSuccess(data: LikeAndCommentRep) {
                    likeAndCommentRep.value = data

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    likeAndCommentRep.value = null
                }

            })
    }

}
