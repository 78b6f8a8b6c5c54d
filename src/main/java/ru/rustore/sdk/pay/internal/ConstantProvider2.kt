/*
 * Wraps a fixed value as a function that returns it on every call.
 */
package ru.rustore.sdk.pay.internal

internal class ConstantProvider2<T>(private val value: T) : () -> T {

    override fun invoke(): T {
        return value
    }
}
