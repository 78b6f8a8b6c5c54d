/*
 * Starts loading one purchase when invoked with Unit. It first shows a loading state. It then
 * chains a request built from the purchase id, execution against the remote API and response
 * parsing. Success goes to the result handler and failure to the error handler. The resulting
 * subscription is registered with the view model.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.a_2
import ru.rustore.sdk.reactive.single.j_2
import ru.rustore.sdk.reactive.single.o_2
import ru.rustore.sdk.reactive.single.p_2
import ru.rustore.sdk.reactive.single.t_2
import ru.rustore.sdk.reactive.single.v_2

@Suppress("ClassName")
class ObservePurchaseLambda(
    private val host: PaymentViewModel,
    private val purchaseId: PurchaseId
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // Loading is emitted before the request is built, so the screen changes state even if the
        // chain fails at once.
        host.stateEmitter.emit(ScreenState.Loading)
        val remoteDataSource = host.purchaseInteractor.dependencies.dataSource.remoteDataSource
        // requests the purchase and hands the outcome to the result and error handlers
        val disposable = t_2.a(
            p_2.a(
                o_2.a(
                    j_2.a(
                        v_2.a(a_2.a.b(PurchaseRequestBuilder(purchaseId)), Dispatchers.a.c()),
                        RequestExecutor(remoteDataSource.api)
                    ),
                    PurchaseResponseParser
                ),
                Dispatchers.a.e()
            ),
            PurchaseResultHandler(host, purchaseId),
            PurchaseErrorHandler(host)
        )
        // Storing the disposable in the host's collection keeps the subscription reachable, so
        // whatever clears that collection can cancel it.
        host.disposables.add(disposable)
    }
}
