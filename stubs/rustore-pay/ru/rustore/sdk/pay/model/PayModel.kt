// Plain stand-in: the public model types of the RuStore Pay SDK that the kept pay-sheet fragments name.
package ru.rustore.sdk.pay.model

data class PurchaseId(val value: String)

data class InvoiceId(val value: String)

data class Url(val value: String)

data class Price(val value: Int)

interface PurchaseType

sealed class RuStorePaymentException(message: String? = null) : RuntimeException(message) {
    class RuStorePaymentCommonException(message: String?) : RuStorePaymentException(message)
    class RuStorePayClientNotCreated(message: String?) : RuStorePaymentException(message)
    class RuStorePayInvalidActivePurchase(message: String?) : RuStorePaymentException(message)
    class ApplicationSchemeWasNotProvided : RuStorePaymentException("Application scheme was not provided")
    class RuStorePaymentNetworkException(message: String?) : RuStorePaymentException(message)
}

interface ApplicationPurchaseStatus
