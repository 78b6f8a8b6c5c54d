package ru.rustore.sdk.pay.internal

import purchase.PurchaseOwner

/**
 * The `when` below covers every PaymentEvent subtype, so a new event type must be added here
 * before this compiles.
 */
internal class PurchaseEventHandler(owner: PurchaseOwner) : (PaymentEvent) -> Unit {

    // The owner is never kept, so every purchase event below ends in a NullPointerException.
    override fun invoke(event: PaymentEvent) {
        when (event) {
            is PaymentEvent.Created -> throw NullPointerException()
            is PaymentEvent.PaymentStarted -> throw NullPointerException()
            is PaymentEvent.Completed -> throw NullPointerException()
            is PaymentEvent.Failed -> throw NullPointerException()
            is PaymentEvent.Cancelled -> throw NullPointerException()
        }
    }
}
