/*
 * Groups the purchase, product, intent and user interactors, and shares a single client through
 * getInstance.
 */
package billing

import ru.rustore.sdk.pay.internal.jl
import ru.rustore.sdk.pay.model.RuStorePaymentException

class PayClient(
    val purchaseInteractor: PurchaseInteractor,
    val productInteractor: ProductInteractor,
    val intentInteractor: IntentInteractor,
    private val userInteractor: UserInteractor,
) {

    companion object {

        fun getInstance(): PayClient {
            // Throws RuStorePayClientNotCreated while jl.G3 is null; otherwise z3.value is cast to
            // PayClient.
            val container = jl.G3
                ?: throw RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it")
            return container.z3.value as PayClient
        }

    }

}
