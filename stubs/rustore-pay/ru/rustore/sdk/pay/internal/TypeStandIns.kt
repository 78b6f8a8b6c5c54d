// Plain stand-ins: SDK types that the kept fragments name only as types.
package ru.rustore.sdk.pay.internal

interface BonusesSelectionState
interface CouponDto
fun interface ErrorCallback {
    operator fun invoke(error: Throwable)
}
interface GeneralAnalyticsParametersFactory
interface HttpClient
interface NetworkHttpClient
interface NetworkPublicKeyDataSource
interface Payment
interface PlanInterval
interface PurchaseApi
interface UserRepository
interface ValidationCause
interface a2_2
interface c4_2
interface i1_2
interface j1_2
interface j_2
interface ml
interface o0_2
interface qj
interface u
interface z2_2
interface ActivePaymentMethod
interface ActivePurchaseStateRepository
interface AnalyticsReporter
interface AvailabilityMapper
interface BindingId
interface BonusesState
interface DiscountClient
interface PaymentMethodsParams
interface PaymentSheetOwner
interface Product
interface Purchase
interface PurchaseResponseParser
interface PurchaseRouter
interface PurchaseStatusEntity
interface RetryTrigger
interface SessionReset
interface SessionResponseMapper
interface SubscriptionTariff
