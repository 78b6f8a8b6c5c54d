package com.quasaro.cato.service.queue

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Periodic keep-alive of the queue notification: scheduled by NotificationQueueService while the
 * user queues (cancelled by its stop), it starts the service again if the system has stopped it.
 */
class KeepQueueWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        NotificationQueueService.start(applicationContext)
        return Result.success()
    }
}
