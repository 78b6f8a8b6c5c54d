/*
 * Adds a JSONObject helper that reads a string key as nullable. Java callers reach it through
 * JsonOptionalStrings.
 */
@file:JvmName("JsonOptionalStrings")

package app.payment2

import org.json.JSONObject

/**
 * Returns null when the key is missing or holds JSON null. Otherwise optString gives the value as
 * text, so a number 5 becomes "5".
 */
fun JSONObject.optStringOrNull(key: String): String? =
    if (isNull(key)) null else optString(key)
