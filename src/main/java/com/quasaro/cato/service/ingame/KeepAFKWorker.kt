package com.quasaro.cato.service.ingame

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Periodic keep-alive of the in-game notification: scheduled by NotificationInGameService while a
 * game runs in the background (cancelled by its stop), it starts the service again if the system
 * has stopped it.
 */
class KeepAFKWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        NotificationInGameService.start(applicationContext)
        return Result.success()
    }
}
