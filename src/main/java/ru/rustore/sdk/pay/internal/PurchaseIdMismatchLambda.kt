/*
 * Compares a confirmed purchase id with the expected one, and reports and then throws a
 * RuStorePaymentCommonException when they differ.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.RepositoryLoggerHolder
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.RuStorePaymentException

internal class PurchaseIdMismatchLambda(
    private val externalPurchaseId: PurchaseId,
    private val loggerHolder: RepositoryLoggerHolder,
) : (PurchaseId) -> Unit {
    override fun invoke(confirmedPurchaseId: PurchaseId) {
        if (confirmedPurchaseId != externalPurchaseId) {
            val exception = RuStorePaymentException.RuStorePaymentCommonException("Mismatched purchase id on purchase confirmation")
            // The report happens before the throw, so the crash logger gets it even when a caller
            // catches the exception.
            loggerHolder.crashLogger.tracer.report(exception)
            throw exception
        }
    }
}
