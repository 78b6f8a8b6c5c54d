/*
 * Turns a string into a QR-code Bitmap. ZXing first encodes the content into a module matrix, and
 * each cell of that matrix then becomes one pixel, so the bitmap's size comes from the matrix
 * rather than straight from the width and height arguments. Any failure while encoding or building
 * the bitmap is printed and gives a null result.
 */
package com.quasaro.cato.utils

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.HashMap

object QRCodeUtil {
    fun createQRBitmap(content: String, width: Int, height: Int): Bitmap? {
        val hints: MutableMap<EncodeHintType, Any?> = HashMap()
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
        // Level H is the highest error-correction level, and MARGIN is the quiet zone measured in
        // modules. A margin of 1 keeps the border thin.
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        hints[EncodeHintType.MARGIN] = 1

        var bitmap: Bitmap? = null
        try {
            val bitMatrix = MultiFormatWriter().encode(
                content,
                BarcodeFormat.QR_CODE,
                width,
                height,
                hints
            )
            val bmWidth = bitMatrix.getWidth()
            val bmHeight = bitMatrix.getHeight()

            // Pixels are stored row-major, so cell (x, y) lands at y * bmWidth + x. For example,
            // with a width of 3 the cell x=1, y=2 goes to index 7. setPixels below reads with the
            // same stride, bmWidth.
            val pixels = IntArray(bmWidth * bmHeight)
            for (y in 0 until bmHeight) {
                for (x in 0 until bmWidth) {
                    // set modules are black, the rest white
                    pixels[y * bmWidth + x] = if (bitMatrix.get(x, y)) -0x1000000 else -0x1
                }
            }
            bitmap = Bitmap.createBitmap(bmWidth, bmHeight, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, bmWidth, 0, 0, bmWidth, bmHeight)
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap = null
        }
        return bitmap
    }
}
