/*
 * Restart screen that, once its view is built, schedules two main-thread steps: at 100 ms it
 * passes the app's package name to CatoLeakcanaryManager.closProcess, and at 300 ms it opens
 * CatoCloseActivity with false and finishes itself. Back presses are swallowed, so the back key
 * cannot leave the screen during this sequence.
 */
package com.quasaro.cato.ui.launch

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent

import com.quasaro.cato.manager.CatoLeakcanaryManager
import com.quasaro.cloudgame.databinding.CatoRestartActivityBinding
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity

/**
 * 重启页
 */
class CatoRestartActivity : BaseMVVMActivity<CatoRestartActivityBinding, CatoRestartViewModel>() {

    @SuppressLint("GestureBackNavigation")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun buildViewModel(): CatoRestartViewModel {
        return CatoRestartViewModel();
    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

    override fun CatoRestartActivityBinding.initView() {
        restart()
    }

    fun restart() {
        // Both delays count from about the same moment, so the closProcess call runs roughly 200
        // ms before CatoCloseActivity is opened.
        Handler(Looper.getMainLooper()).postDelayed({
            CatoLeakcanaryManager.closProcess(this@CatoRestartActivity, "com.quasaro.cloudgame")
        }, 100)
        Handler(Looper.getMainLooper()).postDelayed({
            CatoCloseActivity.start(this@CatoRestartActivity, false);
            finish()
        }, 300)
    }


    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CatoRestartActivity::class.java)
            // A non-activity context needs FLAG_ACTIVITY_NEW_TASK for startActivity to work, so
            // the flag is added only for the Application.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
