/*
 * Models how a purchase attempt ended. Product and application purchases each have success,
 * failure and bank-app error variants. Every variant records whether sandbox mode was on. Product
 * variants also carry a nullable user, and product failure adds whether the purchase may be
 * restarted.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.User

/**
 * sandboxEnabled is only a constructor parameter here, not a property, so it is read from each
 * variant's own field.
 */
internal sealed class PurchaseResult(sandboxEnabled: Boolean) {

    data class ProductPurchaseSuccess(
        val productPurchase: ProductPurchase,
        val userUnauthorized: Boolean,
        val sandboxEnabled: Boolean,
        val user: User?
    ) : PurchaseResult(sandboxEnabled)

    data class ApplicationPurchaseSuccess(
        val applicationPurchase: ApplicationPurchase,
        val sandboxEnabled: Boolean
    ) : PurchaseResult(sandboxEnabled)

    data class ProductPurchaseFailure(
        val failureResult: PaymentResult.Product.ProductFailure,
        val restartPurchaseAvailable: Boolean,
        val sandboxEnabled: Boolean,
        val user: User?
    ) : PurchaseResult(sandboxEnabled)

    data class ApplicationPurchaseFailure(
        val failureResult: PaymentResult.Application.ApplicationFailure,
        val sandboxEnabled: Boolean
    ) : PurchaseResult(sandboxEnabled)

    /**
     * A product bank-app error keeps a product failure result along with the bank name; the
     * application variant keeps only the bank name.
     */
    data class ProductBankAppError(
        val sandboxEnabled: Boolean,
        val failureResult: PaymentResult.Product.ProductFailure,
        val bankName: String,
        val user: User?
    ) : PurchaseResult(sandboxEnabled)

    data class ApplicationBankAppError(
        val sandboxEnabled: Boolean,
        val bankName: String
    ) : PurchaseResult(sandboxEnabled)
}
