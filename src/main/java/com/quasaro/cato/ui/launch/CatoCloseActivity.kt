/*
 * Screen that either forwards to CatoRestartActivity or runs a countdown, depending on the
 * isRestart extra set by start(). initView reads the extra into the isRestart field, and
 * initRequestData and onResume both branch on that field, so they rely on initView running first.
 * When isRestart is true, it starts CatoRestartActivity after 100 ms and finishes. When it is
 * false, it sets countTime to 500, requests the version config, starts the view model's timer, and
 * after each resume passes a process name to CatoLeakcanaryManager.closProcess. The back key is
 * consumed throughout.
 */
package com.quasaro.cato.ui.launch

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent

import androidx.lifecycle.Observer

import com.quasaro.cato.manager.CatoLeakcanaryManager
import com.quasaro.cloudgame.databinding.CatoRestartActivityBinding
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity

import com.blankj.utilcode.util.ActivityUtils

class CatoCloseActivity : BaseMVVMActivity<CatoRestartActivityBinding, CatoLaunchViewModel>() {

    companion object {
        fun start(context: Context, isRestart: Boolean) {
            val intent =  Intent(context, CatoCloseActivity::class.java)
            if(context is Application){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // initView reads this back with false as the default, so a missing extra selects the
            // countdown path.
            intent.putExtra("isRestart", isRestart)
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            context.startActivity(intent)
        }
    }

    // isRestart 为true 时直接进入重启页面，为false 时开启倒计时
    private var isRestart = false


    override fun initLiveDataObserve() {
        mViewModel.nowCountDownTimerStr.observe(this, Observer {
            if (it == "0") {
                // 倒计时结束不在此处理
            }
        })
    }

    override fun initRequestData() {
        if(!isRestart){
            //开启倒计时
            mViewModel.countTime = 500
            mViewModel.catoVersionConfig()
            mViewModel.startCountDownTimer()
        }
    }

    @SuppressLint("GestureBackNavigation")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //改页面禁止返回
        if ((keyCode == KeyEvent.KEYCODE_BACK)) return true

        return super.onKeyDown(keyCode, event)
    }

    override fun buildViewModel(): CatoLaunchViewModel {
        return CatoLaunchViewModel()
    }

    override fun CatoRestartActivityBinding.initView() {
        isRestart = intent.getBooleanExtra("isRestart",false)
        if(isRestart){
            //进入桌面启动  isRestart = true
            ActivityUtils.finishActivity(CatoCloseActivity::class.java)
            // The start and finish run 100 ms later on the main thread, after initView has
            // returned.
            Handler(Looper.getMainLooper()).postDelayed({
                //直接进入马甲App
                CatoRestartActivity.start(this@CatoCloseActivity)
                finish()
            }, 100)

        }
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to this screen schedules another delayed call
        // 300 ms later.
        if(!isRestart){
            //遍历杀死后台,延迟300毫秒执行
            Handler(Looper.getMainLooper()).postDelayed({
                CatoLeakcanaryManager.closProcess(
                    this,
                    "com.quasaro.cloudgame:restart"
                )
            }, 300)
        }
    }
}
