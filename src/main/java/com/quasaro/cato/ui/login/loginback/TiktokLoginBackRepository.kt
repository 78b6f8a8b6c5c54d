/*
 * Sends the login and account requests for the login-back screen and reports each answer through a
 * MutableLiveData supplied by the caller. Every method gets the API service, builds a
 * RequestParams body, applies RxSchedulers.applySchedulers() and subscribes an ApiObserver. A
 * success stores the response, which may be null, as the LiveData value. An error shows a "Net
 * error" toast and stores null, so observers must treat null as failure. The two login calls also
 * post a SignUp analytics event when the server status is 200.
 */
package com.quasaro.cato.ui.login.loginback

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
import network.ApiObserver
import network.RxSchedulers
import toast.ToastUtils2

/**
 * Holds no state between calls: each method writes only to the LiveData it is given.
 */
class TiktokLoginBackRepository {

    /**
     *Tiktok登录
     */
    fun tiktokLogin(code: String,codeVerifier:String,forceLogin:String,codeStatus: MutableLiveData<GoogleLoginResponse>) {
        // code and code_verifier complete the TikTok authorization exchange, and force_login
        // carries the third argument unchanged.
        val apiService = ApiFactory.gitApiService()
        val requestParams = RequestParams()
        requestParams.put("code", code)
        requestParams.put("code_verifier", codeVerifier)
        requestParams.put("force_login", forceLogin)
        apiService.tiktokLogin(requestParams.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<GoogleLoginResponse>() {
                override fun onSuccess(data: GoogleLoginResponse?) {
                    data?.let {
                        // The SignUp event uses it.data, the login payload, and is posted before
                        // the LiveData value is set, whatever the observer then does.
                        if(it.status==200){
                            val analyticsEventBusBean = CatoAnalyticsEventBusBean(
                                "SignUp",
                                "tiktok",
                                it.data
                            )
                            CatoEventBusManager.signUpEvent(analyticsEventBusBean)
                        }
                    }

                    // Null data is passed through as well; the activity's login observer treats it
                    // like an error and closes. Assigning value is allowed only on the main
                    // thread, so results must be delivered there.
                    codeStatus.value = data
                }

                // After the toast, a null value tells the observer that the request failed.
                override fun onError(e: Throwable) {
                    ToastUtils2.show("Net error")
                    codeStatus.value = null
                }
            })
    }


    /**
     *facebook 登录
     */
    fun facebookLogin(accessToken: String,forceLogin:String,codeStatus: MutableLiveData<GoogleLoginResponse>) {
        // Same flow as tiktokLogin, with an access token instead of an authorization code and
        // facebook as the sign-up source.
        val apiService = ApiFactory.gitApiService()
        val requestParams = RequestParams()
        requestParams.put("access_token", accessToken)
        requestParams.put("force_login", forceLogin)
        apiService.facebookLogin(requestParams.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<GoogleLoginResponse>() {
                override fun onSuccess(data: GoogleLoginResponse?) {
                    data?.let {
                        if(it.status==200){
                            val analyticsEventBusBean = CatoAnalyticsEventBusBean(
                                "SignUp",
                                "facebook",
                                it.data
                            )
                            CatoEventBusManager.signUpEvent(analyticsEventBusBean)
                        }
                    }
                    codeStatus.value = data
                }

                override fun onError(e: Throwable) {
                    ToastUtils2.show("Net error")
                    codeStatus.value = null
                }
            })
    }

    fun getUserAccount(userToken:String,userAccountResponse: MutableLiveData<UserAccountResponse>){

        val apiService = ApiFactory.gitApiService()
        // Unlike the other requests, the token goes to the RequestParams constructor rather than
        // under a named key.
        val requestParams = RequestParams(ContentType.FORM_DATA,userToken)
        apiService.getUserAccount(requestParams.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<UserAccountResponse>() {
                override fun onSuccess(data: UserAccountResponse?) {
                    // On a null or non-200 response, the activity's account observer only removes
                    // its loading dialog.
                    userAccountResponse.value = data
                }

                override fun onError(e: Throwable) {
                    ToastUtils2.show("Net error")
                    userAccountResponse.value = null
                }
            })
    }


/**************************************************************************** 数据销毁 start*********************************************************************************/

    fun getAccountFangQiDestroy(userToken: String,cancelDestroyBean:MutableLiveData<CancelDestroyBean>){
        // Asks the server to cancel a pending account deletion; the activity passes the token it
        // stored from a status-41 login.
        val apiService = ApiFactory.gitApiService()
        val requestParams = RequestParams(ContentType.FORM_DATA)
        requestParams.put("user_token", userToken)
        apiService.cancelDestroy(requestParams.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<CancelDestroyBean>() {
                override fun onSuccess(data: CancelDestroyBean?) {
                    // A 200 response carries a LoginEntity that the activity runs through
                    // loginBack again.
                    cancelDestroyBean.value = data
                }

                override fun onError(e: Throwable) {
                    ToastUtils2.show("Net error")
                    cancelDestroyBean.value = null
                }
            })
    }
 //获取销毁的时间
    fun getDestroyTime(userToken: String,accountDestroyGetTimeResponse:MutableLiveData<AccountDestroyGetTimeResponse>){
        // Fetches when the pending deletion takes effect. The answer's apply_destroy_at is shown
        // in the activity's deletion dialog.
        val apiService = ApiFactory.gitApiService()
        val requestParams = RequestParams(ContentType.FORM_DATA)
        requestParams.put("user_token", userToken)
        apiService.getDestroyTime(requestParams.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<AccountDestroyGetTimeResponse>() {
                override fun onSuccess(data: AccountDestroyGetTimeResponse?) {
                    accountDestroyGetTimeResponse.value = data
                }

                override fun onError(e: Throwable) {
                    ToastUtils2.show("Net error")
                    // A null value makes the activity's observer only dismiss its loading dialog,
                    // with no deletion dialog and no second toast.
                    accountDestroyGetTimeResponse.value = null
                }
            })
    }

/**************************************************************************** 数据销毁 end*********************************************************************************/
}
