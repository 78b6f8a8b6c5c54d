/*
 * Groups an InstallationRequestBuilder and a ResponseDeserializer into one object, with no
 * behavior of its own.
 */
package ru.rustore.sdk.pay.internal

import payment.ResponseDeserializer

internal class ApiExecutor(
    val httpClient: InstallationRequestBuilder,
    val deserializer: ResponseDeserializer,
)
