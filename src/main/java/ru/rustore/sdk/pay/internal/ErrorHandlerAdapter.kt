/*
 * Wraps an error-handling lambda as a Function1 that passes each Throwable straight to it.
 */
package ru.rustore.sdk.pay.internal

internal class ErrorHandlerAdapter(
    private val handler: (Throwable) -> Unit,
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        handler.invoke(e)
    }
}
