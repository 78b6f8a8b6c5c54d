/*
 * Parses timestamps that use a fixed pattern with milliseconds and a literal trailing Z into Date
 * values, reading the fields as UTC.
 */
package app.payment2

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal object DateParser {

    fun parseDate(time: String): Date {
        // Each call builds its own formatter, so concurrent callers never share SimpleDateFormat's
        // mutable parsing state.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("ru", "RU"))
        format.timeZone = TimeZone.getTimeZone("UTC")
        // Input that does not match the pattern makes parse throw ParseException instead of
        // returning null.
        return requireNotNull(format.parse(time))
    }
}
