package com.quasaro.cato.notification

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Periodic keep-alive of the heartbeat notification: scheduled by NotificationService while it runs
 * (cancelled by its stop), it starts the service again if the system has stopped it.
 */
class KeepAliveWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        NotificationService.start(applicationContext)
        return Result.success()
    }
}
