/*
 * Holder that exposes one RequestFactory instance as a public property.
 */
package ru.rustore.sdk.pay.internal

internal class RequestFactoryHolder2(
    val requestFactory: RequestFactory
)
