/*
 * Value-equal wrapper for the string used as cache key and disk file name.
 */
package app.imaging

data class BitmapKey(val value: String)
