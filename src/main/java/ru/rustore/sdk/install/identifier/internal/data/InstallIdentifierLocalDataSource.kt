/*
 * Keeps the install identifier as a single string in SharedPreferences under one fixed key.
 */
package ru.rustore.sdk.install.identifier.internal.data

import android.content.SharedPreferences
import androidx.core.content.edit

internal class InstallIdentifierLocalDataSource(
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Returns null until a value has been saved.
     */
    fun getIdentifierValue(): String? {
        return sharedPreferences.getString(INSTALL_IDENTIFIER_VALUE_KEY, null)
    }

    fun saveIdentifierValue(identifierValue: String) {
        // The default edit call applies asynchronously, but the new value is visible to reads
        // right away.
        sharedPreferences.edit {
            putString(INSTALL_IDENTIFIER_VALUE_KEY, identifierValue)
        }
    }

    internal companion object {

        const val INSTALL_IDENTIFIER_VALUE_KEY = "INSTALL_IDENTIFIER_VALUE_KEY"
    }
}
