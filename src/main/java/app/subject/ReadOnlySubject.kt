package app.subject

import backpressure.BackpressureStrategy

/**
 * Wraps a Subject, providing read-only observable access.
 * Prevents external code from emitting data via this instance.
 */
class ReadOnlySubject(private val subject: Subject) : Subject {

    /**
     * Only observe is delegated, so holders of this wrapper cannot emit into the subject.
     */
    override fun observe(backpressureStrategy: BackpressureStrategy) = subject.observe(backpressureStrategy)
}
