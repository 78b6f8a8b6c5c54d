/*
 * Drives an email-binding screen. It validates the address, asks the repository to send a code,
 * check it and bind it, and runs a 60-second resend countdown. Each request has its own LiveData,
 * for code sent, code checked and bind done, which the repository fills. The countdown publishes a
 * text label.
 */
package com.quasaro.cato.ui.bindemail

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.RegexUtils
import com.quasaro.cato.manager.EmailSuffixUtils
import kotlinx.coroutines.launch

class BindEmailViewModel : ViewModel() {

    private val bindEmailRepository = BindEmailRepository()

    private val countDownTimerStr = MutableLiveData<String>()
    private var countDownTimer: CountDownTimer? = null

    val nowCountDownTimerStr: MutableLiveData<String>
        get() = countDownTimerStr

    private val codeStatus = MutableLiveData<BaseRespose<*>>()
    val nowCodeStatus: MutableLiveData<BaseRespose<*>>
        get() = codeStatus

    private val checkStatus = MutableLiveData<BaseRespose<*>>()
    val nowCheckStatus: MutableLiveData<BaseRespose<*>>
        get() = checkStatus

    private val bindStatus = MutableLiveData<BaseRespose<*>>()
    val nowBindStatus: MutableLiveData<BaseRespose<*>>
        get() = bindStatus

    /**
     * Ticks every 1000 ms over 60000 ms. Integer division truncates, so 59600 ms left shows "59s".
     */
    fun startCountDownTimer() {
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countDownTimerStr.value = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                // The finished label is "0" with no "s", which lets observers tell the end apart
                // from a tick.
                countDownTimerStr.value = "0"
            }
        }
        countDownTimer?.start()
    }

    /**
     * Cancels only the timer held in countDownTimer. No final label is posted, so the last tick
     * text stays.
     */
    fun stopCountDownTimer() {
        countDownTimer?.cancel()
    }


    /**
     * The suffix rule and the format check are separate, so a caller wanting both must call each.
     */
    fun checkEmailSuffix(gmail: String):Boolean{
        return EmailSuffixUtils.isAccordEmail(gmail)

    }

    fun checkEmailValid(gmail: String):Boolean{
        return RegexUtils.isEmail(gmail)

    }

    fun emailBind(email:String,code:String){

        // The repository call only subscribes and returns at once, so this coroutine ends
        // immediately. The result still arrives later through bindStatus.
        viewModelScope.launch {
            bindEmailRepository.emailBind(email,code,bindStatus)
        }

    }


    fun emailCodeCheck(email:String,code:String){

        viewModelScope.launch {
            bindEmailRepository.emailCodeCheck(email,code,checkStatus)
        }

    }

    fun sendEmail(email:String,type:String){

        viewModelScope.launch {
            bindEmailRepository.sendEmail(email,type,codeStatus)
        }

    }

}
