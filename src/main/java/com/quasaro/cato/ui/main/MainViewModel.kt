/*
 * MainViewModel hands each main-screen request to one MainRepository and passes it the private
 * MutableLiveData that the repository should fill. Some calls run in viewModelScope, while the
 * rest call the repository directly on the caller's thread. Each public field is the same
 * MutableLiveData instance as its private twin, so observers and the repository share one holder.
 * A ten-second CountDownTimer asks GooglePayManager to query purchases when it finishes, and
 * stopCountDownTimer cancels that timer.
 */
package com.quasaro.cato.ui.main

import android.os.CountDownTimer
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.googlepay.GooglePayManager
import com.quasaro.cato.bean.ActivityConfBean
import com.quasaro.cato.bean.BeVipInfoBean
import com.quasaro.cato.bean.BlacklistBean
import com.quasaro.cato.bean.SystemNounConfigBean
import com.quasaro.cato.bean.UpdateBean
import kotlinx.coroutines.launch

/**
 * 主页 ViewModel
 */
class MainViewModel : ViewModel() {
    /**
     * Holds only the latest timer, and each start overwrites it, so stopCountDownTimer cancels
     * only the most recent one.
     */
    private var countDownTimer: CountDownTimer? = null
    private val mainRepository = MainRepository()

    private val systemNounConfigBean = MutableLiveData<SystemNounConfigBean>()
    val nowSystemNounConfigBean = systemNounConfigBean

    private val _activityConfBean = MutableLiveData<ActivityConfBean>()
    val activityConfBean = _activityConfBean

    private val blacklistBean = MutableLiveData<BlacklistBean>()
    val nowBlacklistBean = blacklistBean

    //版本更新信息
    private val _updateBean = MutableLiveData<UpdateBean>()
    val updateBean = _updateBean

    private val _getAnalyse = MutableLiveData<Boolean>()
    val getAnalyse = _getAnalyse

    private val _beVipInfoBean = MutableLiveData<BeVipInfoBean>()
    val beVipInfoBean = _beVipInfoBean


    fun getGooglePayOrder() {
    }

    //GooglePay支付回调
    fun payCallBackGoogle(receipt: String) {
        // Runs in viewModelScope, so the work is cancelled if the ViewModel is cleared before the
        // call completes.
        viewModelScope.launch {
            mainRepository.payCallBackGoogle(receipt)
        }
    }

    /**
     * 倒计时，结束后查询购买记录
     */
    fun startCountDownTimer() {
        viewModelScope.launch {
            // The timer lasts 1000 * 10 ms with a 1000 ms interval, so it ticks for ten seconds
            // with an empty onTick, then onFinish queries purchases once.
            countDownTimer = object : CountDownTimer(1000 * 10, 1000) {
                override fun onFinish() {
                    GooglePayManager.getInstance().queryPurchases()
                }

                override fun onTick(millisUntilFinished: Long) {
                }
            }.start()
        }
    }

    fun stopCountDownTimer() {
        // Does nothing if startCountDownTimer has not yet assigned a timer.
        countDownTimer?.cancel()
    }


    /**
     * 获取系统名词
     */
    fun systemNounConfig(langKey: String) {
        viewModelScope.launch {
            mainRepository.systemNounConfig(langKey, systemNounConfigBean)
        }
    }

    /**
     * 活动配置
     */
    fun activityConf() {
        // There is no coroutine here, unlike systemNounConfig, so threading is left to the
        // repository.
        mainRepository.activityConf(_activityConfBean)
    }

    /**
     * cato版本
     */
    fun catoVersionConfig() {
        mainRepository.catoVersionConfig()
    }

    /**
     * cato分析
     */
    fun catoAnalyseConfig() {
        mainRepository.catoAnalyseConfig(_getAnalyse)
    }

    fun getFloatStatus() {
        mainRepository.getFloatStatus()
    }

    /**
     * 版本更新
     */
    fun versionRetval(updateActivityResultLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        // The repository fills _updateBean and gets the launcher so that it can launch an
        // IntentSenderRequest.
        mainRepository.versionRetval(_updateBean, updateActivityResultLauncher)
    }

    fun updateDetail() {
        mainRepository.updateDetail()
    }

    fun blacklistList() {
        viewModelScope.launch {
            mainRepository.blacklistList(blacklistBean)
        }
    }


    fun beVipInfo() {
        mainRepository.beVipInfo(_beVipInfoBean)
    }

    fun payManage() {
        mainRepository.payManage()
    }

    fun antomConsult() {
        mainRepository.antomConsult()
    }
}
