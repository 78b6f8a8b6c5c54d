package app.metrics

/**
 * Модель данных для метрики
 * @constructor Создает модель данных для метрики
 *
 * @param[eventName] название события
 * Пример:
 * - app_start
 * - login_success
 * - logout
 *
 * @param[eventData] параметры события (Map<String, String>)
 * Пример: mapOf("login" to "my_login_value", "method" to "phone", "attempt" to "1")
 * Пример: mapOf<String, String>()
 *
 * @param[eventTime] время события в миллисекундах
 */
class MetricsEvent(
    val eventName: String,
    val eventData: Map<String, String>,
    val eventTime: Long
) {

    /**
     * Создает модель данных для метрики
     *
     * @param[eventName] название события
     * Пример:
     * - app_start
     * - login_success
     * - logout
     *
     * @param[eventData] параметры события (Map<String, String>)
     * Пример: mapOf("login" to "my_login_value", "method" to "phone", "attempt" to "1")
     * Пример: mapOf<String, String>()
     */
    constructor(eventName: String, eventData: Map<String, String>) : this(
        eventName = eventName,
        eventData = eventData,
        eventTime = System.currentTimeMillis()
    )

    // Время события не участвует в сравнении
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetricsEvent) return false
        // Events with the same name and data are equal even if created at different times, so sets
        // and map keys treat them as duplicates.
        if (eventName != other.eventName) return false
        if (eventData != other.eventData) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses only the fields that equals compares, keeping the two consistent. eventTime must
        // stay out of both.
        return eventName.hashCode() * 31 + eventData.hashCode()
    }

    /**
     * eventTime is still printed, so two equal events can print differently.
     */
    override fun toString(): String =
        "MetricsEvent(eventName='$eventName', eventData=$eventData, eventTime=$eventTime)"
}
