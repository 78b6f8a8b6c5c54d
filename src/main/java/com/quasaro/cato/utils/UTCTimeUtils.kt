/*
 * Date and time helpers built on Calendar and SimpleDateFormat. The no-argument getters read a
 * fresh UTC Calendar on each call to give today's day, the month, the month length and the weekday
 * of the first of the month. The dateStr overloads answer the same questions for a parsed
 * "yyyy-MM-dd HH:mm:ss" string in the device's zone. Other methods shift UTC strings to local
 * time, describe elapsed time and compare timestamps. Every method that parses catches failures
 * and returns a fixed fallback. Each call builds its own formatter or Calendar, so no formatter is
 * shared between calls.
 */
package com.quasaro.cato.utils

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.internal.Util

object UTCTimeUtils {
    /**
     * These are durations in milliseconds. minute and hour serve as the thresholds and divisors in
     * formatFriendly and formatFriendlyMins.
     */
    private val second = 1000
    private val minute = 60 * second
    private val hour = 60 * minute
    private val day = 24 * hour
    private val month = 31 * day
    private val year = 12 * month


    /**
     * @return 获取当前Date
     */
    val currentDate: String
        get() {
            // This formatter uses the device's default zone, unlike the UTC-based getters below.
            // Near midnight it can therefore name a different day from getDay().
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            return sdf.format(Date())
        }

    val currentTime: Long
        get() = System.currentTimeMillis()

    /**
     * 获取今天是这个月的第几天
     */
    fun getDay(): Int {
        var day = 1
        try {
            // Calendar.DATE is the 1-based day of the month in UTC. The fallback of 1 applies only
            // if building the Calendar throws.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US)
            day = calendar[Calendar.DATE]
        } catch (e: Exception) {
        }
        return day

    }

    /**
     * 获取当前月
     */
    fun getMonth(): Int {
        var month = 1
        try {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US)
            // Calendar.MONTH is zero-based, with January as 0, so adding 1 yields 1 to 12.
            month = 1 + calendar[Calendar.MONTH]
        } catch (e: Exception) {
        }
        return month
    }

    /**
     * 获取此刻时间的年月字符串
     */
    val yearMonth: String
        get() {
            var yearMonthStr = ""
            try {
                val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM", Locale.US)
                // Setting the zone to UTC keeps this string aligned with getMonth(). Without it
                // the formatter would use the device's zone, which can fall in the next or
                // previous month.
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
                yearMonthStr = dateFormat.format(Date())
            } catch (e: Exception) {
            }
            return yearMonthStr
        }

    /**
     * 获取此刻时间的应月份的总天数
     */
    val actualMaximum: Int
        get() {
            var maximum = 30
            try {
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US)
                // getActualMaximum follows the current month and year, so February gives 29 in a
                // leap year and 28 otherwise.
                maximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            } catch (e: Exception) {
            }

            return maximum
        }

    /**
     * 获取此刻时间的应月份的第一天是星期多
     */
    val firstDayWeek: Int
        get() {
            var result = 1
            try {
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US)
                // This moves to the 1st of the current UTC month. DAY_OF_WEEK runs from Sunday=1
                // to Saturday=7, so subtracting 1 and mapping 0 to 7 gives Monday=1 through
                // Sunday=7. For example, a month starting on a Sunday gives 1 → 0 → 7.
                calendar[Calendar.DAY_OF_MONTH] = 1
                result = calendar[Calendar.DAY_OF_WEEK] - 1
                if (result == 0) {
                    result = 7
                }
            } catch (e: Exception) {
            }
            return result
        }

    /**
     * 获取当前时间
     */
    @SuppressLint("SimpleDateFormat")
    fun nowTime(): String {
        // This produces exactly the UTC "yyyy-MM-dd HH:mm:ss" layout that timeDiff and timeDiffStr
        // parse.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
        return dateFormat.format(Date())
    }

    /**
     * 获取dateStr的年月字符串
     */
    fun getYearMonth(dateStr: String): String {
        var yearMonthStr = ""
        try {
            // Both parser and formatter use the device's zone, so the year and month come out as
            // written with no shift. Unparseable input leaves the empty string.
            yearMonthStr = SimpleDateFormat("yyyy-MM", Locale.US).format(
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(
                    dateStr
                )
            )
        } catch (e: Exception) {
        }
        return yearMonthStr
    }

    /**
     * 获取dateStr是当月的第几天
     */
    fun getDay(dateStr: String): Int {
        var maximum = 1
        try {
            // Formatting with "dd" yields two digits, such as "05", and toInt turns that into 5.
            // Any failure leaves 1.
            maximum = SimpleDateFormat("dd", Locale.US).format(
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(
                    dateStr
                )
            ).toInt()
        } catch (e: Exception) {
        }

        return maximum
    }

    /**
     * 获取dateStr的月份
     */
    fun getMonth(dateStr: String): Int {
        var maximum = 1
        try {
            // Same approach as getDay(dateStr), but it extracts the month number, 1 to 12, with 1
            // as the fallback.
            maximum = SimpleDateFormat("MM", Locale.getDefault()).format(
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss"
                ).parse(dateStr)
            ).toInt()
        } catch (e: Exception) {
        }

        return maximum
    }

    /**
     * 获取dateStr的应月份的总天数
     */
    fun getActualMaximum(dateStr: String): Int {
        var maximum = 30
        try {
            // Here both the Calendar and the parser use the device's default zone, so the month
            // length is taken for the month exactly as written in dateStr.
            val calendar = Calendar.getInstance(Locale.US)
            calendar.time = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss"
            ).parse(dateStr)
            maximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        } catch (e: Exception) {
        }

        return maximum
    }

    /**
     * 获取dateStr的应月份的第一天是星期多
     */
    fun getFirstDayWeek(dateStr: String): Int {
        var result = 1
        try {
            val targetDate = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss"
            ).parse(dateStr)
            val calendar = Calendar.getInstance(Locale.US)
            calendar.time = targetDate
            // This uses the same Monday=1 to Sunday=7 mapping as firstDayWeek, but for the month
            // containing dateStr in the device's zone.
            calendar[Calendar.DAY_OF_MONTH] = 1
            result = calendar[Calendar.DAY_OF_WEEK] - 1
            if (result == 0) {
                result = 7
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * 根据利用SimpleDateFormat 解析字符串。
     * 处理时间
     */
    @SuppressLint("SimpleDateFormat")
    fun formatFriendly(oldTime: String, pattern: String): String {
        var friendlyTime: String
        // oldTime is read as UTC using the caller's pattern, and between is the number of
        // milliseconds from then until now. For example, 90 minutes gives 5,400,000 > 3,600,000,
        // so the result is "1hour". 59.5 minutes gives "59min". Thirty seconds, a future time or a
        // parse failure all give "0min".
        val sdf = SimpleDateFormat(pattern)
        sdf.timeZone = Util.UTC

        try {
            val date = sdf.parse(oldTime)
            val between = Date().time - date.time
            if (between > hour) {
                friendlyTime = (between / hour).toInt().toString() + "hour"
            } else if (between > minute) {
                friendlyTime = (between / minute).toInt().toString() + "min"
            } else
                friendlyTime = "0min"

        } catch (e: Exception) {
            friendlyTime = "0min"
        }

        return friendlyTime
    }

    /**
     * 根据利用SimpleDateFormat 解析字符串。
     * 处理时间
     */
    @SuppressLint("SimpleDateFormat")
    fun formatFriendlyMins(oldTime: String, pattern: String): Int {
        val sdf = SimpleDateFormat(pattern)
        sdf.timeZone = Util.UTC

        try {
            val date = sdf.parse(oldTime)
            // Whole minutes elapsed, with integer division truncating toward zero: 150 seconds ago
            // gives 2. A time in the future gives a negative count, and a parse failure gives 0.
            return ((Date().time - date.time) / minute).toInt()

        } catch (e: Exception) {
            return 0
        }

    }


    fun isMoreThanHours(timestamp1: Long, timestamp2: Long): Boolean {
        val hour = 1000 * 60 * 60
        // The gap must be strictly greater than one hour, in either order of the two timestamps.
        // Timestamps exactly 3,600,000 ms apart return false.
        return Math.abs(timestamp1 - timestamp2) > hour
    }

    fun isMoreThanDays(timestamp1: Long, timestamp2: Long, intervalDay: Long): Boolean {
        // The Int product 86,400,000 is widened to Long when multiplied by intervalDay. For
        // example, intervalDay 2 gives a threshold of 172,800,000 ms, and the gap must exceed it
        // strictly.
        return Math.abs(timestamp1 - timestamp2) > 24 * 60 * 60 * 1000 * intervalDay
    }

    fun isTodayWithCalendar(timestamp: Long): Boolean {
        // Both calendars use the device's default zone, so "today" means the local calendar day
        // rather than the UTC one.
        val targetCalendar = Calendar.getInstance()
        targetCalendar.timeInMillis = timestamp
        val currentCalendar = Calendar.getInstance()
        return targetCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) &&
                targetCalendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) &&
                targetCalendar.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH)
    }

    fun isYesterday(dateStr: String): Boolean {
        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // A "yyyy-MM-dd" parse yields local midnight of that day. It is compared by exact Date
            // equality with yesterday's local midnight, which is built below by zeroing every time
            // field.
            val date = dateFormat.parse(dateStr) ?: throw IllegalArgumentException("Invalid date string")
            val calendar = Calendar.getInstance()
            // Calendar.add rolls over month and year boundaries, so on the 1st of a month this
            // lands on the last day of the previous month.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            date == calendar.time
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 将UTC时间字符串转换为本地时区时间，并按Locale.US重新格式化
     */
    fun newEnTime(oldTime: String, pattern: String): String {
        var newOldTime = oldTime
        try {
            val dateFormat =
                SimpleDateFormat(pattern)

            // The text is parsed as UTC, and then the same formatter is switched to the device's
            // zone to write it back out. The instant stays the same while the wall-clock fields
            // move by the zone offset.
            dateFormat.timeZone = Util.UTC
            // 其中date为任意时间
            val convertDate: Date? = dateFormat.parse(oldTime)
            // 再另存这个date
            dateFormat.timeZone = TimeZone.getDefault()
            // 最后读取的date, 是你要的东东
            if (convertDate != null) {
                newOldTime = dateFormat.format(convertDate)
                // This round-trips through a default-locale formatter and then a Locale.US one.
                // The instant and zone are unchanged, but textual fields such as month or weekday
                // names come out in English.
                val date: Date = SimpleDateFormat(pattern).parse(newOldTime)
                newOldTime = SimpleDateFormat(pattern, Locale.US).format(date)
            }
        } catch (e: Exception) {

        }
        return newOldTime
    }

    @SuppressLint("SimpleDateFormat")
    fun newTime(oldTime: String, pattern: String): String {
        var newOldTime = oldTime
        try {
            val dateFormat =
                SimpleDateFormat(pattern)

            // Same conversion as newEnTime without the locale step. On a UTC+8 device, 12:00
            // becomes 20:00. If parsing fails or yields null, oldTime is returned unchanged.
            dateFormat.timeZone = Util.UTC
            // 其中date为任意时间
            val convertDate: Date? = dateFormat.parse(oldTime)
            // 再另存这个date
            dateFormat.timeZone = TimeZone.getDefault()
            // 最后读取的date, 是你要的东东
            if (convertDate != null) {
                newOldTime = dateFormat.format(convertDate)
            }
        } catch (e: Exception) {
        }

        return newOldTime
    }

    /*
	 * 计算两个UTC时间相差的秒数
	 */
    @SuppressLint("DefaultLocale", "SimpleDateFormat")
    fun timeDiff(endTime: String, startTime: String): String {
        var dTime = ""
        try {
            // Both strings are read as UTC, and the difference is truncated to whole seconds.
            // Strings 90 seconds apart give "90", an end earlier than the start gives a negative
            // number, and any failure gives an empty string.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val begin = dateFormat.parse(startTime)
            val end = dateFormat.parse(endTime)
            val between = (end!!.time - begin!!.time) / 1000
            dTime = between.toString() + ""
        } catch (e: Exception) {
            dTime = ""
        }
        return dTime
    }

    @SuppressLint("DefaultLocale", "SimpleDateFormat")
    fun timeDiffStr(endTime: String, startTime: String): Long {
        var dTime = 1000L
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val begin = dateFormat.parse(startTime)
            val end = dateFormat.parse(endTime)
            // Same computation as timeDiff, but it returns a Long, with 1000 when either string
            // fails to parse.
            val between = (end!!.time - begin!!.time) / 1000
            dTime = between
        } catch (e: Exception) {
            dTime = 1000
        }
        return dTime
    }


}
