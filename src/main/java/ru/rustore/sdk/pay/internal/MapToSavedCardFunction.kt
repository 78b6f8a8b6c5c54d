/*
 * Turns a PaymentDto into a PaymentSession, using the wrapped PurchaseMapperLogger for its crash
 * reporter and purchase type mapper. It wraps the purchase and invoice ids, checks the payment
 * URL, and maps the purchase type before building the session.
 */
package ru.rustore.sdk.pay.internal

import kotlin.jvm.internal.FunctionReferenceImpl
import app.payment2.PaymentDto
import ru.rustore.sdk.pay.internal.PaymentSession
import app.payment2.PurchaseMapperLogger
import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.PurchaseType
import ru.rustore.sdk.pay.model.RuStorePaymentException
import ru.rustore.sdk.pay.model.Url

class MapToSavedCardFunction(receiver: PurchaseMapperLogger) : FunctionReferenceImpl(
    1,
    receiver,
    PurchaseMapperLogger::class.java,
    "mapToPaymentWithSavedCard",
    "mapToPaymentWithSavedCard(Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;)Lru/rustore/sdk/pay/internal/payment/domain/Payment\$SavedCard;",
    0
), (PaymentDto) -> PaymentSession {
    override fun invoke(p0: PaymentDto): PaymentSession {
        val mapper = receiver as PurchaseMapperLogger
        val purchaseId = PurchaseId(p0.purchaseId)
        val invoiceId = InvoiceId(p0.invoiceId)

        val paymentUrlRaw = p0.paymentUrl

        // Only a present but blank URL fails: "  " gives isBlank true and throws, while null makes
        // the check fall back to false and passes.
        if (paymentUrlRaw?.isBlank() ?: false) {
            val exception = RuStorePaymentException.RuStorePaymentCommonException(
                "The payment URL for saved card is invalid"
            )
            mapper.crashReporter.tracer.i(exception)
            throw exception
        }

        // A null URL stays null in the session rather than failing.
        val paymentUrl: Url? = p0.paymentUrl?.let(::Url)
        val purchaseType: PurchaseType = mapper.purchaseTypeMapper.map(p0.purchaseType)

        return PaymentSession(paymentUrl, purchaseId, invoiceId, purchaseType)
    }
}
