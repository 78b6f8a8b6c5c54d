/*
 * Holds a continuation's resume result with optional cancellation handlers. d passes each non-null
 * handler and the cause to the dispatcher, and c is true once cancelCause is set.
 */
package kotlinx.coroutines

internal data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: l? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    fun d(dispatcher: o_2, cause: Throwable) {
        cancelHandler?.let { dispatcher.k(it, cause) }
        onCancellation?.let { dispatcher.l(it, cause) }
    }

    fun c(): Boolean = cancelCause != null
}
