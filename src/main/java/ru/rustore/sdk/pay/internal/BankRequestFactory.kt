/*
 * Supplies a fresh bank purchase request with a fixed path and no parameters.
 */
package ru.rustore.sdk.pay.internal

internal val BankRequestFactory : () -> PurchaseRequest.Bank = {
        PurchaseRequest.Bank(
            path = "api/v1/bank",
            params = emptyMap()
        )
    }
