/*
 * Sends an error to the presenter, choosing the handler from the presenter's current purchase
 * content state.
 */
package ru.rustore.sdk.pay.internal

internal class ErrorRouter(
    private val presenter: PaySheetPresenter,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.run {
            // Application content goes to showError and product content to handleError; any other
            // state drops the error without reporting it.
            when (state.current()) {
                is PurchaseContent.ApplicationPurchaseContent -> {
                    showError(error)
                }
                is PurchaseContent.ProductPurchaseContent -> {
                    handleError(error)
                }
                else -> Unit
            }
        }
    }
}
