/*
 * Turns a finished payment into events and resets the shared payment state, reading everything
 * through the ServiceLocator singleton. handleResult maps each PaymentResult variant to a
 * PaymentEvent and then hands the raw result on. selectByPurchaseType routes on the active
 * purchase's type.
 */
package ru.rustore.sdk.pay.internal

import androidx.lifecycle.ViewModel

import ru.rustore.sdk.pay.model.RuStorePaymentException

internal class PaymentViewModel2 : ViewModel() {

    /**
     * The singleton is read when the view model is created, so creating it before the client is
     * initialized throws RuStorePayClientNotCreated.
     */
    private val serviceLocator: ServiceLocator = ServiceLocator.instance
        ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
            "To get an instance of the RuStorePayClient, you must first initialize it"
        )

    /**
     * Reads the active purchase's type and passes the primary or secondary component's purchase to
     * the matching callback; a null type throws IllegalStateException through error.
     */
    fun <T> selectByPurchaseType(
        whenRepository: (Any?) -> T,
        whenOther: (Any?) -> T
    ): T {
        return when (serviceLocator.activePurchase.value.repository.state.type) {
            is PurchaseType.Primary -> {
                whenRepository(serviceLocator.primaryPurchaseComponent.value.repository.state.purchase)
            }

            is PurchaseType.Secondary -> {
                whenOther(serviceLocator.secondaryPurchaseComponent.value.repository.state.purchase)
            }

            null -> {
                error("invalid active purchase type")
            }
        }
    }

    /**
     * Primary and Secondary results map the same way, for example Primary.Failure(p, i) becomes
     * Failed(p, i), while Cancelled keeps only the purchase id. The event goes first, then the
     * result, and only then are the session storage and the state cleared back to Idle.
     */
    fun handleResult(result: PaymentResult) {
        serviceLocator.paymentResultNotifier.value.eventNotifier.eventBus.subject.f(
            when (result) {
                is PaymentResult.Primary.Success -> {
                    val value = result.purchase
                    PaymentEvent.Completed(value.purchaseId, value.invoiceId)
                }

                is PaymentResult.Secondary.Success -> {
                    val value = result.purchase
                    PaymentEvent.Completed(value.purchaseId, value.invoiceId)
                }

                is PaymentResult.Primary.Failure -> {
                    PaymentEvent.Failed(result.purchaseId, result.invoiceId)
                }

                is PaymentResult.Secondary.Failure -> {
                    PaymentEvent.Failed(result.purchaseId, result.invoiceId)
                }

                is PaymentResult.Primary.Cancelled -> {
                    PaymentEvent.Cancelled(result.purchaseId, null)
                }

                is PaymentResult.Secondary.Cancelled -> {
                    PaymentEvent.Cancelled(result.purchaseId, null)
                }
            }
        )
        serviceLocator.paymentResultNotifier.value.resultNotifier.resultBus.subject.f(result)
        serviceLocator.purchaseSession.value.storage.current = null
        serviceLocator.paymentStateHolder.value.state = PaymentState.Idle
    }
}
