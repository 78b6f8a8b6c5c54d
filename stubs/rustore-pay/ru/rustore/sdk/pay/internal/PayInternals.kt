// Plain stand-ins: RuStore Pay SDK internals that the kept pay-sheet fragments call.
package ru.rustore.sdk.pay.internal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.Url

enum class CouponSegment { FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH, NINETH }

enum class LockReason

interface PaymentScreen {
    fun configureTransaction(transaction: FragmentTransaction)
    fun prepareTransaction(transaction: FragmentTransaction)
}

interface OfferScreen {
    fun handleApplicationPurchaseError(throwable: Throwable)
}

interface ErrorHandler {
    fun handleError(error: Throwable)
    fun onError(throwable: Throwable)
}

interface RequestFactory {
    fun create(request: Any?, session: Any?): Any
}

interface AnalyticsProductType {
    val value: String
}

interface ApplicationInfo

class PurchaseViewModel(val purchaseId: PurchaseId) : ViewModel()

class PaySheetPresenter2(val purchaseId: PurchaseId) : ViewModel()

sealed interface PaymentMethod {
    object SberPay : PaymentMethod
    object SbpPaymentMethod : PaymentMethod
    object NewCardPaymentMethod : PaymentMethod
    data class Method(val bindingId: String, val bankLogoUrl: Url, val bankInfo: BankInfo) : PaymentMethod
    interface PaymentMethodRequest
}

data class BankInfo(val title: String)

fun interface PaymentMethodClickListener {
    operator fun invoke(method: PaymentMethod)
}

sealed class PurchaseRequest {
    data class Cancellation(val path: String, val query: Map<String, String>, val body: String?) : PurchaseRequest()
    data class Bank(val path: String, val params: Map<String, String>) : PurchaseRequest()
}

sealed class ApiRequest {
    data class Request(val path: String, val query: Map<String, String>, val body: String?) : ApiRequest()
}

fun interface PurchaseStatusConverter {
    fun convert(status: ru.rustore.sdk.pay.model.PurchaseStatus): PurchaseStatusEntity
}

class PaymentFragment : Fragment()

class ContentFragment : Fragment()

class PaymentResultFragment : Fragment()

sealed interface PaymentSession {
    interface Active : PaymentSession
}

interface ProductPurchase

interface PaymentResult : java.io.Serializable
