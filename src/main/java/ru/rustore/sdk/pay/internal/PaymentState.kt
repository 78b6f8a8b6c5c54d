/*
 * Closed set of payment states. PaymentError, SaveCardState and ValidationError carry data, and
 * the other seven are singleton objects, so a when over this type can be exhaustive.
 */
package ru.rustore.sdk.pay.internal

sealed interface PaymentState {

    object Idle : PaymentState

    object Loading : PaymentState

    object Cancelled : PaymentState

    data class PaymentError(
        val code: String,
        val description: String
    ) : PaymentState

    object Completed : PaymentState

    data class SaveCardState(
        val enabled: Boolean
    ) : PaymentState

    object Unauthorized : PaymentState

    object Dismissed : PaymentState

    object Retry : PaymentState

    data class ValidationError(val cause: ValidationCause) : PaymentState
}
