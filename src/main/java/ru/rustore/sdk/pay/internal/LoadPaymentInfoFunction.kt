/*
 * Produces the payment-info source from an optional session request. A non-null request is wrapped
 * in ConstantProvider2 and used as is. When the request is null, a chain is built around the HTTP
 * client of the session holder's client.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.a_2
import ru.rustore.sdk.reactive.single.j_2
import ru.rustore.sdk.reactive.single.o_2
import ru.rustore.sdk.reactive.single.v_2

internal class LoadPaymentInfoFunction(
    private val sessionManager: SessionHolder
) : (PaymentSession.Request?) -> Any {
    override fun invoke(fromSession: PaymentSession.Request?): Any {
        return if (fromSession != null) {
            a_2.a.b(ConstantProvider2(fromSession))
        } else {
            val client = sessionManager.client
            val httpClient = client.httpClient
            // Stages nest from the inside out: HttpRequestCall with Dispatchers.a.c(), then
            // PairToRequestMapper, then DeserializeFunction, and last SessionStoreFunction, so the
            // storing stage sees deserialized output.
            o_2.a(
                o_2.a(
                    j_2.a(
                        v_2.a(a_2.a.b(HttpRequestCall(httpClient)), Dispatchers.a.c()),
                        PairToRequestMapper(httpClient)
                    ),
                    DeserializeFunction(client)
                ),
                SessionStoreFunction(sessionManager)
            )
        }
    }
}
