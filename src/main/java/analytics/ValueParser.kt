/*
 * Turns raw string fields into event property values; the parse helpers return null instead of
 * throwing, so callers can drop a field that fails to parse.
 */
package analytics

object ValueParser {

    /** 日期字符串，直接返回原字符串 */
    fun formatDate(dateStr: String): String {
        return dateStr
    }

    /** 解析价格为 Float，解析失败返回 null */
    fun parsePrice(priceStr: String): Float? {
        return try {
            priceStr.toFloat()
        } catch (_: Exception) {
            null
        }
    }

    /** 解析时间为 Long，解析失败返回 null */
    fun parseTime(timeStr: String): Long? {
        return try {
            timeStr.toLong()
        } catch (_: Exception) {
            null
        }
    }
}
