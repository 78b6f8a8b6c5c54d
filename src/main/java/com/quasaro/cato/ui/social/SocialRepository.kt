/*
 * Fetches one page of like or comment notifications and publishes the outcome into a
 * MutableLiveData that the caller owns. The page, limit and type strings go into the request body
 * unchanged. On success the result is set as given, and it may itself be null. On any error the
 * LiveData is set to null, so observers must treat null as a failure.
 */
package com.quasaro.cato.ui.social

import androidx.lifecycle.MutableLiveData
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.ApiService
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.LikeAndCommentRep
import network.ApiObserver
import network.RxSchedulers

class SocialRepository {
    fun getLikeAndCommentList(
        page: String,
        limit: String,
        type: String,
        likeAndCommentRep: MutableLiveData<LikeAndCommentRep>
    ) {
        val service: ApiService = ApiFactory.gitApiService()
        val params = RequestParams().apply {
            put("page", page)
            put("limit", limit)
            put("type", type)
        }
        service.getLikeAndCommentList(params.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<LikeAndCommentRep>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    likeAndCommentRep.value = null
                }

                override fun onSuccess(result: LikeAndCommentRep?) {
                    likeAndCommentRep.value = result
                }
            })
    }
}
