/*
 * Loads a URL or drawable resource id into an ImageView through Glide, and does nothing when the
 * view is null.
 */
package com.quasaro.cato.utils.glide

import android.widget.ImageView

import com.bumptech.glide.Glide

object CatoGlideUtils {

    /**
     * Loads without the transition animation; any Throwable from Glide is caught and ignored.
     */
    fun loadImg(imageView: ImageView?, url: String?) {
        try {
            imageView?.let {
                Glide.with(it).load(url).dontAnimate().into(it)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Loads the image at full size with a centre-cropped tenth-size thumbnail when both sizes are known.
     */
    fun loadImgWithSize(imageView: ImageView?, url: String?, width: Int?, height: Int?) {
        imageView?.let {
            if (width == null || height == null) {
                Glide.with(it).load(url).dontAnimate().into(it)
            }else {
                // The thumbnail is requested at a tenth of each side, so 1080x720 gives a
                // centre-cropped 108x72 preview until the full image arrives.
                Glide.with(it).load(url).override(width, height).thumbnail(
                    Glide.with(it).load(
                        url
                    ).override(width / 10, height / 10).centerCrop()
                ).dontAnimate().into(it)
            }
        }
    }

    /**
     * Same null handling and error swallowing as the URL overload, but keeps Glide's default
     * animation.
     */
    fun loadImg(imageView: ImageView?, url: Int?) {
        try {
            imageView?.let {
                Glide.with(it).load(url).into(it)
            }
        } catch (e: Throwable) {
        }
    }
}
