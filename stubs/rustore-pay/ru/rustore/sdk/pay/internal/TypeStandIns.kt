// Plain stand-ins: SDK types that the kept fragments name only as types.
package ru.rustore.sdk.pay.internal

interface BonusesSelectionState
interface CouponDto
fun interface ErrorCallback {
    operator fun invoke(error: Throwable)
}
interface HttpClient
interface NetworkHttpClient
interface NetworkPublicKeyDataSource
interface PlanInterval
interface PurchaseApi
interface ValidationCause
interface a2_2
interface c4_2
interface i1_2
interface j_2
interface ml
interface o0_2
interface qj
interface z2_2
interface ActivePurchaseStateRepository
interface Product
interface PurchaseStatusEntity
