/*
 * Fetches weekly sign-in info and claims a weekly sign-in award through the shared API service,
 * writing each outcome into a LiveData the caller passes in rather than returning it. Both calls
 * send a RequestParams body through the same scheduler transformer, and on failure they set the
 * LiveData to null so observers can tell an error apart from data.
 */
package com.quasaro.cato.ui.adgame

import androidx.lifecycle.MutableLiveData
import com.quasaro.cato.bean.AdGameBean
import com.quasaro.cato.bean.WeekSignGetAwardBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import toast.ToastUtils2
import network.ApiObserver
import network.RxSchedulers

class AdGameRepository {
    /**
     * The slot index goes out as the string field "pos". On error the LiveData gets null and a
     * toast is shown.
     */
    fun weekSignGetAward(pos: Int, getAward: MutableLiveData<WeekSignGetAwardBean?>) {
        ApiFactory.gitApiService()
            .weekSignGetAward(RequestParams().apply { put("pos", pos.toString()) }.getRequestBody())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<WeekSignGetAwardBean>(){

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getAward.value = null
                    ToastUtils2.show("Net error")
                }

                override fun onSuccess(data: WeekSignGetAwardBean) {
                    getAward.value = data
                }
            })
    }

    fun weekSignInfo(adGameBean: MutableLiveData<AdGameBean?>) {
        ApiFactory.gitApiService()
            .weekSignInfo(RequestParams().getRequestBody())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<AdGameBean>(){
                // Unlike the award call, a failure here only sets null and shows no toast.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    adGameBean.value = null
                }

                override fun onSuccess(data: AdGameBean) {
                    adGameBean.value = data
                }
            })
    }
}
