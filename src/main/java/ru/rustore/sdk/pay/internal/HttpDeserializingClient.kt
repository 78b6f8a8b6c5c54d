/*
 * Pairs a PurchaseApi client with a LoggerHolder that is passed in as the deserializer.
 */
package ru.rustore.sdk.pay.internal

internal class HttpDeserializingClient(val httpClient: PurchaseApi, val deserializer: LoggerHolder) {
}
