/*
 * Either no payment method, or a method paired with a selected flag.
 */
package ru.rustore.sdk.pay.internal

internal sealed interface MethodSelection {
    object NoSelection : MethodSelection
    data class MethodWithSelection(val method: PaymentMethod, val selected: Boolean) : MethodSelection
}
