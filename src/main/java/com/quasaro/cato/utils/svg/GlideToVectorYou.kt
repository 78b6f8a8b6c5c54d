package com.quasaro.cato.utils.svg

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a payment logo into an ImageView with Glide, in the lifecycle of the given view. The logo
 * is decoded by the image decoders Glide has; a logo it cannot decode leaves the view empty.
 */
object GlideToVectorYou {

    fun justLoadImage(view: View, url: String?, imageView: ImageView) {
        Glide.with(view).load(url).into(imageView)
    }
}
