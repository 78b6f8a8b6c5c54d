/*
 * Sends the three email requests: bind, verification-code check and code sending. Each method
 * builds a two-field request body, runs the call through the shared schedulers and reports into
 * the LiveData the caller passes. A non-null response is posted as is, whatever status it carries.
 * A failure shows a "Net error" toast and posts null. A null response on success posts nothing, so
 * observers see no new value for that request.
 */
package com.quasaro.cato.ui.bindemail

import androidx.lifecycle.MutableLiveData
import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import toast.ToastUtils2
import network.ApiObserver
import network.RxSchedulers

class BindEmailRepository {



    /**
     * The view model passes its bind LiveData here, so the outcome lands there rather than in the
     * code-sent one.
     */
    fun emailBind(email:String,code:String,codeStatus : MutableLiveData<BaseRespose<*>>){

        val service = ApiFactory.gitApiService()
        val requestParams = RequestParams()
        requestParams.put("email",email)
        requestParams.put("code",code)


        service.emailBind(requestParams.requestBody).compose(RxSchedulers.applySchedulers()).subscribe(object :
            ApiObserver<BaseRespose<*>>() {
            override fun onSuccess(baseRespose: BaseRespose<*>?) {
                // A null body is dropped without posting, so an observer waiting on this call gets
                // no update.
                if (baseRespose != null) {
                    codeStatus.value = baseRespose!!

                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Every failure routed to onError shows this toast before null is posted, and
                // observers can still react to the null.
                ToastUtils2.show("Net error")
                codeStatus.value = null

            }
        })
    }


    /**
     * Same flow as emailBind with a different endpoint; only the check LiveData receives this
     * result.
     */
    fun emailCodeCheck(email:String,code:String,codeStatus : MutableLiveData<BaseRespose<*>>){

        val service = ApiFactory.gitApiService()
        val requestParams = RequestParams()
        requestParams.put("email",email)
        requestParams.put("code",code)


        service.emailCodeCheck(requestParams.requestBody).compose(RxSchedulers.applySchedulers()).subscribe(object :
            ApiObserver<BaseRespose<*>>() {
            override fun onSuccess(baseRespose: BaseRespose<*>?) {
                if (baseRespose != null) {
                    codeStatus.value = baseRespose!!

                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                ToastUtils2.show("Net error")
                codeStatus.value = null

            }
        })
    }

    /**
     * The type value is forwarded unchanged as the request's "type" field, and no check is done on
     * it here.
     */
    fun sendEmail(email:String,type:String,codeStatus : MutableLiveData<BaseRespose<*>>){

        val service = ApiFactory.gitApiService()
        val requestParams = RequestParams()
        requestParams.put("email",email)
        requestParams.put("type",type)


        service.emailSendVerCode(requestParams.requestBody).compose(RxSchedulers.applySchedulers()).subscribe(object :
            ApiObserver<BaseRespose<*>>() {
            override fun onSuccess(baseRespose: BaseRespose<*>?) {
                if (baseRespose != null) {
                    codeStatus.value = baseRespose!!

                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                ToastUtils2.show("Net error")
                codeStatus.value = null

            }
        })
    }

}
