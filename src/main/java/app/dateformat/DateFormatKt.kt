/*
 * Formats a Date as an ISO 8601 string whose offset contains a colon.
 */
package app.dateformat

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun formatIso8601(date: Date): String {
    // The XXX offset pattern is only supported from API 24.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(date)
    } else {
      // The "Z" pattern yields "+0300"; insert a colon to get "+03:00"
      val text = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(date)
      StringBuilder(text).insert(text.length - 2, ':').toString()
    }
  }
