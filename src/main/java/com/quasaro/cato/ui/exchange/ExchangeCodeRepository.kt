/*
 * Posts a redeem code to the cashPrize endpoint and puts the reply into the caller's LiveData. On
 * success that is the parsed bean, and on any error it is null, which ExchangeCodeActivity shows
 * as a network error.
 */
package com.quasaro.cato.ui.exchange

import androidx.lifecycle.MutableLiveData
import com.quasaro.cato.bean.ExchangeCodeBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import network.ApiObserver
import network.RxSchedulers

class ExchangeCodeRepository {
    fun cashPrize(code: String, exchangeCodeBean: MutableLiveData<ExchangeCodeBean>) {
        val apiServer = ApiFactory.gitApiService()

        val requestParams = RequestParams()
        // The code is sent exactly as received. The activity trims it before passing it on, and
        // blank input never gets this far because confirm stays disabled.
        requestParams.put("code", code)

        apiServer.cashPrize(requestParams.requestBody)
            .compose(RxSchedulers.ioToMain()).subscribe(object : ApiObserver<ExchangeCodeBean?>() {
                public override fun onSuccess(data: ExchangeCodeBean?) {
                    exchangeCodeBean.value = data
                }

                public override fun onError(e: Throwable?) {
                    super.onError(e)
                    exchangeCodeBean.value = null
                }
            })
    }
}
