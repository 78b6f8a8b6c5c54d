package app.subject

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.collections.ArrayDeque
import backpressure.BackpressureStrategy
import ru.rustore.sdk.reactive.backpressure.processor.BufferEmitProcessor
import ru.rustore.sdk.reactive.backpressure.processor.b_2
import ru.rustore.sdk.reactive.backpressure.processor.c_2
import ru.rustore.sdk.reactive.core.h
import ru.rustore.sdk.reactive.observable.a_2
import ru.rustore.sdk.reactive.observable.j_2

/**
 * Subject that stores emitted items in a limited-size buffer.
 * New subscribers receive emissions from their subscription point.
 * If buffer capacity > 0, new subscribers first receive the buffered items.
 */
class BufferedSubject(private val capacity: Int = 0, bufferSize: Int = 128) : Subject {

    private val lock = Any()
    private val buffer = ArrayDeque<Any?>()

    private val observers = CopyOnWriteArraySet<BufferEmitProcessor>()

    /**
     * Every emitted item passes through this single processor and is then handed to each observer
     * currently registered; errors and completion are not forwarded.
     */
    private val processor = b_2(object : j_2 {
        override fun a(h: h) {}

        override fun onNext(t: Any?) {
            // Buffering and hand-off share the lock taken at subscription, so a new subscriber
            // gets each item either from the replay or live, not both.
            synchronized(lock) {
                addToBuffer(t)
                observers.forEach { processor ->
                    processor.d(t)
                }
            }
            observers.forEach { processor ->
                processor.c()
            }
        }

        override fun onError(t: Throwable) {}

        override fun onComplete() {}
    }, bufferSize)

    /**
     * Returns an observable stream with the specified backpressure strategy.
     * Emissions begin at the subscription point.
     * Buffer capacity > 0 makes the buffered items be emitted to the subscriber first.
     * @param backpressureStrategy Backpressure strategy of the subscriber.
     * @return Observable sequence of items.
     */
    override fun observe(backpressureStrategy: BackpressureStrategy): a_2 = Observable2(backpressureStrategy)

    /**
     * Inner observable implementation handling subscriptions.
     */
    inner class Observable2(private val strategy: BackpressureStrategy) : a_2() {

        /**
         * Subscribes the downstream to this subject and its buffer (if enabled).
         * @param downstream Downstream observer.
         */
        override fun a(downstream: j_2) {
            val disposable = ProcessorDisposable()
            // The downstream gets its disposable before any item arrives, so it can cancel during
            // replay; setProcessor covers a dispose that lands before the processor exists.
            downstream.a(disposable)

            val emitProcessor = if (capacity == 0) {
                c_2.b(strategy, downstream)
                    .also(observers::add)
            } else {
                // Held under the same lock as addToBuffer, so the replayed copy cannot change
                // while it is taken and registration follows it directly.
                val bufferCopy = synchronized(lock) {
                    c_2.b(strategy, downstream)
                        .also { it.e(buffer.toList()) }
                        .also(observers::add)
                }
                bufferCopy
            }

            disposable.setProcessor(emitProcessor)
            emitProcessor.c()
        }

        /**
         * Disposable to manage emit processor cleanup and disposal.
         */
        inner class ProcessorDisposable : h {

            private val disposed = AtomicBoolean()

            private val processorRef = AtomicReference<BufferEmitProcessor>(null)

            /**
             * Assigns emit processor for this disposable
             * If disposed, immediately disposes and removes processor.
             */
            fun setProcessor(emitProcessor: BufferEmitProcessor) {
                // Only the first processor is stored; later calls leave it unchanged.
                processorRef.compareAndSet(null, emitProcessor)
                // Checked after storing, so a dispose that ran before the processor existed still
                // removes it here.
                if (disposed.get()) {
                    clearProcessor()
                }
            }

            /**
             * Dispose current processor; and remove from observer set.
             */
            fun clearProcessor() {
                // getAndSet(null) lets only one caller dispose and unregister a processor, even if
                // dispose and setProcessor race.
                processorRef.getAndSet(null)?.let { emitProcessor ->
                    emitProcessor.dispose()
                    observers.remove(emitProcessor)
                }
            }

            override fun dispose() {
                // Only the first dispose call clears the processor; repeats do nothing.
                if (disposed.compareAndSet(false, true)) {
                    clearProcessor()
                }
            }

            override fun isDisposed(): Boolean {
                return disposed.get()
            }
        }
    }

    /**
     * Emits item to all current observers and updates buffer.
     * @param t Item to emit.
     */
    fun emit(t: Any?) {
        // Buffered during fan-out, under the same lock that subscription holds.
        processor.d(t)
        processor.c()
    }

    /**
     * Adds item to the buffer if capacity > 0.
     * Maintains FIFO; removes oldest if full.
     */
    fun addToBuffer(t: Any?) {
        // With capacity 0 nothing is kept, and subscribers see only items emitted after they join.
        if (capacity == 0) return
        synchronized(lock) {
            // Drops the oldest item to keep at most capacity items; with capacity 2 holding [a,
            // b], adding c leaves [b, c].
            if (buffer.size >= capacity) {
                buffer.removeFirstOrNull()
            }
            buffer.addLast(t)
        }
    }
}
