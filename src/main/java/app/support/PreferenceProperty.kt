/*
 * Property delegate that maps one SharedPreferences key to a Kotlin property, with the file chosen
 * through SharedPrefsHolder. Reads and writes pick the getter or putter from the runtime type of
 * the default or new value, so only Long, String, Int, Boolean and Float are supported.
 */
package app.support

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferenceProperty<T>(
    private val fileName: String? = null,
    private val key: String, private val defaultValue: T
) : ReadWriteProperty<Any?, T> {
    /**
     * Looked up on first read or write, not when the delegate is constructed.
     */
    private val preferences: SharedPreferences by lazy {
        SharedPrefsHolder.getOrCreate(fileName).preferences
    }

    /**
     * Dispatches on the default's type; for example a default of 0 calls getInt, while a null
     * default falls to the else branch and throws.
     */
    private fun readValue(name: String, defaultValue: Any?): Any? {
        return with(preferences) {
            when (defaultValue) {
                is Long -> getLong(name, defaultValue)
                is String -> getString(name, defaultValue)
                is Int -> getInt(name, defaultValue)
                is Boolean -> getBoolean(name, defaultValue)
                is Float -> getFloat(name, defaultValue)
                else -> throw IllegalArgumentException("This type can be saved into Preferences")
            }
        }
    }

    /**
     * apply() saves the change asynchronously, and a null value throws instead of removing the
     * key.
     */
    private fun writeValue(value: Any?) {
        with(preferences.edit()) {
            when (value) {
                is Long -> putLong(key, value)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                else -> throw IllegalArgumentException("This type can be saved into Preferences")
            }.apply()
        }
    }

    /**
     * Unchecked cast; if the key holds a value of another type, the SharedPreferences getter
     * itself throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = readValue(key, defaultValue) as T
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = writeValue(value)
}
