/*
 * Entry activity that routes on CatoApplication.isRestart(). When that returns true, it waits 100
 * ms on the main looper, opens CatoCloseActivity with isRestart true and finishes itself;
 * otherwise it starts MainActivity.
 */
package com.quasaro.cato.ui.launch

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ActivityUtils
import com.quasaro.cato.ui.main.MainActivity
import com.quasaro.cloudgame.base.CatoApplication

class CatoBackendActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            val intent =  Intent(context, CatoBackendActivity::class.java)
            // Starting an activity from a non-activity context requires a new task, so the flag is
            // added only for an Application context.
            if(context is Application){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Every open activity is finished before the new one starts, so this screen starts
            // with nothing above or below it.
            ActivityUtils.finishAllActivities()
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //判断是否需要重启
        if(CatoApplication.isRestart()){
            Handler(Looper.getMainLooper()).postDelayed({
                //进入桌面,启动马甲
                CatoCloseActivity.start(this, true)
                finish()
            }, 100)
        }else{
            // finish() is not called on this branch.
            MainActivity.start(this)
        }
    }


}
