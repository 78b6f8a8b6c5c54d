/*
 * Sends the given request type to the fixed endpoint through the gateway's client and returns the
 * string the client gives back.
 */
package ru.rustore.sdk.pay.internal

internal class RequestTypeMapper(val gateway: ApiGateway, val endpoint: String) : (PurchaseRequest.RequestType) -> String {
    override fun invoke(requestType: PurchaseRequest.RequestType): String {
        return gateway.client.send(endpoint, requestType)
    }
}
