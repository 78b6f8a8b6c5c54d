/*
 * Wraps payment extras with the payment method and a flag that is true only while the presenter's
 * current session is Active or Pending.
 */
package ru.rustore.sdk.pay.internal

import paycore.PaymentExtras

class PaymentExtrasMapper(
    private val paymentSource: PaySheetPresenter,
    private val extrasProvider: PaymentMethodDto,
) : (PaymentExtras) -> PaySheetPresenter.Extras {

    override operator fun invoke(paymentExtras: PaymentExtras) = paymentSource.run {
        // The session is read on every call, not at construction.
        state.stateLazy.value.session.sessionRef.current.run {
            get() is PaymentSession.Active || get() is PaymentSession.Pending
        }.let { available -> PaySheetPresenter.Extras(paymentExtras, extrasProvider, available) }
    }
}
