package app.subject

import backpressure.BackpressureStrategy

/**
 * Wraps a ValueSource, providing read-only observable access.
 */
class ReadOnlyValueSubject(private val stateSubject: ValueSource) : ValueSource {
    /**
     * Only observe is passed through, so holders of this wrapper cannot set the value.
     */
    override fun observe(backpressureStrategy: BackpressureStrategy) = stateSubject.observe(backpressureStrategy)
}
