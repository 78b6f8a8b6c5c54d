/*
 * Posts notify_id and type to the getMsgRead endpoint, running the call on an IO scheduler and
 * delivering results on the main thread. The result is written into the caller's LiveData: the
 * response on success, or null on error, which the activity shows as a load failure.
 */
package com.quasaro.cato.ui.noticedetail

import androidx.lifecycle.MutableLiveData
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.MsgCenterReadResponse
import network.ApiObserver
import network.RxSchedulers

class NoticeDetailRepository {

    fun getMsgRead(
        notifyId: String,
        type: String,
        msgCenterReadResponse: MutableLiveData<MsgCenterReadResponse?>
    ) {
        ApiFactory.gitApiService().getMsgRead(
            RequestParams().apply {
                // Both values go into a single request body built by RequestParams.
                put("notify_id", (notifyId))
                put("type", type)

            }.requestBody
        )
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<MsgCenterReadResponse>() {
                override fun onSuccess(data: MsgCenterReadResponse) {
                    msgCenterReadResponse.value = data
                }

                override fun onError(e: Throwable) {
                    // super.onError runs first, then null is published so the observer can leave
                    // the loading state.
                    super.onError(e)
                    msgCenterReadResponse.value = null

                }

            })

    }

}
