/*
 * Times the launch screen's countdown and requests its startup data through MainRepository. A
 * CountDownTimer runs for countTime and adds its progress to downTime on each tick, and the
 * restart methods subtract downTime from a 5000 ms or 2500 ms total, so a paused countdown resumes
 * with only what is left. The restart methods stop the running timer before starting a new one, so
 * only one timer writes downTime. When a run ends or nothing is left, finishActivity opens
 * MainActivity once and closes the launch activity.
 */
package com.quasaro.cato.ui.launch

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ActivityUtils
import com.quasaro.cato.bean.SystemNounConfigBean
import com.quasaro.cato.ui.main.MainActivity
import com.quasaro.cato.ui.main.MainRepository
import com.quasaro.cloudgame.base.CatoApplication
import com.quasaro.cloudgame.utils.CommonHelper

import kotlinx.coroutines.launch

class CatoLaunchViewModel : ViewModel() {

    /**
     * Length in milliseconds of the next timer run; startCountDownTimer reads it, and the restart
     * methods shrink it to the time left.
     */
    var countTime = 5000L

    private val countDownTimerStr = MutableLiveData<String>()

    /** 广告剩余秒数 */
    val nowCountDownTimerStr = countDownTimerStr

    private val _systemNounConfigBean = MutableLiveData<SystemNounConfigBean>()

    /** 获取系统名词解释配置结果 */
    val systemNounConfigBean = _systemNounConfigBean

    private val mainRepository = MainRepository()

    /** 是否执行finishActivity 避免重复执行 */
    private var isFinish = false

    /** 计时器 */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Milliseconds elapsed across all timer runs since the last fresh start, updated on every
     * 500 ms tick. The restart methods subtract it from a fixed total.
     */
    private var downTime: Long = 0

    /**
     * 重新启动广告
     */
    fun adCountDownTime() {
        try {
            stopCountDownTimer()
            countTime = 5000L
            // Clearing downTime makes later restarts measure from this fresh start instead of
            // adding to earlier runs.
            downTime = 0L
            startCountDownTimer()
        } catch (e: Exception) {
        }
    }

    /**
     * cato游戏版本配置查询
     */
    fun catoVersionConfig() {
        CommonHelper.updateAndroidMode(-1);
        mainRepository.catoVersionConfig()
    }

    /**
     * 结束CatoLaunchActivity
     */
    fun finishActivity() {
        try {
            if (!isFinish) {
                // The flag is set before the work below, so a second caller such as a late
                // onFinish cannot open MainActivity twice, and a failure here is not retried.
                isFinish = true
                MainActivity.start(CatoApplication.application)
                val activityList = ActivityUtils.getActivityList()
                for (activity in activityList) {
                    val activityName = activity.localClassName
                    if (activityName.contains("CatoLaunchActivity")) {
                        activity.finish()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /*
     * 获取推荐列表
     */
    fun indexRecommendV2() {
        mainRepository.indexRecommendV2()
    }

    /**
     * 重新启动广告
     */
    fun restartAdCountDownTime() {
        try {
            // Example: if 1500 ms ran before a pause, this resumes with a 3500 ms timer; at 5000
            // ms or more used, it finishes at once.
            val countDownTime = 5000L - downTime
            if (countDownTime > 0L) {
                stopCountDownTimer()
                countTime = countDownTime
                startCountDownTimer()
            } else {
                finishActivity()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 重新启动默认时长
     */
    fun restartCountDownTime() {
        try {
            // Uses a 2500 ms total against the same downTime, e.g. 1500 ms used leaves 1000 ms,
            // and 3000 ms used finishes immediately.
            val countDownTime = 2500L - downTime
            if (countDownTime > 0L) {
                stopCountDownTimer()
                countTime = countDownTime
                startCountDownTimer()
            } else {
                finishActivity()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 创建并开启定时器
     */
    fun startCountDownTimer() {
        try {
            // 广告开启计时器
            val startDownTime = downTime
            val runTime = countTime
            countDownTimer = object : CountDownTimer(
                countTime,
                500
            ) {
                /* 每隔500毫秒call一次 */
                override fun onTick(millisUntilFinished: Long) {
                    // Adds this run's elapsed time to what earlier runs had already used.
                    downTime = startDownTime + runTime - millisUntilFinished
                }

                /* 计时完成 */
                override fun onFinish() {
                    try {
                        finishActivity()
                    } catch (e: Exception) {

                    }
                }
            }.start()
        } catch (e: Exception) {
        }
    }

    /**
     * 停止定时器
     */
    fun stopCountDownTimer() {
        countDownTimer?.cancel()
    }

    /**
     * 获取系统名词解释
     */
    fun systemNounConfig() {
        val languages = CommonHelper.getLanguages()
        viewModelScope.launch {
            mainRepository.systemNounConfig(languages, _systemNounConfigBean)
        }
    }


}
