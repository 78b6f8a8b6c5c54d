/*
 * Copies a bitmap into a new ARGB_8888 bitmap with rounded corners: a rounded rectangle is drawn
 * as a mask, then the source is drawn over it with SRC_IN so only the pixels inside the mask
 * remain.
 */
package image.rounding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import kotlin.math.min

class RoundedCornerTransform(val radius: Float) : BitmapTransform() {
    
    init {
        require(radius >= 0f) { "Corner radius must be >= 0" }
    }
    
    override fun transform(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height
        
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        
        // Fall back to a smaller radius when the requested one is too large
        val effectiveRadius = when {
            // For a 200x100 bitmap and radius 60, half the shorter side is 50, so the radius
            // becomes min(25, 12.5) = 12.5.
            radius > min(width / 2f, height / 2f) -> min(width / 8f, height / 8f)
            radius > 100f -> min(width / 8f, height / 8f)
            else -> radius
        }
        
        canvas.drawRoundRect(rect, effectiveRadius, effectiveRadius, paint)
        
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(source, 0f, 0f, paint)
        
        if (source != output) {
            // The caller's source bitmap is recycled, so it must not be used after transform
            // returns.
            source.recycle()
        }
        
        return output
    }
}
