/*
 * Completes a purchase that returned an SBP binding. The current purchase state decides the path:
 * an unsupported type is reported and emitted as a failure, while the other states either send the
 * binding or save it. Afterwards the SBP binding method is emitted as the result, and the purchase
 * id is scheduled.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.PurchaseWithSbpBinding
import ru.rustore.sdk.pay.model.RuStorePaymentException

/**
 * Handles success purchase.
 */
class PurchaseWithSbpBindingHandler(
    private val host: SbpBindingViewModel
) : (PurchaseWithSbpBinding) -> Unit {
    override fun invoke(purchaseWithSbpBinding: PurchaseWithSbpBinding) {
        // The state is read once at invocation, so a later change to the store does not affect
        // this call.
        when (val purchaseState = host.purchaseStateStore.get()) {
            is EmptySerializers.Unsupported -> {
                val exception =
                    RuStorePaymentException.RuStorePaymentCommonException("Unsupported purchase type during purchase with sbp binding")
                host.crashReporter.sendCrashReport(exception)
                host.emitFailure(exception)
            }

            is EmptySerializers.SendBinding -> {
                host.bindingEventSender.send(purchaseWithSbpBinding.binding)
            }

            is EmptySerializers.StoreBinding -> {
                host.bindingStore.save(purchaseWithSbpBinding.binding)
            }
        }
        // These two steps run after whichever branch matched, with the result emitted before
        // scheduling.
        host.resultEmitter.emit(PaymentMethod2.SbpBinding)
        host.scheduler.schedule(purchaseWithSbpBinding.purchaseId)
    }
}
