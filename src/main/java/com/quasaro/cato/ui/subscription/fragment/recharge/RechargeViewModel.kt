/*
 * Connects the recharge screen to RechargeRepository and runs a short countdown. Order creation
 * and Google receipt reporting are launched in viewModelScope, and the order result arrives in
 * createOrderBean. Countdown text is posted to countDownTimerStr. stopCountDownTimer cancels
 * anything only after startCountDownTimer has stored a timer.
 */
package com.quasaro.cato.ui.subscription.fragment.recharge

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cato.bean.CreateOrderBean
import kotlinx.coroutines.launch

/**
 * 充值ViewModel
 */
class RechargeViewModel : ViewModel() {

    /**
     * Repository
     */
    private val rechargeRepository: RechargeRepository =
        RechargeRepository()

    private var countDownTimer: CountDownTimer? = null

    /**
     * 创建流水
     */
    private val createOrderBean: MutableLiveData<CreateOrderBean> = MutableLiveData()
    val nowCreateOrderBean: MutableLiveData<CreateOrderBean>
        get() {
            return createOrderBean
        }

    private val countDownTimerStr: MutableLiveData<String> = MutableLiveData()
    val nowCountDownTimerStr: MutableLiveData<String>
        get() {
            return countDownTimerStr
        }

    /**
     * 创建订单
     */
    fun goodsList(
        goodsId: String, payType: String, price: String, payMethodType: String,
        payKey: String, entry: String
    ) {
        // The repository call only subscribes and then returns, so this coroutine ends at once,
        // and clearing the ViewModel does not cancel the request.
        viewModelScope.launch {
            rechargeRepository.goodsList(
                goodsId, payType, price, createOrderBean,
                payMethodType, payKey, entry
            )
        }
    }


    fun payCallBackGoogle(receipt: String) {
        viewModelScope.launch {
            rechargeRepository.payCallBackGoogle(receipt)
        }
    }


    fun startCountDownTimer() {
        countDownTimer =
            object : CountDownTimer(2 * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    countDownTimerStr.value =
                        (millisUntilFinished / 1000).toString() + "s"
                }

                override fun onFinish() {
                    countDownTimerStr.value = 0.toString()
                }
            }.start()
    }

    fun stopCountDownTimer() {
        countDownTimer?.let {
            it.cancel()
        }
    }


}
