/*
 * A function object that hands every Throwable it receives straight to the wrapped ErrorCallback.
 */
package ru.rustore.sdk.pay.internal

class ErrorHandlerLambda(
    val handler: ErrorCallback
) : (Throwable) -> Unit {
    override operator fun invoke(it: Throwable) {
        handler(it)
    }
}
