/*
 * Applies loader results to the request's view. Each public method posts its work to the view's
 * message queue, so callers on executor threads can use it. Each apply step acts only while the
 * view's URL tag still equals the request URL, so a view reused for another request ignores stale
 * results. An error image sets a flag that lets the next bitmap cross-fade in.
 */
package app.imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import image.rounding.ImageRequest

class ImageViewDelegate(private val context: Context) {
    fun showBitmap(bitmap: Bitmap, request: ImageRequest) {
        val view = request.view ?: return
        view.post { applyBitmap(request, this, bitmap) }
    }

    fun showPlaceholder(request: ImageRequest) {
        val view = request.view ?: return
        view.post { applyPlaceholder(request, this) }
    }

    fun showError(request: ImageRequest) {
        val view = request.view ?: return
        view.post { applyError(request, this) }
    }

    private companion object {
        fun applyPlaceholder(request: ImageRequest, delegate: ImageViewDelegate) {
            val view = request.view ?: return
            if (view.getTag(-10002) as? String == request.url) {
                // A null placeholder leaves the current drawable unchanged.
                request.placeholder?.let { view.setImageDrawable(it) }
            }
        }

        fun applyBitmap(request: ImageRequest, delegate: ImageViewDelegate, bitmap: Bitmap) {
            val view = request.view ?: return
            if (view.getTag(-10002) as? String == request.url) {
                // Tag -10001 is set by applyError and enables the cross-fade
                val animate = (view.getTag(-10001) as? Boolean) == true
                // Captured before the view is cleared so it can serve as the starting layer of the
                // fade.
                val previousDrawable = view.drawable
                // Clearing the flag means only the first bitmap after an error animates.
                view.setTag(-10001, null)
                view.setImageDrawable(null)
                val newDrawable = BitmapDrawable(delegate.context.resources, bitmap)
                // A cross-fade needs both the request option and a prior error image; with no
                // previous drawable the bitmap is set directly, and the fade lasts 300 ms.
                if (request.crossFade && animate) {
                    previousDrawable?.let {
                        val transition = TransitionDrawable(arrayOf(it, newDrawable))
                        view.setImageDrawable(transition)
                        transition.startTransition(300)
                    } ?: view.setImageDrawable(newDrawable)
                } else {
                    view.setImageDrawable(newDrawable)
                }
            }
        }

        fun applyError(request: ImageRequest, delegate: ImageViewDelegate) {
            val view = request.view ?: return
            if (view.getTag(-10002) as? String == request.url) {
                // A null error drawable sets no image and no flag, so the next bitmap appears
                // without a fade.
                request.error?.let { view.setImageDrawable(it); view.setTag(-10001, true) }
            }
        }
    }
}
