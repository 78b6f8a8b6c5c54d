/*
 * Adapts an ErrorHandler to a (Throwable) -> Unit function by forwarding each throwable to
 * onError.
 */
package ru.rustore.sdk.pay.internal

/**
 * Passes [Throwable] to handler.
 */
internal class ThrowableHandlerLambda(private val handler: ErrorHandler) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        handler.onError(throwable)
    }
}
