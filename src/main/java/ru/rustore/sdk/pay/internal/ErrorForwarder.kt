/*
 * Passes each throwable unchanged to the wrapped callback, returning its result.
 */
package ru.rustore.sdk.pay.internal

internal class ErrorForwarder(
    private val callback: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = callback(throwable)
}
