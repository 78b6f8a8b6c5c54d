package com.quasaro.cato.service.gaming

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Periodic keep-alive of the gaming notification: scheduled for NotificationGamingService while the
 * game screen plays (cancelled with stopGamingWork), it starts the service again if the system has
 * stopped it.
 */
class KeepGamingWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        NotificationGamingService.start(applicationContext)
        return Result.success()
    }
}
