package com.quasaro.cato.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The app's background service while its screens are in front: MainActivity starts it on
 * "app_in" and stops it on "app_out". It holds no work of its own and is only started, never
 * bound.
 */
class CatoService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Not restarted by the system once stopped: MainActivity starts it again on "app_in".
        return START_NOT_STICKY
    }
}
