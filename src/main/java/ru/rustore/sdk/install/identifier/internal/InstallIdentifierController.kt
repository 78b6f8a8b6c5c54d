/*
 * Starts a background update of the install identifier as soon as the controller is constructed,
 * and serves reads of the installation id through a separate use case.
 */
package ru.rustore.sdk.install.identifier.internal

import identifier.InstallationId
import ru.rustore.sdk.install.identifier.internal.domain.GetInstallationIdUseCase
import ru.rustore.sdk.install.identifier.internal.domain.UpdateInstallIdentifierUseCase
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.doOnError
import ru.rustore.sdk.reactive.single.subscribe
import ru.rustore.sdk.reactive.single.subscribeOn

internal class InstallIdentifierController(
    updateInstallIdentifierUseCase: UpdateInstallIdentifierUseCase,
    private val getInstallationIdUseCase: GetInstallationIdUseCase,
) {

    init {
        subscribeUpdate(updateInstallIdentifierUseCase)
    }

    /**
     * The update is fire-and-forget on the io dispatcher. The empty error handlers let a failed
     * update end without reaching any caller.
     */
    private fun subscribeUpdate(updateInstallIdentifierUseCase: UpdateInstallIdentifierUseCase) {
        updateInstallIdentifierUseCase
            .invoke()
            .subscribeOn(Dispatchers.io)
            .doOnError { }
            .subscribe(onError = { })
    }

    fun getInstallationId(): InstallationId? = getInstallationIdUseCase.invoke()
}
