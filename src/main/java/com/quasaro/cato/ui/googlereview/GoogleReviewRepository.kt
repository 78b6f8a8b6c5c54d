/*
 * Sends a feedback entry with nickname, content and score to the feedback endpoint, along with
 * fixed system_type and problem_type values. The call runs through RxSchedulers.applySchedulers
 * and nothing waits for its result: the success body is ignored, and errors go only to
 * ApiObserver's own onError handling.
 */
package com.quasaro.cato.ui.googlereview

import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import network.ApiObserver
import network.RxSchedulers

class GoogleReviewRepository {
    fun feedbackSubmit(
        nickname: String,
        content: String,
        score: String,
    ) {
        val gitApiService = ApiFactory.gitApiService()
        val requestParams = RequestParams()
        requestParams.put("nickname", nickname)
        requestParams.put("system_type", "6")
        requestParams.put("problem_type", "5")
        requestParams.put("content", content)
        requestParams.put("score", score)
        val proAccountRequestBody = requestParams.requestBody
        gitApiService.feedbackSubmit(proAccountRequestBody).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<BaseRespose<Any?>?>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSuccess(t: BaseRespose<Any?>?) {

                }
            })
    }
}
