/*
 * Requests the message list through the shared API service and writes the response into the
 * caller's LiveData. On a network error it shows a toast and sets null, which AllMessageActivity
 * handles as a load failure without showing a second toast.
 */
package com.quasaro.cato.ui.allmessage

import androidx.lifecycle.MutableLiveData
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.MsgListRep
import toast.ToastUtils2
import network.ApiObserver
import network.RxSchedulers

class AllMessageRepository {

    fun getMsgList(msgListRep: MutableLiveData<MsgListRep?>) {
        ApiFactory.gitApiService()
            .getMsgList(RequestParams().getRequestBody())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<MsgListRep>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils2.show("Net error")
                    msgListRep.value = null
                }

                override fun onSuccess(data: MsgListRep) {
                    msgListRep.value = data
                }
            })
    }
}
