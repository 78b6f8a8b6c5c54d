/*
 * Picks the first key whose id equals keyId. An empty list or a list with no match throws
 * IllegalStateException through error.
 */
package ru.rustore.sdk.pay.internal

import payment.SignatureKey

class SignatureKeyFinder(
    val keyId: String
) : (List<SignatureKey>) -> SignatureKey {
    override operator fun invoke(keys: List<SignatureKey>) = keys.find {
        it.id == keyId
    } ?: error("Invalid signature. Not found key by id:$keyId")
}
