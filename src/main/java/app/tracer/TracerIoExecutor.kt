/*
 * Holds the executor for tracer I/O work, either the one supplied or a cached thread pool whose
 * threads are named after the library package. Idle threads in that pool are reused, and new ones
 * are numbered from a counter owned by that pool.
 */
package app.tracer

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import ru.ok.tracer.lite.TracerLite

class TracerIoExecutor(
    executor: Executor?,
    libraryPackageName: String
) {

    /**
     * A non-null executor is used as given, so it also sets the thread names and the lifetime of
     * its threads.
     */
    val executor: Executor = executor ?: DEFAULT_FACTORY.createCachedExecutor(libraryPackageName)

    companion object DEFAULT_FACTORY {
        private fun createCachedExecutor(libraryPackageName: String): Executor {
            val threadCounter = AtomicInteger()
            return Executors.newCachedThreadPool { runnable ->
                newIoThread(threadCounter, libraryPackageName, runnable)
            }
        }

        fun fromTracer(tracer: TracerLite): TracerIoExecutor {
            return tracer.d()
        }


        private fun newIoThread(
            threadCounter: AtomicInteger,
            libraryPackageName: String,
            runnable: Runnable
        ): Thread {
            // Numbering starts at 0 for each pool; for package "lib" the first two threads are
            // "tracer-io-lib-0" and "tracer-io-lib-1".
            val threadNumber = threadCounter.getAndIncrement()
            return Thread(runnable, "tracer-io-$libraryPackageName-$threadNumber")
        }
    }
}
