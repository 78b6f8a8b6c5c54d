/*
 * Formats a byte count with 1024-based units, truncating: 1023 gives 1023b, 1536 gives 1kb and
 * 1572864 gives 1mb.
 */
package com.quasaro.cato.utils

object FileSizeUtils {

    fun setSizeStr(fileSize: Long): String {
        var fileSizeString = "${fileSize}b"
        if (fileSize >= 1024 * 1024) {
            fileSizeString = "${fileSize / 1024 / 1024}mb"
        } else if (fileSize >= 1024) {
            fileSizeString = "${fileSize / 1024}kb"
        }
        return fileSizeString
    }
}
