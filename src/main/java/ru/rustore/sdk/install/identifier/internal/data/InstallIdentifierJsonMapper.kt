/*
 * Parses a JSON string into an InstallationInfo, turning any parse or field failure into null.
 */
package ru.rustore.sdk.install.identifier.internal.data

import org.json.JSONObject
import ru.rustore.sdk.install.identifier.internal.domain.InstallationInfo
import ru.rustore.sdk.install.identifier.internal.domain.VersionCode

internal class InstallIdentifierJsonMapper {

    /**
     * runCatching covers a malformed string, a missing key and a wrongly typed value alike. For
     * example, {"installationId":"a","versionCode":3} lacks installationDate, so getLong throws
     * and the result is null.
     */
    fun fromJson(data: String): InstallationInfo? {
        return runCatching {
            val jsonObject = JSONObject(data)
            InstallationInfo(
                installationId = jsonObject.getString(INSTALLATION_ID_KEY),
                versionCode = VersionCode(jsonObject.getLong(VERSION_CODE_FIELD)),
                installationDate = jsonObject.getLong(INSTALLATION_DATE_FIELD)
            )
        }.getOrNull()
    }

    internal companion object {

        const val INSTALLATION_ID_KEY = "installationId"
        const val VERSION_CODE_FIELD = "versionCode"
        const val INSTALLATION_DATE_FIELD = "installationDate"
    }
}
