/*
 * Sends login-related requests through the ApiService from ApiFactory, one method per endpoint.
 * Each method builds RequestParams, composes RxSchedulers.ioMain and writes the outcome into the
 * MutableLiveData its caller passed in. Errors write null, and most error paths also show a "Net
 * error" toast. Writes use LiveData's value setter, which must run on the main thread, so each
 * chain relies on ioMain for that delivery.
 */
package com.quasaro.cato.ui.login.login

import androidx.lifecycle.MutableLiveData
import com.android.common.base.BaseRespose
import com.quasaro.cato.bean.CancelDestroyBean
import com.quasaro.cato.bean.CatoAnalyticsEventBusBean
import com.quasaro.cato.bean.CatoEMailLoginBean
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.ApiService
import com.quasaro.cloudgame.api.ContentType
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.AccountDestroyGetTimeResponse
import com.quasaro.cloudgame.bean.GoogleLoginResponse
import com.quasaro.cloudgame.bean.UserAccountResponse
import toast.ToastUtils2
import network.ApiObserver
import network.RxSchedulers

class CatoLoginRepository {
    fun emailCodeLogin(
        email: String,
        code: String,
        forceLogin: String,
        catoEMailLoginBean: MutableLiveData<CatoEMailLoginBean>
    ) {
        val api = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("email", email)
        params.put("code", code)
        // Carries "0" on a first attempt and "1" on the confirm-dialog retry.
        params.put("force_login", forceLogin)
        api.emailCodeLogin(params.requestBody).compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<CatoEMailLoginBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils2.show("Net error")
                    catoEMailLoginBean.value = null
                }

                override fun onSuccess(data: CatoEMailLoginBean?) {
                    // takeIf passes data through only when status is 200, so a SignUp event is
                    // sent for each successful code login. The data is then posted whatever its
                    // status.
                    if (data?.takeIf { it.status == 200 } != null) {
                        CatoEventBusManager.signUpEvent(
                            CatoAnalyticsEventBusBean(
                                "SignUp",
                                "email",
                                data.data
                            )
                        )
                    }
                    catoEMailLoginBean.value = data
                }

            })
    }

    fun getAccountFangQiDestroy(
        userToken: String,
        cancelDestroyBean: MutableLiveData<CancelDestroyBean>
    ) {
        val api = ApiFactory.gitApiService()
        // Token-only calls use form data; the login calls use the default RequestParams content
        // type.
        val params = RequestParams(ContentType.FORM_DATA)
        params.put("user_token", userToken)
        api.cancelDestroy(params.requestBody).compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<CancelDestroyBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // No toast here; the destroy-related observers show their own message on null.
                    cancelDestroyBean.value = null
                }

                override fun onSuccess(data: CancelDestroyBean?) {
                    cancelDestroyBean.value = data
                }

            })
    }

    fun getCatoEmailLogin(
        gmail: String,
        password: String,
        forceLogin: String,
        catoEMailLoginBean: MutableLiveData<CatoEMailLoginBean>
    ) {
        val api = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("email", gmail)
        params.put("password", password)
        params.put("force_login", forceLogin)
        // Unlike the code login, a successful password login sends no SignUp event.
        api.getCatoEmailLogin(params.requestBody).compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<CatoEMailLoginBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils2.show("Net error")
                    catoEMailLoginBean.value = null
                }

                override fun onSuccess(data: CatoEMailLoginBean?) {
                    catoEMailLoginBean.value = data
                }

            })
    }

    fun getDestroyTime(
        userToken: String,
        accountDestroyGetTimeResponse: MutableLiveData<AccountDestroyGetTimeResponse>
    ) {
        val api = ApiFactory.gitApiService()
        val params = RequestParams(ContentType.FORM_DATA)
        params.put("user_token", userToken)
        api.getDestroyTime(params.requestBody).compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<AccountDestroyGetTimeResponse>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    accountDestroyGetTimeResponse.value = null
                }

                override fun onSuccess(data: AccountDestroyGetTimeResponse?) {
                    accountDestroyGetTimeResponse.value = data
                }

            })
    }

    fun getUserAccount(userToken: String, userAccountResponse: MutableLiveData<UserAccountResponse>) {
        val api = ApiFactory.gitApiService()
        // The token goes into the RequestParams constructor, not in a "user_token" field as in the
        // other token calls.
        val params = RequestParams(ContentType.FORM_DATA, userToken)

        api.getUserAccount(params.requestBody).compose(RxSchedulers.ioMain())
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

    fun googleLogin(
        code: String,
        forceLogin: String,
        googleLoginResponse: MutableLiveData<GoogleLoginResponse>
    ) {
        val api = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("code", code)
        params.put("force_login", forceLogin)
        api.googleLogin(params.requestBody).compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<GoogleLoginResponse>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils2.show("Net error")
                    googleLoginResponse.value = null
                }

                override fun onSuccess(data: GoogleLoginResponse?) {
                    // A null body is not posted, so observers are not notified of it. The other
                    // methods here forward null.
                    if (data != null){
                        googleLoginResponse.value = data
                    }
                }
            })
    }

    fun sendEmail(email: String, type: String, codeStatus: MutableLiveData<BaseRespose<*>>) {
        val api = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("email", email)
        // The login screen passes "login"; the reply carries only status and message.
        params.put("type", type)
        api.emailSendVerCode(params.requestBody).compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<BaseRespose<*>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils2.show("Net error")
                    codeStatus.value = null
                }

                override fun onSuccess(data: BaseRespose<*>?) {
                    codeStatus.value = data
                }

            })
    }
}
