/*
 * Runs purchase status validation for one purchase inside an observable and converts failures into
 * emitter errors. The deadline is passed to the converter, which drives the emitter itself. This
 * function adds only error forwarding and a timeout error once validate returns.
 */
package ru.rustore.sdk.pay.internal

import android.os.SystemClock
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.RuStorePaymentException
import ru.rustore.sdk.reactive.observable.ObservableEmitter

internal class PurchaseStatusValidator(
    private val service: PurchaseStatusConverter,
    private val purchaseId: PurchaseId,
) : (ObservableEmitter) -> Unit {
    override fun invoke(emitter: ObservableEmitter) {
        // Timeout in milliseconds; for example, elapsedRealtime 5,000 gives a deadline of 65,000.
        val timeout = 60_000L

        SystemClock.elapsedRealtime()
            .plus(timeout)
            .let { deadline ->
                val error = runCatching {
                    service.validate(emitter, purchaseId, deadline)
                }.exceptionOrNull()

                // Errors are dropped if the subscriber has already disposed.
                if (error != null) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(error)
                    }
                } else if (!emitter.isDisposed()) {
                    // Validation ended without a terminal event before the deadline
                    emitter.onError(
                        RuStorePaymentException.RuStorePaymentCommonException(
                            "Purchase status validation timeout"
                        )
                    )
                }
            }
    }
}
