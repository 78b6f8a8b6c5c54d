/*
 * Loads and stores InstallIdentifier values by converting them to and from the string held by
 * InstallIdentifierLocalDataSource, with InstallIdentifierMapper handling both directions.
 */
package ru.rustore.sdk.install.identifier.internal.data

import ru.rustore.sdk.install.identifier.internal.domain.InstallIdentifier

internal class InstallIdentifierLocalRepository(
    private val dataSource: InstallIdentifierLocalDataSource,
    private val mapper: InstallIdentifierMapper
) {

    fun getInstallIdentifier(): InstallIdentifier? {
        // A null from the data source short-circuits, so the mapper only ever sees a stored
        // string.
        return dataSource.getIdentifierValue()?.let { mapper.toInstallIdentifier(it) }
    }

    fun saveInstallIdentifier(identifier: InstallIdentifier) {
        val identifierValue = mapper.toIdentifierValue(identifier)
        dataSource.saveIdentifierValue(identifierValue)
    }
}
