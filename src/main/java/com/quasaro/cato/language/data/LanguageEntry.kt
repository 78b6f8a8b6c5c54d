/*
 * Room entity for the language_entries table, one row per language record; every column is a
 * non-null String.
 */
package com.quasaro.cato.language.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "language_entries")
data class LanguageEntry(
    @PrimaryKey
    var langKey: String = "",
    var name: String = "",
    var describe: String = "",
    var richDescribe: String = "",
    var updateAt: String = "",
    var lang: String = ""
)
