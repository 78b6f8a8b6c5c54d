/*
 * Turns a UTC time string into a date shown in the app's current language. UTCTimeToLanguage first
 * passes the input through UTCTimeUtils.newTime with the caller's pattern and swaps slashes for
 * dashes. It then picks a formatter by pattern: full dates go to formatDateTimeByLanguage and
 * month-day strings go to formatDateDayTimeByLanguage. Both formatters split off any time text
 * after the first space, rebuild only the date with a per-language pattern and locale, and then
 * append the time unchanged. A failure leaves the last good string in place instead of throwing.
 */
package com.quasaro.cato.language

import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cloudgame.utils.CommonHelper
import java.time.LocalDate
import java.time.MonthDay
import java.time.format.DateTimeFormatter
import java.util.Locale

object LanguageDateUtil {

    /**
     * 将UTC时间转换成多语言中的时间
     */
    fun UTCTimeToLanguage(utcTime:String, pattern: String):String{
        // If newTime throws, the empty catch below leaves this untouched input as the result.
        var result = utcTime
        try {
            result = UTCTimeUtils.newTime(result,pattern)
            // Replacing slashes lets the "yyyy/MM/dd HH:mm" output reach LocalDate.parse with ISO
            // dashes, so 2024/03/05 14:30 becomes 2024-03-05 14:30.
            if(result.contains("/")){
                result = result.replace('/','-')
            }
            // Patterns not listed here return the newTime output as it stands, with its slashes
            // already replaced.
            when(pattern){
                "yyyy-MM-dd" ->{
                    result = formatDateTimeByLanguage(result, CommonHelper.getLanguages())
                }
                "yyyy-MM-dd HH:mm:ss" ->{
                    result = formatDateTimeByLanguage(result, CommonHelper.getLanguages())
                }
                "yyyy/MM/dd HH:mm" ->{
                    result = formatDateTimeByLanguage(result, CommonHelper.getLanguages())
                }
                "MM-dd"->{
                    result = formatDateDayTimeByLanguage(result, CommonHelper.getLanguages())
                }
            }
        }catch (e:Exception){

        }

        return result
    }

    /**
     * 将日期转换成多语言时间格式
     */
    fun formatDateDayTimeByLanguage(inputDateTime: String, languageCode: String): String {
        // Only the first space-separated token after the date is kept as time, so with "en" the
        // input "03-05 14:30" yields "Mar 5 14:30".
        val parts = inputDateTime.trim().split(" ")
        val datePart = parts[0] // MM-dd
        val timePart = if (parts.size > 1) " ${parts[1]}" else ""

        val pattern = when (languageCode) {
            "en" -> "MMM d"
            "cht" -> "MM/dd"
            "ja" -> "MM/dd"
            "ko" -> "M월 d일"
            "fra", "spa", "de" -> "dd/MM"
            "pt","id","ms","th","vi" -> "dd/MM"
            "tr" -> "dd/MM"
            else -> "MM-dd"
        }

        val locale = when (languageCode) {
            "en" -> Locale.ENGLISH
            "cht" -> Locale.TRADITIONAL_CHINESE
            "ja" -> Locale.JAPANESE
            "ko" -> Locale.KOREAN
            "fra" -> Locale.FRANCE
            "spa" -> Locale("es", "ES")
            "de" -> Locale.GERMANY
            "pt" -> Locale("pt", "PT")
            "id" -> Locale("id", "ID")
            "ms" -> Locale("ms", "MY")
            "th" -> Locale("th", "TH")
            "vi" -> Locale("vi", "VN")
            "tr" -> Locale("tr", "TR")
            else -> Locale.US
        }

        return try {
            // The single-letter M-d pattern also accepts zero-padded fields such as 03-05.
            val monthDay = MonthDay.parse(datePart, DateTimeFormatter.ofPattern("M-d"))
            val formattedDate = monthDay.format(DateTimeFormatter.ofPattern(pattern, locale))
            formattedDate + timePart
        } catch (e: Exception) {
            // On a parse error the original, untrimmed input is returned.
            inputDateTime
        }
    }

    /**
     *  格式化yyyy-MM-dd或yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd HH:mm
     */
    fun formatDateTimeByLanguage(inputDateTime: String, languageCode: String): String {
        val parts = inputDateTime.trim().split(" ")
        val datePart = parts[0]
        val timePart = if(parts.size>1) " ${parts[1]}" else ""

        // Unknown language codes fall back to yyyy-MM-dd with Locale.US; "2024-03-05 14:30:00"
        // with "ko" gives "2024년 3월 5일 14:30:00".
        val pattern = when (languageCode) {
            "en" -> "MMM d, yyyy"
            "cht" -> "yyyy/MM/dd"
            "ja" -> "yyyy/MM/dd"
            "ko" -> "yyyy년 M월 d일"
            "fra", "spa", "de" -> "dd/MM/yyyy"
            "pt","id","ms","th","vi" -> "dd/MM/yyyy"
            "tr" -> "dd/MM/yyyy"
            else -> "yyyy-MM-dd"
        }

        val locale = when (languageCode) {
            "en" -> Locale.ENGLISH
            "cht" -> Locale.TRADITIONAL_CHINESE
            "ja" -> Locale.JAPANESE
            "ko" -> Locale.KOREAN
            "fra" -> Locale.FRANCE
            "spa" -> Locale("es", "ES")
            "de" -> Locale.GERMANY
            "pt" -> Locale("pt", "PT")
            "id" -> Locale("id", "ID")
            "ms" -> Locale("ms", "MY")
            "th" -> Locale("th", "TH")
            "vi" -> Locale("vi", "VN")
            "tr" -> Locale("tr", "TR")
            else -> Locale.US
        }
        return try {
            // LocalDate.parse expects ISO yyyy-MM-dd, so any other date layout falls into the
            // catch and comes back unchanged.
            val date = LocalDate.parse(datePart)
            val formattedDate = date.format(DateTimeFormatter.ofPattern(pattern, locale))
            formattedDate + timePart
        } catch (e: Exception) {
           inputDateTime
        }
    }
}
