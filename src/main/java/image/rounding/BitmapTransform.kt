/*
 * Base type for bitmap transforms, whose factory returns a rounded-corner transform.
 */
package image.rounding

import android.graphics.Bitmap

abstract class BitmapTransform {
    
    abstract fun transform(source: Bitmap): Bitmap
    
    companion object Factory {
        fun create(radius: Float): BitmapTransform = RoundedCornerTransform(radius)
    }
}
