/*
 * Thin wrapper over a supplied LruCache mapping BitmapKey strings to bitmaps.
 */
package app.imaging

import android.graphics.Bitmap
import android.util.LruCache

class MemoryBitmapSource(private val cache: LruCache<String, Bitmap>) {
    fun get(key: String): Bitmap? = cache[key]
    fun put(key: String, bitmap: Bitmap) { cache.put(key, bitmap) }
}
