package task

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs work on the main thread, now or after a delay, and work on a background thread.
 * Reached as DelayedTaskRunner.INSTANCE / .instance, or through the companion directly.
 */
class DelayedTaskRunner private constructor() {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        mainHandler.post(task)
    }

    fun postDelayed(task: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(task, delayMillis)
    }

    fun runDelayed(task: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(task, delayMillis)
    }

    fun removeCallbacks(task: Runnable) {
        mainHandler.removeCallbacks(task)
    }

    /** Runs the task on the background thread. */
    fun execute(task: Runnable) {
        background.execute(task)
    }

    /** Runs [background] on the background thread, then [onMain] on the main thread. */
    fun execute(background: Runnable, onMain: Runnable) {
        execute(Runnable {
            background.run()
            mainHandler.post(onMain)
        })
    }

    companion object {
        private val background: ExecutorService = Executors.newSingleThreadExecutor { r ->
            Thread(r, "DelayedTaskRunner").apply { isDaemon = true }
        }

        @JvmField
        val INSTANCE = DelayedTaskRunner()

        @JvmField
        val instance = INSTANCE

        fun post(task: Runnable) = INSTANCE.post(task)

        fun postDelayed(task: Runnable, delayMillis: Long) = INSTANCE.postDelayed(task, delayMillis)

        fun runDelayed(task: Runnable, delayMillis: Long) = INSTANCE.runDelayed(task, delayMillis)

        fun removeCallbacks(task: Runnable) = INSTANCE.removeCallbacks(task)

        fun execute(task: Runnable) = INSTANCE.execute(task)

        fun execute(background: Runnable, onMain: Runnable) = INSTANCE.execute(background, onMain)
    }
}
