// Plain stand-ins: SDK types that the kept fragments name only as types.
package payment

interface CachedPaymentDataCleaner
object CloseNavigationEvent : NavigationEvent
interface ConfigDeserializer
interface NavigationEvent
interface ProductPurchaseStatusMapper
interface PurchaseResultObserver
interface ResponseDeserializer
interface AnalyticsSender
interface BindingRepository
interface DiscountApplied
interface DiscountLockedError
interface DiscountNotApplied
interface DiscountState
interface ErrorInfo
interface InvoiceInteractor
interface PaymentMethodItem
interface PaymentRepository
interface PaymentResultSender
interface PriceInfoUi
interface PurchaseEventRepository
interface PurchaseInteractor
interface SignatureKey {
    val id: String
}
interface UpdateDiscountSelectionUseCase
