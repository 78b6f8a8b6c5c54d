/*
 * Downloads an image over HTTPS, decodes it, and stores it both in the shared memory cache and as
 * a PNG file in the disk cache directory before returning it. ImageLoader calls this only after
 * its memory and disk lookups have missed.
 */
package app.imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class BitmapLoader(
    val memorySource: MemoryBitmapSource,
    val diskSource: DiskBitmapSource,
    val networkSource: NetworkBitmapSource
) {
    /**
     * Returns null on any non-200 status or when decoding yields no bitmap; connection and I/O
     * exceptions propagate to the caller.
     */
    fun loadBitmap(url: String, bitmapKey: BitmapKey): Bitmap? {
        val urlConnection = URL(url).openConnection() as HttpsURLConnection
        val bitmap = try {
            urlConnection.apply {
                connectTimeout = 10_000
                readTimeout = 10_000
                doInput = true
            }
            urlConnection.connect()
            urlConnection.takeIf { it.responseCode == HttpsURLConnection.HTTP_OK }
                ?.inputStream?.use { BitmapFactory.decodeStream(it) }
        } finally {
            // безопасное отсоединение
            urlConnection.disconnect()
        }
        if (bitmap == null) return null
        memorySource.put(bitmapKey.value, bitmap)
        // Takes the same lock as ImageLoader's disk read, so that read does not decode a
        // half-written file.
        synchronized(diskSource.lock) {
            // A failed disk write is only logged; the bitmap is still returned and stays in
            // memory.
            runCatching {
                FileOutputStream(File(diskSource.directory, bitmapKey.value)).use { fo ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fo)
                }
            }.onFailure { it.printStackTrace() }
        }
        return bitmap
    }
}
