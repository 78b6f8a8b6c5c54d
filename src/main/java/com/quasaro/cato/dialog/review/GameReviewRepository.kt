/*
 * Submits a game review and reports the outcome through a LiveData that the caller passes in. The
 * request body carries game_id, game_score and game_content, and the call goes through the shared
 * scheduler transformer and ApiObserver. A response is written to the LiveData whatever its
 * status. An error shows a network toast and writes null, so observers still get a value that ends
 * their wait.
 */
package com.quasaro.cato.dialog.review

import androidx.lifecycle.MutableLiveData
import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.ApiService
import com.quasaro.cloudgame.api.RequestParams
import toast.ToastUtils2
import network.ApiObserver
import network.RxSchedulers

class GameReviewRepository {
    fun comment(gameId : String, gameScore : String, gameContent : String, comment: MutableLiveData<BaseRespose<*>?>) {
        val service: ApiService = ApiFactory.gitApiService()
        val request = RequestParams()
        request.put("game_id", gameId)
        request.put("game_score", gameScore)
        request.put("game_content", gameContent)
        service.getGameComment(request.requestBody).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<BaseRespose<*>>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    if (e != null) {
                        ToastUtils2.show("Net error")
                    }
                    comment.value = null // 失败时也通知观察者，以便隐藏加载框
                }

                override fun onSuccess(t: BaseRespose<*>) {
                    // Responses with a non-200 status also arrive here, and the observer decides
                    // what to do from the status.
                    comment.value = t
                }
            })
    }
}
