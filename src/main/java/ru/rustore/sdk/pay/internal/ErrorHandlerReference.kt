/*
 * Adapts SbpBindingViewModel.handleError to a (Throwable) -> Unit function value.
 */
package ru.rustore.sdk.pay.internal

class ErrorHandlerReference(
    private val receiver: SbpBindingViewModel
) : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) = receiver.handleError(e)
}
