/*
 * Schedules and cancels four unique periodic WorkManager jobs, one per worker class, each under
 * its own fixed name. Every schedule method builds the same request: a 15-minute interval that
 * runs only while the network is connected and the battery is not low. Each stop method cancels by
 * the matching name. scheduleKeepAliveWork pairs with stopHeartbeat through HEARTBEAT_WORK_NAME,
 * and NotificationService.stop calls stopHeartbeat.
 */
package com.quasaro.cato.notification

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.quasaro.cato.service.gaming.KeepGamingWorker
import com.quasaro.cato.service.ingame.KeepAFKWorker
import com.quasaro.cato.service.queue.KeepQueueWorker
import java.util.concurrent.TimeUnit

object NotificationWorkManager {
    /**
     * Unique work names. A schedule call and a stop call only affect the same job when both use
     * the same constant.
     */
    private const val QUEUE_WORK_NAME = "queue_work"
    private const val GAMING_WORK_NAME = "gaming_work"
    private const val AFK_WORK_NAME = "AFK_work"
    private const val HEARTBEAT_WORK_NAME = "heartbeat_work"

    fun scheduleKeepAFKWork(context: Context) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()

        // 15 minutes is the smallest interval WorkManager allows for periodic work. The worker
        // therefore runs at most about once per window, and only while both constraints hold.
        val workRequest = PeriodicWorkRequestBuilder<KeepAFKWorker>(
            15, TimeUnit.MINUTES
        ).setConstraints(constraints).build()

        // UPDATE applies the new request to an existing job with this name instead of enqueuing a
        // second one, so repeated schedule calls add no duplicates.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                AFK_WORK_NAME,
                ExistingPeriodicWorkPolicy.UPDATE,
                workRequest
            )
    }

    fun scheduleKeepAliveWork(context: Context) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()

        // Same request shape as the other three; only the worker class and the unique name differ.
        val workRequest = PeriodicWorkRequestBuilder<KeepAliveWorker>(
            15, TimeUnit.MINUTES
        ).setConstraints(constraints).build()

        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                HEARTBEAT_WORK_NAME,
                ExistingPeriodicWorkPolicy.UPDATE,
                workRequest
            )
    }

    fun scheduleKeepGamingWork(context: Context) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()

        val workRequest = PeriodicWorkRequestBuilder<KeepGamingWorker>(
            15, TimeUnit.MINUTES
        ).setConstraints(constraints).build()

        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                GAMING_WORK_NAME,
                ExistingPeriodicWorkPolicy.UPDATE,
                workRequest
            )
    }

    fun scheduleKeepQueueWork(context: Context) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()

        val workRequest = PeriodicWorkRequestBuilder<KeepQueueWorker>(
            15, TimeUnit.MINUTES
        ).setConstraints(constraints).build()

        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                QUEUE_WORK_NAME,
                ExistingPeriodicWorkPolicy.UPDATE,
                workRequest
            )
    }

    fun stopAFKWork(context: Context) {
        // WorkManager.getInstance throws if WorkManager is not initialised. Any exception is
        // swallowed, so stopping never fails for the caller, and cancelling a name with no work
        // does nothing.
        try {
            WorkManager.getInstance(context).cancelUniqueWork(AFK_WORK_NAME)
        } catch (e: Exception) {
        }
    }

    fun stopGamingWork(context: Context) {
        try {
            WorkManager.getInstance(context).cancelUniqueWork(GAMING_WORK_NAME)
        } catch (e: Exception) {
        }
    }

    fun stopHeartbeat(context: Context) {
        try {
            WorkManager.getInstance(context).cancelUniqueWork(HEARTBEAT_WORK_NAME)
        } catch (e: Exception) {
        }
    }

    fun stopQueueWork(context: Context) {
        try {
            WorkManager.getInstance(context).cancelUniqueWork(QUEUE_WORK_NAME)
        } catch (e: Exception) {
        }
    }
}
