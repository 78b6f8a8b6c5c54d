/*
 * Splits a base URL and request pair and executes the request through the repository's api,
 * returning its raw result.
 */
package ru.rustore.sdk.pay.internal

internal class PairToRequestMapper(
    private val requestRepository: RequestRepository
) : Function1<Pair<String, ApiRequest.Request>, Any> {
    override fun invoke(value: Pair<String, ApiRequest.Request>): Any {
        val (baseUrl, requestObj) = value
        return requestRepository.api.execute(baseUrl, requestObj)
    }
}
