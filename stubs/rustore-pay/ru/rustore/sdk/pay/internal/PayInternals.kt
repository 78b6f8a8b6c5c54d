// Plain stand-ins: RuStore Pay SDK internals that the kept pay-sheet fragments call.
package ru.rustore.sdk.pay.internal

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import ru.rustore.sdk.pay.model.PurchaseId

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
