package com.quasaro.cloudgame.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date helpers on the server's clock (Beijing time, UTC+8).
 */
object TimeUtil {

    private const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

    private val beijingTimeZone: TimeZone = TimeZone.getTimeZone("Asia/Shanghai")

    /**
     * The current Beijing time in the given pattern, e.g. "yyyyMMdd" gives "20240131".
     */
    fun getBeijingNowTime(pattern: String): String {
        val format = SimpleDateFormat(pattern, Locale.US)
        format.timeZone = beijingTimeZone
        return format.format(Date())
    }

    /**
     * Milliseconds from nowTime to endTime, both "yyyy-MM-dd HH:mm:ss" in Beijing time. Negative
     * once endTime has passed; 0 when either is missing or does not parse.
     */
    fun compareDateTime(nowTime: String?, endTime: String?): Long {
        if (nowTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
            return 0L
        }
        return try {
            val format = SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
            format.timeZone = beijingTimeZone
            format.parse(endTime)!!.time - format.parse(nowTime)!!.time
        } catch (e: Exception) {
            0L
        }
    }
}
