/*
 * Shows each ErrorInfo it is invoked with on the owning presenter's errorView.
 */
package ru.rustore.sdk.pay.internal

import payment.ErrorInfo

class PaymentErrorForwardLambda(
    val owner: PaySheetPresenter
) : (ErrorInfo) -> Unit {
    override operator fun invoke(error: ErrorInfo) {
        owner.errorView.show(error)
    }
}
