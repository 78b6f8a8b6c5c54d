/*
 * Holds the LiveData a login screen observes and starts each request in a coroutine launched in
 * viewModelScope. Every public method only launches that coroutine and passes one private
 * MutableLiveData to TiktokLoginBackRepository, which writes the response into it. The public
 * properties are the same objects, so observers see whatever the repository writes. TikTok results
 * go into the Google login LiveData. Facebook results use the same response type but have their
 * own LiveData.
 */
package com.quasaro.cato.ui.login.loginback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cato.bean.CancelDestroyBean
import com.quasaro.cloudgame.bean.AccountDestroyGetTimeResponse
import com.quasaro.cloudgame.bean.GoogleLoginResponse
import com.quasaro.cloudgame.bean.UserAccountResponse
import kotlinx.coroutines.launch

class TiktokLoginBackViewModel : ViewModel() {

    private val tiktokLoginBackRepository = TiktokLoginBackRepository()

    //google登录
    private val _googleLoginResponse = MutableLiveData<GoogleLoginResponse>()
    /**
     * Exposed as MutableLiveData rather than LiveData, so observers can also write to this same
     * instance.
     */
    val googleLoginResponse: MutableLiveData<GoogleLoginResponse> = _googleLoginResponse

    //facebook登录
    private val _facebookLoginResponse = MutableLiveData<GoogleLoginResponse>()
    val facebookLoginResponse: MutableLiveData<GoogleLoginResponse> = _facebookLoginResponse

    // 获取用户账户
    private val userAccountResponse = MutableLiveData<UserAccountResponse>()
    val nowUserAccountResponse: MutableLiveData<UserAccountResponse> = userAccountResponse

    //获取需要注销的时间
    private val accountDestroyGetTimeResponse = MutableLiveData<AccountDestroyGetTimeResponse>()
    val nowAccountDestroyGetTimeResponse: MutableLiveData<AccountDestroyGetTimeResponse> =
        accountDestroyGetTimeResponse

    //用户放弃注销
    private val cancelDestroyBean = MutableLiveData<CancelDestroyBean>()
    val nowCancelDestroyBean: MutableLiveData<CancelDestroyBean> = cancelDestroyBean

    // tiktok 登录
    fun tiktokLogin(authCode: String, codeVerifier: String, forceLogin: String) {
        // The result is written to _googleLoginResponse, so anything observing googleLoginResponse
        // also receives TikTok login results.
        viewModelScope.launch {
            tiktokLoginBackRepository.tiktokLogin(
                authCode, codeVerifier, forceLogin, _googleLoginResponse
            )
        }
    }

    fun facebookLogin(authCode: String, forceLogin: String) {
        viewModelScope.launch {
            tiktokLoginBackRepository.facebookLogin(
                authCode, forceLogin, _facebookLoginResponse
            )
        }
    }

    //用户放弃账户注销
    fun getAccountFangQiDestroy(userToken: String) {
        viewModelScope.launch {
            // The result arrives in cancelDestroyBean, exposed as nowCancelDestroyBean.
            tiktokLoginBackRepository.getAccountFangQiDestroy(userToken, cancelDestroyBean)
        }
    }

    //获取需要注销的时间
    fun getDestroyTime(userToken: String) {
        viewModelScope.launch {
            tiktokLoginBackRepository.getDestroyTime(userToken, accountDestroyGetTimeResponse)
        }
    }

    //获取用户账户
    fun getUserAccount(userToken: String) {
        viewModelScope.launch {
            tiktokLoginBackRepository.getUserAccount(userToken, userAccountResponse)
        }
    }
}
