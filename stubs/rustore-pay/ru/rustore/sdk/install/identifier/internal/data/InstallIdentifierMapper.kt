// Stand-in for the RuStore install-id mapper contract between the identifier and its stored string.
package ru.rustore.sdk.install.identifier.internal.data

import ru.rustore.sdk.install.identifier.internal.domain.InstallIdentifier

interface InstallIdentifierMapper {
    fun toInstallIdentifier(value: String): InstallIdentifier?

    fun toIdentifierValue(identifier: InstallIdentifier): String
}
