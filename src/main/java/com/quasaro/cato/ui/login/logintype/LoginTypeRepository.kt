/*
 * Performs the login-screen network calls and writes each result into a MutableLiveData the caller
 * passes in. Each method builds a RequestParams body and sends it through
 * ApiFactory.gitApiService() with RxSchedulers.applySchedulers(). Every onError shows a "Net
 * error" toast and sets the LiveData to null, so observers have to treat null as failure.
 * onSuccess passes the received value through, and that value may also be null. LiveData's value
 * setter must run on the main thread, so these callbacks rely on applySchedulers delivering there.
 */
package com.quasaro.cato.ui.login.logintype

import androidx.lifecycle.MutableLiveData
import com.quasaro.cato.bean.CancelDestroyBean
import com.quasaro.cato.bean.CatoAnalyticsEventBusBean
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.ContentType
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.AccountDestroyGetTimeResponse
import com.quasaro.cloudgame.bean.GoogleLoginResponse
import com.quasaro.cloudgame.bean.UserAccountResponse
import toast.ToastUtils2
import network.ApiObserver
import network.RxSchedulers

class LoginTypeRepository {

    /**
     * code is the Google token; the activity sends forceLogin "0" on the first try and "1" after
     * the user confirms the retry dialog.
     */
    fun googleLogin(
        code: String,
        forceLogin: String,
        googleLoginResponse: MutableLiveData<GoogleLoginResponse>
    ) {
        // Uses the default RequestParams content type, unlike the other calls here, which send
        // form data.
        ApiFactory.gitApiService().googleLogin(RequestParams().apply {
            put("code", code)
            put("force_login", forceLogin)
        }.requestBody).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<GoogleLoginResponse>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils2.show("Net error")
                    googleLoginResponse.value = null
                }

                override fun onSuccess(data: GoogleLoginResponse?) {
                    if (data != null) {
                        if (data.status == 200) {
                            // A SignUp event is reported for every status-200 response, with
                            // data.data as its payload, before observers receive the value.
                            CatoEventBusManager.signUpEvent(
                                CatoAnalyticsEventBusBean(
                                    "SignUp",
                                    "google",
                                    data.data
                                )
                            )
                        }
                    }
                    googleLoginResponse.value = data
                }
            })
    }

    //ContentType.FORM_DATA  获取需要注销的时间
    fun getDestroyTime(
        userToken: String,
        accountDestroyGetTimeResponse: MutableLiveData<AccountDestroyGetTimeResponse>
    ) {
        ApiFactory.gitApiService().getDestroyTime(
            RequestParams(ContentType.FORM_DATA).apply {
                put("user_token", userToken)
            }.requestBody
        ).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<AccountDestroyGetTimeResponse>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils2.show("Net error")
                    accountDestroyGetTimeResponse.value = null
                }

                // Passed on unchanged; the activity checks the status itself.
                override fun onSuccess(data: AccountDestroyGetTimeResponse?) {
                    accountDestroyGetTimeResponse.value = data
                }
            })
    }

    /**
     * 放弃注销
     */
    fun getAccountFangQiDestroy(
        userToken: String,
        cancelDestroyBean: MutableLiveData<CancelDestroyBean>
    ) {
        ApiFactory.gitApiService()
            .cancelDestroy(
                RequestParams(ContentType.FORM_DATA).apply {
                    put("user_token", userToken)
                }.requestBody
            ).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<CancelDestroyBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils2.show("Net error")
                    cancelDestroyBean.value = null
                }

                override fun onSuccess(data: CancelDestroyBean?) {
                    cancelDestroyBean.value = data
                }
            })
    }

    //获取用户账户
    fun getUserAccount(
        userToken: String,
        userAccountResponse: MutableLiveData<UserAccountResponse>
    ) {
        // The token is given to the RequestParams constructor instead of being put as a user_token
        // field.
        ApiFactory.gitApiService().getUserAccount(
            RequestParams(ContentType.FORM_DATA, userToken).requestBody
        ).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<UserAccountResponse>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils2.show("Net error")
                    userAccountResponse.value = null
                }

                override fun onSuccess(data: UserAccountResponse?) {
                    userAccountResponse.value = data
                }
            })
    }
}
