/*
 * Subclass of d_2 that overrides the failure, ready and cleared callbacks with empty bodies;
 * because it is open, subclasses can override any of them.
 */
package app.image

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.d_2
import transition.Transition

/**
 * View target whose load callbacks do nothing.
 */

open class DrawableViewTarget(view: View) : d_2(view) {
    override fun onLoadFailed(errorDrawable: Drawable?) {}
    override fun onResourceReady(resource: Any, transition: Transition?) {}

    override fun onResourceCleared(placeholder: Drawable?) {
    }
}
