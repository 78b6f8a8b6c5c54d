/*
 * Passes the pair's first element and then its second to the owner's sender, and returns the
 * sender's string result.
 */
package ru.rustore.sdk.pay.internal

internal class StringRequestMapper(val owner: RequestOwner) : (Pair<String, PurchaseRequest.StringRequest>) -> String {
    override fun invoke(request: Pair<String, PurchaseRequest.StringRequest>): String {
        return owner.sender.send(request.first, request.second)
    }
}
