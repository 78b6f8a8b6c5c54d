/*
 * Holds the login screen's state for four account calls: Google login, reading the account,
 * reading the account's deletion time and cancelling that deletion. Each public method starts a
 * coroutine in viewModelScope and passes the matching private MutableLiveData to
 * LoginTypeRepository. Results therefore reach the UI through the LiveData, not through return
 * values. Observers read the public "now" fields, each of which is the same instance as its
 * private backing field.
 */
package com.quasaro.cato.ui.login.logintype

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cato.bean.CancelDestroyBean
import com.quasaro.cloudgame.bean.AccountDestroyGetTimeResponse
import com.quasaro.cloudgame.bean.GoogleLoginResponse
import com.quasaro.cloudgame.bean.UserAccountResponse
import kotlinx.coroutines.launch

class LoginTypeViewModel : ViewModel() {

    /**
     * One repository per ViewModel instance, shared by all four calls.
     */
    private val loginTypeRepository = LoginTypeRepository()

    /**
     * Google登录
     */
    private val _googleLoginResponse = MutableLiveData<GoogleLoginResponse>()
    val nowGoogleLoginResponse: MutableLiveData<GoogleLoginResponse> = _googleLoginResponse

    /**
     * forceLogin is passed on to the repository unchanged, as a string.
     */
    fun googleLogin(code: String, forceLogin: String) {
        // Work in viewModelScope is cancelled when the ViewModel is cleared, so a late response
        // may never be delivered.
        viewModelScope.launch {
            loginTypeRepository.googleLogin(code, forceLogin, _googleLoginResponse)
        }
    }

    /**
     * 获取个人信息
     */
    private val _userAccountResponse = MutableLiveData<UserAccountResponse>()
    val nowUserAccountResponse: MutableLiveData<UserAccountResponse> = _userAccountResponse

    /**
     * The caller must supply the user token; this ViewModel does not store one.
     */
    fun getUserAccount(userToken: String) {
        viewModelScope.launch {
            loginTypeRepository.getUserAccount(userToken, _userAccountResponse)
        }
    }

    /**
     * 获取当前账号删除时间
     */
    private val _accountDestroyGetTimeResponse = MutableLiveData<AccountDestroyGetTimeResponse>()
    val nowAccountDestroyGetTimeResponse: MutableLiveData<AccountDestroyGetTimeResponse> = _accountDestroyGetTimeResponse


    fun getDestroyTime(userToken: String) {
        viewModelScope.launch {
            loginTypeRepository.getDestroyTime(userToken, _accountDestroyGetTimeResponse)
        }
    }

    /**
     * 放弃删除当前账号接口
     */
    private val _cancelDestroyBean = MutableLiveData<CancelDestroyBean>()
    val nowCancelDestroyBean: MutableLiveData<CancelDestroyBean> = _cancelDestroyBean

    /**
     * Results are written to _cancelDestroyBean, which observers read through
     * nowCancelDestroyBean.
     */
    fun getAccountFangQiDestroy(userToken: String) {
        viewModelScope.launch {
            loginTypeRepository.getAccountFangQiDestroy(userToken, _cancelDestroyBean)
        }
    }
}
