package app.metrics

import android.content.Context
import ru.rustore.sdk.metrics.internal.m_2
import ru.rustore.sdk.reactive.single.a_2
import ru.rustore.sdk.reactive.single.v_2
import util.MetricsClientController
import util.MetricsComponent

/**
 * Издатель метрик
 * @param[controller] контроллер для публикации метрик
 */
class MetricsEventPublisher(private val controller: MetricsClientController) {

    /**
     * Метод для отправки [metricsEvent]
     * @param metricsEvent объект, содержащий параметры метрики [MetricsEvent]
     */
    fun publish(metricsEvent: MetricsEvent): a_2<Unit> {
        val metricsClientController = controller
        val result =
            a_2.a.b(m_2(metricsClientController, metricsEvent))

        // The a_2 built from m_2 is paired with the controller's dispatcher before it is returned.
        return v_2.a(
            result,
            metricsClientController.dispatcher
        )
    }

    companion object {

        /**
         * Метод для получения экземпляра [MetricsEventPublisher]
         * @param context контекст приложения
         */
        fun getPublisher(context: Context): MetricsEventPublisher {
            // Each call goes through MetricsComponent.getInstance with the given context, and no
            // publisher is built here.
            return MetricsComponent.Companion
                .getInstance(context)
                .metricsEventPublisher
        }
    }
}
