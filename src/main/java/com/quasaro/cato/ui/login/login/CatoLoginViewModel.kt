/*
 * Holds the login screen's state for Google, email-code and email-password sign-in, plus
 * account-deletion time lookup and cancelling a deletion. Each public action launches a coroutine
 * in viewModelScope and hands CatoLoginRepository the private MutableLiveData for that result,
 * which the UI reads through the matching now-prefixed getter. The email checks call their helpers
 * directly and return right away. A local 60-second CountDownTimer publishes its remaining seconds
 * as text through the same LiveData pattern.
 */
package com.quasaro.cato.ui.login.login

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.RegexUtils
import com.quasaro.cato.bean.CancelDestroyBean
import com.quasaro.cato.bean.CatoEMailLoginBean
import com.quasaro.cato.manager.EmailSuffixUtils
import com.quasaro.cloudgame.bean.AccountDestroyGetTimeResponse
import com.quasaro.cloudgame.bean.GoogleLoginResponse
import com.quasaro.cloudgame.bean.UserAccountResponse
import kotlinx.coroutines.launch

class CatoLoginViewModel : ViewModel() {
    /**
     * Created directly by each ViewModel instance, so every screen that owns one gets its own
     * repository.
     */
    private val catoLoginRepository = CatoLoginRepository()


    private val codeStatus = MutableLiveData<BaseRespose<*>>()
    /**
     * Returns the same mutable object rather than a read-only LiveData, so observers can also
     * write values into it.
     */
    val nowCodeStatus: MutableLiveData<BaseRespose<*>>
        get() = codeStatus


    /**
     * Shared by emailCodeLogin and emailPwdLogin, so an observer cannot tell from this LiveData
     * alone which route produced a result.
     */
    private val catoEMailLoginBean = MutableLiveData<CatoEMailLoginBean>()
    val nowCatoEMailLoginBean: MutableLiveData<CatoEMailLoginBean>
        get() = catoEMailLoginBean


    private val userAccountResponse = MutableLiveData<UserAccountResponse>()
    val nowUserAccountResponse: MutableLiveData<UserAccountResponse>
        get() = userAccountResponse


    private val countDownTimerStr = MutableLiveData<String>()
    val nowCountDownTimerStr: MutableLiveData<String>
        get() = countDownTimerStr

    private val googleLoginResponse = MutableLiveData<GoogleLoginResponse>()
    val nowGoogleLoginResponse: MutableLiveData<GoogleLoginResponse>
        get() = googleLoginResponse

    private val accountDestroyGetTimeResponse = MutableLiveData<AccountDestroyGetTimeResponse>()
    val nowAccountDestroyGetTimeResponse: MutableLiveData<AccountDestroyGetTimeResponse>
        get() = accountDestroyGetTimeResponse


    private val cancelDestroyBean = MutableLiveData<CancelDestroyBean>()
    val nowCancelDestroyBean: MutableLiveData<CancelDestroyBean>
        get() = cancelDestroyBean

    /**
     * google登录
     */
    fun googleLogin(code: String, forceLogin: String) {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, so a request still
        // running at that point is abandoned.
        viewModelScope.launch {
            catoLoginRepository.googleLogin(code, forceLogin, googleLoginResponse)
        }
    }


    /**
     * Null until startCountDownTimer runs, and stopCountDownTimer does nothing while it is null.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 发送验证码
     */
    fun sendEmail(email: String, type: String) {
        viewModelScope.launch {
            catoLoginRepository.sendEmail(email, type, codeStatus)
        }
    }


    /**
     * 邮箱+验证码 登录
     */
    fun emailCodeLogin(email: String, code: String, forceLogin: String) {
        viewModelScope.launch {
            catoLoginRepository.emailCodeLogin(email, code, forceLogin, catoEMailLoginBean)
        }
    }


    /**
     * 邮箱+密码 登录
     */
    fun emailPwdLogin(gmail: String, password: String, forceLogin: String) {
        viewModelScope.launch {
            catoLoginRepository.getCatoEmailLogin(gmail, password, forceLogin, catoEMailLoginBean)
        }
    }


    /**
     * 获取用户信息
     */
    fun getUserAccount(userToken: String) {
        viewModelScope.launch {
            catoLoginRepository.getUserAccount(userToken, userAccountResponse)
        }
    }

    /**
     * 获取销毁账号倒计时
     */
    fun getDestroyTime(userToken: String) {
        viewModelScope.launch {
            catoLoginRepository.getDestroyTime(userToken, accountDestroyGetTimeResponse)
        }
    }

    /**
     * 放弃销毁账号
     */
    fun getAccountFangQiDestroy(userToken: String) {
        viewModelScope.launch {
            catoLoginRepository.getAccountFangQiDestroy(userToken, cancelDestroyBean)
        }
    }


    /**
     * 检核邮箱后缀
     */
    fun checkEmailSuffix(gmail: String): Boolean {
        return EmailSuffixUtils.isAccordEmail(gmail)
    }

    /**
     * 检查邮箱格式
     */
    fun checkEmailValid(gmail: String): Boolean {
        return RegexUtils.isEmail(gmail)
    }

    fun startCountDownTimer() {
        // Runs for 60000 ms with a tick every 1000 ms; callbacks arrive on the Looper of the
        // thread that started the timer.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, so 42300 ms left becomes "42s".
                countDownTimerStr.value = (millisUntilFinished / 1000).toString() + "s"
            }

            override fun onFinish() {
                // Written without the "s" suffix, so the finished state reads differently from
                // every tick value.
                countDownTimerStr.value = "0"
            }
        }.start()
    }

    fun stopCountDownTimer() {
        // Cancelling leaves the last tick string in countDownTimerStr unchanged.
        countDownTimer?.cancel()
    }


}
