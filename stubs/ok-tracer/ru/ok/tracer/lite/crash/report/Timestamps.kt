// Stand-in for the OK Tracer report helper: writes a time as local "yyyy-MM-dd HH:mm:ss.SSS".
package ru.ok.tracer.lite.crash.report

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Appendable.appendTimestamp(timeMillis: Long): Appendable =
    append(SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date(timeMillis)))
