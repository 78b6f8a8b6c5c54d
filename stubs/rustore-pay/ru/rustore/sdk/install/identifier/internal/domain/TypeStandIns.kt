// Plain stand-ins: SDK types that the kept fragments name only as types.
package ru.rustore.sdk.install.identifier.internal.domain

interface InstallIdentifier

data class VersionCode(val value: Long)

data class InstallationInfo(
    val installationId: String,
    val versionCode: VersionCode,
    val installationDate: Long,
)
