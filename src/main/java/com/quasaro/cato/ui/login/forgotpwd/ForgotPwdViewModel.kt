/*
 * Supports the password-reset screen. It checks an email's format and accepted suffix, and runs a
 * 60-second resend countdown. The three request methods launch in viewModelScope and hand a
 * MutableLiveData to ForgotPwdRepository, which writes the result into it. Each public "now…"
 * field is the same MutableLiveData object as its private twin, so observers of the public field
 * see those writes. Call stopCountDownTimer to cancel the running timer.
 */
package com.quasaro.cato.ui.login.forgotpwd

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.RegexUtils
import com.quasaro.cato.bean.CatoEMailLoginBean
import com.quasaro.cato.manager.EmailSuffixUtils
import com.quasaro.cloudgame.bean.UserAccountResponse
import kotlinx.coroutines.launch

class ForgotPwdViewModel: ViewModel() {
    private var countDownTimer: CountDownTimer? = null
    private val forgotPwdRepository = ForgotPwdRepository()
    private val countDownTimerStr = MutableLiveData<String>()
    /**
     * Exposes the same MutableLiveData instance, not a read-only copy, so ticks written below
     * reach observers of this field.
     */
    val nowCountDownTimerStr = countDownTimerStr
    private val codeStatus = MutableLiveData<BaseRespose<*>?>()
    val nowCodeStatus = codeStatus

    private val userAccountResponse = MutableLiveData<UserAccountResponse?>()
    val nowUserAccountResponse = userAccountResponse
    private val catoEMailLoginBean = MutableLiveData<CatoEMailLoginBean?>()
    val nowCatoEMailLoginBean = catoEMailLoginBean
    fun checkEmailSuffix(gmail: String):Boolean{
        return EmailSuffixUtils.isAccordEmail(gmail)
    }
    // 判断邮箱是否合法
    fun checkEmailValid(gmail: String):Boolean{
        return RegexUtils.isEmail(gmail)
    }
    fun getUserAccount(userToken: String){
        viewModelScope.launch {
            // The launch returns at once; the result arrives later through userAccountResponse.
            forgotPwdRepository.getUserAccount(userToken, userAccountResponse)
        }
    }
    fun resetGmailPwd(gmail: String, pwd: String, code: String){
        viewModelScope.launch {
            forgotPwdRepository.resetGmailPwd(gmail, pwd, code, catoEMailLoginBean)
        }
    }
    fun sendEmail(email: String){
        viewModelScope.launch {
            forgotPwdRepository.sendEmail(email, codeStatus)
        }
    }

    fun startCountDownTimer(){
        // Runs for 60000 ms and ticks every 1000 ms. Tick texts end in "s", while onFinish writes
        // the bare "0", so observers can tell the end apart from a tick.
        countDownTimer = object :CountDownTimer(60000,1000){
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59400 ms left shows as "59s" and 900 ms left
                // shows as "0s".
                countDownTimerStr.value = (millisUntilFinished/1000).toString()+"s"
            }

            override fun onFinish() {
                countDownTimerStr.value = "0"
            }

        }.start()
    }
    fun stopCountDownTimer(){
        // Does nothing if no timer was ever started; otherwise it cancels the one most recently
        // assigned.
        countDownTimer?.cancel()
    }
}
