/*
 * Turns an ErrorHandler into a Throwable callback that forwards every error.
 */
package ru.rustore.sdk.pay.internal

internal class ErrorCallbackLambda(private val errorHandler: ErrorHandler) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        errorHandler.handleError(error)
    }
}
