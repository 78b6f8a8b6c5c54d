/*
 * Resolves an image request for a view. It validates the URL and looks the key up first in memory,
 * then on disk; on a hit it transforms and delivers the bitmap on the calling thread. On a miss it
 * shows the error drawable and fetches from the network on the executor. Results go through
 * ImageViewDelegate, which drops any result whose URL no longer matches the view's tag.
 */
package app.imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import image.rounding.ImageRequest
import ru.rustore.sdk.imaging.internal.BitmapKeyRepository
import java.io.File
import java.util.concurrent.ThreadPoolExecutor

class ImageLoader(
    private val executor: ThreadPoolExecutor,
    private val keyRepository: BitmapKeyRepository,
    private val bitmapRepository: BitmapLoader,
    private val viewDelegate: ImageViewDelegate,
    private val urlValidation: IsValidUrlUseCase
) {
    fun load(request: ImageRequest) {
        val view = request.view ?: return
        // Tag -10002 holds the URL the view currently expects
        view.setTag(-10002, request.url)
        val isValid =
            runCatching { request.url.startsWith("https://")
                    && request.url.substring(8).run { isNotEmpty() && contains(".") && IsValidUrlUseCase.excludedFragments.all { request.url.contains(it, ignoreCase = true).not() } } }
                .getOrDefault(false)
        if (!isValid) {
            viewDelegate.showPlaceholder(request)
            return
        }
        val bitmapKey = keyRepository.toBitmapKey(request.url)
        // The disk lookup runs under the same lock as BitmapLoader's write; a missing file or a
        // failed decode gives null and falls through to the network.
        val bitmap = bitmapRepository.memorySource.get(bitmapKey.value) ?: synchronized(bitmapRepository.diskSource.lock) {
            runCatching {
                File(bitmapRepository.diskSource.directory, bitmapKey.value).takeIf { it.exists() }
                    ?.let { BitmapFactory.decodeFile(it.absolutePath) }
            }.getOrNull()
        }
        if (bitmap != null) {
            transformAndDeliver(bitmap, request)
            return
        }

        // The error drawable also sets the flag that lets a later network bitmap cross-fade in.
        viewDelegate.showError(request)
        executor.execute {
            runCatching {
                // A null download leaves the error drawable in place; only a thrown exception
                // swaps in the placeholder.
                bitmapRepository.loadBitmap(request.url, bitmapKey)?.let { transformAndDeliver(it, request) }
            }.onFailure {
                viewDelegate.showPlaceholder(request)
            }
        }
    }

    /**
     * Transformations receive a copy, not the cached bitmap itself; if copying fails the
     * placeholder is shown, and with no transformations the copy itself is delivered.
     */
    fun transformAndDeliver(bitmap: Bitmap, request: ImageRequest) {
        val copy = runCatching { bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, bitmap.isMutable) }.getOrNull()
        val transformed = request.transformations.fold(copy) { acc, t ->
            acc?.let {
                val output = t.transform(it)
                // Intermediate results are recycled, the initial copy is kept
                if (output != it && it != copy) it.recycle()
                output
            }
        }
        if (transformed != null) viewDelegate.showBitmap(transformed, request) else viewDelegate.showPlaceholder(request)
    }
}
