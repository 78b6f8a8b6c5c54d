/*
 * Holds a request factory and an installation id provider, declaring no behaviour itself.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.InstallationIdProvider

internal class InstallationRequestBuilder(
    private val requestFactory: RequestFactory,
    private val installationIdProvider: InstallationIdProvider
)
