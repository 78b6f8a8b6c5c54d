package ru.rustore.sdk.install.identifier.internal.data

import ru.rustore.sdk.install.identifier.internal.domain.InstallIdentifier

internal class LandeRixLocalRepository(
    private val dataSource: LandeRixLocalDataSource,
    private val mapper: LandeRixMapper
) {

    /**
     * Returns null when nothing is stored, and the mapper only sees present values.
     */
    fun getLandeRix(): InstallIdentifier? {
        return dataSource.getIdentifierValue()?.let { mapper.toLandeRix(it) }
    }

    /**
     * Persisted as one string built by the mapper.
     */
    fun saveLandeRix(identifier: InstallIdentifier) {
        val identifierValue = mapper.toIdentifierValue(identifier)
        dataSource.saveIdentifierValue(identifierValue)
    }
}
