/*
 * Asks a bound service for this app's install identifier and exposes the answer as a Single.
 * provide wraps a callback-based lookup that resolves services for a fixed intent action and binds
 * to the component picked from them. InstallIdentifierServiceConnection then delivers either the
 * string or an error, after which the connection is passed to removeServiceConnection.
 */
package ru.rustore.sdk.install.identifier.internal.data

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import ru.rustore.sdk.core.exception.RuStoreOutdatedException
import ru.rustore.sdk.core.util.newestSystemComponent
import ru.rustore.sdk.core.util.removeServiceConnection
import ru.rustore.sdk.reactive.single.Single

internal class InstallIdentifierProvider {

    /**
     * Throws during synchronous setup, such as RuStoreOutdatedException, go to emitter.error
     * instead of escaping create.
     */
    fun provide(context: Context): Single<String?> = Single.create { emitter ->
        try {
            retrieveInstallIdentifierInternal(context, context.packageName, {
                emitter.success(it)
            }, {
                emitter.error(it)
            })
        } catch (e: Throwable) {
            emitter.error(e)
        }
    }

    private fun retrieveInstallIdentifierInternal(
        context: Context,
        packageName: String,
        onSuccess: (provider: String) -> Unit,
        onError: (error: Throwable) -> Unit,
    ) {
        val intent = Intent(INSTALL_IDENTIFIER_PROVIDER_ACTION)
        val services = context.packageManager.queryIntentServices(intent, 0)
        // When no component is picked from the query results, the call fails with
        // RuStoreOutdatedException before any binding.
        val component = services.newestSystemComponent()
            ?: throw RuStoreOutdatedException()
        intent.component = component
        // Captured by the callbacks so the connection is released once a result arrives.
        var serviceConnection: ServiceConnection? = null
        serviceConnection = InstallIdentifierServiceConnection(
            packageName,
            {
                onSuccess(it)
                context.removeServiceConnection(serviceConnection)
            },
            {
                onError(it)
                context.removeServiceConnection(serviceConnection)
            }
        )
        // When bindService returns false, no connection callback follows. The connection is
        // therefore removed here and the error is reported at once.
        if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            context.removeServiceConnection(serviceConnection)
            onError(IllegalStateException("Unable to bind to the install identifier provider"))
        }
    }

    private companion object {

        const val INSTALL_IDENTIFIER_PROVIDER_ACTION =
            "ru.vk.store.provider.RuStoreLandeRixProvider"
    }
}
