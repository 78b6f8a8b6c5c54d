/*
 * Keeps two LiveData streams for the deletion screen: the destroy-request result, filled by
 * DeleteAccountRepository, and a countdown label. startCountDownTimer runs a 15-second timer that
 * ticks each second, and stopCountDownTimer cancels it.
 */
package com.quasaro.cato.ui.deleteaccount

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.common.base.BaseRespose

class DeleteAccountViewModel : ViewModel() {


    private val deleteAccountRepository = DeleteAccountRepository()
    private val deleteStatus = MutableLiveData<BaseRespose<*>>()
    private val nowDeleteStatus: MutableLiveData<BaseRespose<*>> = deleteStatus
    fun getNowDeleteStatus(): MutableLiveData<BaseRespose<*>> {
        return nowDeleteStatus
    }


    fun getAccountDestroy() {
        deleteAccountRepository.getAccountDestroy(deleteStatus)
    }

    private var countDownTimer: CountDownTimer? = null
    private val countDownTimerStr = MutableLiveData<String>()
    private val nowCountDownTimerStr: MutableLiveData<String> = countDownTimerStr
    fun getNowCountDownTimerStr(): MutableLiveData<String> {
        return nowCountDownTimerStr
    }

    fun startCountDownTimer() {
        countDownTimer = object : CountDownTimer(15 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {//当减到不足1秒时，millisUntilFinished到时间是461、360等，按四舍五入原则显示，故+1
                // Truncated seconds plus one, e.g. 14200 ms gives 15 and 461 ms gives 1, so a tick
                // never shows "0s".
                val seconds = (millisUntilFinished / 1000) + 1  // 剩余的秒数
                countDownTimerStr.value = "${seconds}s"
            }

            override fun onFinish() {
                // The screen treats exactly "0", not "0s", as the signal to enable the button.
                countDownTimerStr.value = "0"
            }
        }.start()
    }

    fun stopCountDownTimer(){
        countDownTimer?.cancel()
    }
}
