/*
 * Builds the Single that loads payment state: a true flag requests a fresh session, otherwise a
 * known active payment is wrapped directly, or payment info is fetched and then loaded.
 */
package ru.rustore.sdk.pay.internal

import java.util.concurrent.TimeUnit
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.flatMap
import ru.rustore.sdk.reactive.single.map
import ru.rustore.sdk.reactive.single.mapError
import ru.rustore.sdk.reactive.single.observeOn
import ru.rustore.sdk.reactive.single.timeout

class PaymentStateLoader(private val sessionHolder: SessionHolder) : Function1<Boolean, Single<*>> {
    override fun invoke(p1: Boolean): Single<*> {
        val activePayment = sessionHolder.activePaymentHolder.reference.get()

        if (p1) {
            val config = sessionHolder.config
            // The session request times out after 30000 ms; errors are mapped with the config's
            // error logger, results are observed on the main thread, then SessionReset maps any
            // error reaching the end.
            return Single.create(SessionRequestSource(config.context, false))
                .timeout(30000L, TimeUnit.MILLISECONDS)
                .map(SessionResponseMapper)
                .mapError(SessionErrorMapper(config.errorLogger))
                .observeOn(Dispatchers.MainThread)
                .mapError(SessionReset)
        }
        // A payment that is already known is returned without loading it again
        if (activePayment != null) {
            return Single.fromCallable(SessionBinder(activePayment))
        }
        return Single.fromCallable(PaymentInfoFetcher(sessionHolder))
            .flatMap(LoadPaymentInfoFunction(sessionHolder))
    }
}
