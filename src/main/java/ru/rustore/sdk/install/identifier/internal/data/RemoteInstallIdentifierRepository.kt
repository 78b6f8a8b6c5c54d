/*
 * Fetches installation data from a remote data source and parses it into InstallationInfo. A body
 * that fails to parse becomes a null value rather than an error.
 */
package ru.rustore.sdk.install.identifier.internal.data

import ru.rustore.sdk.install.identifier.internal.domain.InstallationInfo
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.doOnError
import ru.rustore.sdk.reactive.single.map

internal class RemoteInstallIdentifierRepository(
    private val dataSource: RemoteInstallIdentifierDataSource,
    private val mapper: InstallIdentifierJsonMapper
) {

    fun get(): Single<InstallationInfo?> = dataSource
        .fetchData()
        .doOnError { }
        .map { mapper.fromJson(it) }
}
