// Plain stand-ins: SDK types that the kept fragments name only as types.
package payment

interface CachedPaymentDataCleaner
interface ConfigDeserializer
interface ProductPurchaseStatusMapper
interface PurchaseResultObserver
interface ResponseDeserializer
interface PaymentRepository
interface PurchaseEventRepository
interface SignatureKey {
    val id: String
}
