/*
 * Holds a request factory as a private field and declares nothing else.
 */
package ru.rustore.sdk.pay.internal

internal class RequestFactoryHolder3(
    private val requestFactory: RequestFactory
)
