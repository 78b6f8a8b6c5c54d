/*
 * Wraps one ConstantValue as a function that returns it on every call.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.ConstantValue

internal class ConstantProvider(private val value: ConstantValue) : () -> ConstantValue {
    override fun invoke() = value
}
