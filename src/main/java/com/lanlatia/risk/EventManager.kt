/*
 * Queues events and posts them in batches from a background coroutine loop that runs while the
 * process is in the foreground. start() registers a lifecycle observer, records an install, and
 * launches the loop. Each pass drains the queue, posts the batch, then waits intervalMillis. The
 * repeatJob field links starts and stops, so a start while a loop exists does nothing.
 */
package com.lanlatia.risk

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * [EventManager] orchestrates the posting of events stored in an [EventQueue]. It polls the queue at a
 * configurable interval.
 */
internal class EventManager @VisibleForTesting constructor(
    private val repository: EventQueue,
    private val apiService: ApiService,
    private val automaticEventProvider: InstallTracker,
    private val intervalMillis: Long,
    private val lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get(),
    private val repeatCount: Int = Integer.MAX_VALUE,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    private val scope = CoroutineScope(backgroundDispatcher)
    private var repeatJob: Job? = null

    private suspend fun postEvents() {
        val events = repository.drainEvents()
        if (events.isEmpty()) return
        try {
            apiService.post(events)
        } catch (e: Exception) {
            // If posting throws, the drained batch goes back into the queue and is retried on the
            // next pass.
            repository.addEvents(events)
        }
    }

    fun track(event: Event) {
        repository.addEvent(event)
    }

    /**
     * Start repeating jobs during onStart state, stop on onStop state. Track installs at every start.
     */
    fun start() {
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    startRepeatingJob()
                }

                override fun onStop(owner: LifecycleOwner) {
                    stopRepeatingJob()
                }
            }
        )
        automaticEventProvider.trackInstall()
        // The observer may already have started the loop when it was added; the null check in
        // startRepeatingJob stops a second one.
        startRepeatingJob()
    }

    private fun startRepeatingJob() {
        if (repeatJob != null) return
        repeatJob = scope.launch {
            // With the default Integer.MAX_VALUE passes, the loop runs until it is cancelled.
            repeat(repeatCount) {
                if (isActive) {
                    postEvents()
                    delay(intervalMillis)
                }
            }
        }
    }

    private fun stopRepeatingJob() {
        repeatJob?.cancel()
        // Clearing the field lets the next onStart launch a new loop.
        repeatJob = null
    }
}
