/*
 * Glide transformation that resizes a bitmap to the given height, with the width following its
 * aspect ratio; the cache key, equals and hashCode all combine ID with height.
 */
package com.quasaro.cato.utils.img

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Scales an image to a fixed height in pixels, keeping its aspect ratio (the width follows).
 */
class FixedHeightTransformation(private val height: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A non-positive height, or a bitmap that is already that tall, returns the input
        // unchanged; outWidth and outHeight are ignored.
        if (height <= 0 || toTransform.height == height) {
            return toTransform
        }
        // For example, 400x200 to height 100 gives 400*100/200 = 200; a 1x1000 image would give 0,
        // which is raised to 1.
        val width = (toTransform.width * height.toFloat() / toTransform.height).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(toTransform, width, height, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$height".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is FixedHeightTransformation && other.height == height

    override fun hashCode(): Int = ID.hashCode() * 31 + height

    companion object {
        private const val ID = "com.quasaro.cato.utils.img.FixedHeightTransformation"
    }
}
