/*
 * Forwards each throwable it receives to the offer screen's application purchase error handling.
 */
package ru.rustore.sdk.pay.internal

internal class ApplicationPurchaseErrorHandler(
    private val offerScreen: OfferScreen
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        offerScreen.handleApplicationPurchaseError(throwable)
    }
}
