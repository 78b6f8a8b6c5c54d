/*
 * Wraps the presenter's purchase error handler as a plain function value.
 */
package ru.rustore.sdk.pay.internal

internal class HandleProductPurchaseErrorReference(
    private val presenter: PaySheetPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.handleProductPurchaseError(throwable)
    }
}
