package app.subject

import backpressure.BackpressureStrategy
import ru.rustore.sdk.reactive.observable.a_2

/**
 * Holds and emits a mutable state value, notifying subscribers on changes.
 */
class ValueSubject(value: Any?) : ValueSource {

    private val lock = Any()

    @Volatile
    private var value: Any? = value

    /**
     * Capacity 1 keeps only the latest value, so a new subscriber first receives the current
     * state.
     */
    private val subject = BufferedSubject(capacity = 1)

    init {
        // Seeds the buffer, so subscribers get the constructor value even if no setter is ever
        // called.
        subject.emit(value)
    }

    /**
     * @return Observable stream of state updates.
     */
    override fun observe(backpressureStrategy: BackpressureStrategy): a_2 {
        return subject.observe(backpressureStrategy)
    }

    /**
     * Sets new value and emits update if changed.
     * @param value updated state.
     */
    fun setValue(value: Any?) = setValueIfChanged(value)

    /**
     * @return current state.
     */
    fun getValue(): Any? {
        return value
    }

    /**
     * Updates state and emits event if changed (same as setValue).
     * @param value new state.
     */
    fun updateValue(value: Any?) = setValueIfChanged(value)

    /**
     * Sets the value only if it's different from the current one.
     * Emits update if changed
     * @param newValue The new value to set.
     */
    fun setValueIfChanged(newValue: Any?) {
        synchronized(lock) {
            // Compared with equals, so an equal value emits nothing; the lock keeps the compare,
            // store and emit steps together across threads.
            if (newValue != value) {
                value = newValue
                subject.emit(newValue)
            }
        }
    }
}
