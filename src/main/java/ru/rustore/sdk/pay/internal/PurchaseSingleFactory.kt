/*
 * Wraps a payment request in a Single whose source is a PaymentRequestSource holding this factory
 * and the order details, and moves subscription to the io dispatcher.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.DeviceIdProvider
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.SdkTheme
import ru.rustore.sdk.pay.model.Url
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.subscribeOn

/**
 * The factory hands itself to the source, which lets the source reach requestFactory and
 * deviceIdProvider.
 */
internal class PurchaseSingleFactory(
    val requestFactory: RequestFactory,
    val deviceIdProvider: DeviceIdProvider,
) {

    /**
     * Only orderDescription and purchaseId are required; the source gets the arguments in a
     * different order, with theme last.
     */
    fun createPaymentSingle(
        productId: Url? = null,
        orderId: Url? = null,
        subscriptionId: Url? = null,
        quantity: String? = null,
        theme: SdkTheme? = null,
        orderDescription: String,
        purchaseId: PurchaseId,
    ) = Single.create(
        PaymentRequestSource(
            this,
            productId,
            orderId,
            subscriptionId,
            quantity,
            orderDescription,
            purchaseId,
            theme
        )
    ).subscribeOn(Dispatchers.io)
}
