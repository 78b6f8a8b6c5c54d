/*
 * Builds an availability pipeline from the owner's session resources and picks one of two chains
 * by forceRequest. The result is typed Any.
 */
package ru.rustore.sdk.pay.internal

import java.util.concurrent.TimeUnit

import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.a_2
import ru.rustore.sdk.reactive.single.j_2
import ru.rustore.sdk.reactive.single.n
import ru.rustore.sdk.reactive.single.o_2
import ru.rustore.sdk.reactive.single.v_2
import ru.rustore.sdk.reactive.single.w_2

class ObserveSbpAvailability(private val owner: SessionHolder) : (Boolean) -> Any {

    override operator fun invoke(forceRequest: Boolean) = when (forceRequest) {
        // With forceRequest true, an AvailabilityRequest built from the session context is passed
        // on with 30000 milliseconds (30 seconds). It then goes through AvailabilityMapper,
        // RemoteErrorHandler over the session store, and Dispatchers.a.c().
        true -> owner.run {
            v_2.a(
                o_2.a(
                    n.a(
                        w_2.b(
                            a_2.a.a(AvailabilityRequest(sessionContext.context, true)),
                            30000L,
                            TimeUnit.MILLISECONDS,
                            null,
                            4,
                            null,
                        ),
                        AvailabilityMapper,
                    ),
                    RemoteErrorHandler(sessionContext.sessionStore),
                ),
                Dispatchers.a.c(),
            )
        }

        // With forceRequest false, an SbpAvailabilityPoll over the owner's HTTP client is combined
        // with PairToRequestMapper and SbpAvailabilityFetcher, and finally with
        // ObserveSessionAvailability for the same owner.
        false -> owner.run {
            o_2.a(
                o_2.a(
                    j_2.a(
                        v_2.a(a_2.a.b(SbpAvailabilityPoll(deserializingClient.httpClient)), Dispatchers.a.c()),
                        PairToRequestMapper(deserializingClient.httpClient),
                    ),
                    SbpAvailabilityFetcher(deserializingClient),
                ),
                ObserveSessionAvailability(owner),
            )
        }
    }
}
