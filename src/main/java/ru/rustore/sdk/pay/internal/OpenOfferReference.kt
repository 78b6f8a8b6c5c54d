/*
 * Exposes the presenter's offer-opening action as a no-argument function.
 */
package ru.rustore.sdk.pay.internal

internal class OpenOfferReference(
    private val presenter: PaySheetPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.openOffer()
    }
}
