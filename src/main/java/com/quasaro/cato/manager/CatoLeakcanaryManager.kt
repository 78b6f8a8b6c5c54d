package com.quasaro.cato.manager

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * Process control for the restart chain: the main process and ":restart" close each other.
 */
object CatoLeakcanaryManager {

    /**
     * Kills this app's other process named processName (e.g. "com.quasaro.cloudgame:restart").
     * The calling process itself is never killed.
     */
    fun closProcess(context: Context, processName: String) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
        activityManager.runningAppProcesses?.forEach { info ->
            if (info.processName == processName && info.pid != Process.myPid()) {
                Process.killProcess(info.pid)
            }
        }
    }
}
