/*
 * Holder that exposes one PurchaseRepository instance as a public property.
 */
package ru.rustore.sdk.pay.internal

internal class PurchaseRepositoryHolder(
    val repository: PurchaseRepository,
)
