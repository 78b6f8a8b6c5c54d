/*
 * Wraps one RequestFactory in a holder class with no behaviour of its own.
 */
package ru.rustore.sdk.pay.internal

class RequestFactoryHolder(
    val requestFactory: RequestFactory
)
