/*
 * Handles the response for paying with a new card. It records the purchase in the state store,
 * sends an event with the purchase type and emits WalletPayment as the chosen method. Only after
 * these steps does it open the returned payment URL.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.NewCardDto
import payment.toInternalProductType
import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.ProductType
import ru.rustore.sdk.pay.model.PurchaseId

class PurchaseWithNewCardHandler(
    val purchaseHost: PurchaseHost,
    val productType: ProductType,
    val invoiceId: InvoiceId,
    val purchaseId: PurchaseId
) : (NewCardDto) -> Unit {
    override operator fun invoke(purchaseWithNewCard: NewCardDto) {
        // The purchase type comes from the response, while the product type, invoice id and
        // purchase id come from this handler's fields. The product type is converted to its
        // internal form first.
        purchaseHost.purchaseStateStore.save(
            purchaseWithNewCard.purchaseType,
            productType.toInternalProductType(),
            invoiceId,
            purchaseId
        )
        purchaseHost.eventSender.send(purchaseWithNewCard.purchaseType)
        purchaseHost.resultEmitter.emit(PaymentMethod2.WalletPayment)
        purchaseHost.navigatorHolder.navigator.openUrl(purchaseWithNewCard.paymentUrl)
    }
}
