/*
 * Bridges an AIDL install identifier service to plain Kotlin callbacks. Once bound, it requests
 * the identifier for packageName and forwards either the service's string or a mapped error code.
 */
package ru.rustore.sdk.install.identifier.internal.data

import aidl.IInstallIdentifierCallback
import aidl.IInstallIdentifierService
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import ru.rustore.sdk.core.exception.RuStoreApplicationBannedException
import ru.rustore.sdk.core.exception.RuStoreException
import ru.rustore.sdk.core.exception.RuStoreUserBannedException
import ru.rustore.sdk.core.exception.RuStoreUserUnauthorizedException

internal class InstallIdentifierServiceConnection(
    private val packageName: String,
    private val onSuccess: (identifier: String) -> Unit,
    private val onError: (error: Throwable) -> Unit,
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // Any throw from asInterface or the remote call, such as a RemoteException, is routed to
        // onError instead of propagating out of onServiceConnected.
        try {
            (IInstallIdentifierService.Stub
                .asInterface(binder)
                .getInstallIdentifier(packageName, object : IInstallIdentifierCallback.Stub() {

                    override fun onError(errorCode: Int) {
                        this@InstallIdentifierServiceConnection.onError(errorCode.mapError())
                    }

                    override fun onSuccess(data: String) {
                        this@InstallIdentifierServiceConnection.onSuccess(data)
                    }
                }))
        } catch (e: Throwable) {
            onError(e)
        }
    }

    /**
     * A lost connection is reported through the same onError path as a service error.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        onError(RuntimeException("onServiceDisconnected"))
    }

    /**
     * Codes 1001, 1004 and 1005 map to the user-unauthorized, user-banned and application-banned
     * exceptions. Any other code, for example 42, becomes a RuStoreException with the message
     * "Error code is 42".
     */
    private fun Int.mapError(): Exception = when (this) {
        1001 -> RuStoreUserUnauthorizedException()
        1004 -> RuStoreUserBannedException()
        1005 -> RuStoreApplicationBannedException()
        else -> RuStoreException("Error code is $this")
    }
}
