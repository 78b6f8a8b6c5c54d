/*
 * Creates the imaging_cache folder on construction and provides the lock guarding its files.
 */
package app.imaging

import java.io.File

class DiskBitmapSource(cacheDirProvider: CacheDirProvider) {
    val directory =
        File(cacheDirProvider.context.cacheDir, "imaging_cache").apply { if (!exists()) mkdirs() }
    val lock = Any()
}
