package app.analytics

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

object FirebaseAnalyticsLogger {

    /**
     * Метод для получения Firebase Instance ID
     *
     * @param callback функция для возврата ID, вызывается только при успешном получении непустого ID
     */
    fun fetchAppInstanceId(callback: (String) -> Unit) {
        try {
            // The try only covers registering the listener. If the task fails, the callback is
            // never called, so callers must not wait on it.
            Firebase.analytics.appInstanceId.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // A null or empty ID is dropped, so the callback runs at most once and only
                    // with a non-empty value.
                    task.result?.takeIf { it.isNotEmpty() }?.let { id -> callback(id) }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Метод для отправки события `sign_up` (регистрация/авторизация)
     *
     * @param itemName Название элемента
     * @param itemId Код (ID) элемента
     * @param userKey Ключ пользователя
     * @param createdAt Дата создания
     * @param method Метод входа
     * @param referrerUrl Канал привлечения (источник)
     */
    fun logSignUp(
        itemName: String?,
        itemId: String?,
        userKey: String?,
        createdAt: String?,
        method: String?,
        referrerUrl: String
    ) {
        // Every field is sent as a string exactly as passed. createdAt is not parsed or formatted
        // here.
        val params = Bundle().apply {
            putString("method", method)
            putString("item_name", itemName)
            putString("item_id", itemId)
            putString("user_key", userKey)
            putString("created_at", createdAt)
            // The referrer URL goes under the campaign key, the same key the purchase event uses.
            putString("campaign", referrerUrl)
        }

        Firebase.analytics.logEvent("sign_up", params)
    }

    /**
     * Метод для отправки события `purchase` (покупка), валюта всегда USD
     *
     * @param itemName Название товара
     * @param itemId Код (ID) товара
     * @param price Сумма покупки
     * @param transactionId Код (ID) транзакции
     * @param paymentMethod Метод платежа
     * @param paymentType Тип платежа
     * @param referrerUrl Канал привлечения (источник)
     */
    fun logPurchase(
        itemName: String,
        itemId: String,
        price: Double,
        transactionId: String,
        paymentMethod: String,
        paymentType: String,
        referrerUrl: String
    ) {
        // Both value and price get the same amount, so the event total equals one item's price.
        // The amount must already be in USD, because the currency is fixed.
        val params = Bundle().apply {
            putString("currency", "USD")           // Код валюты
            putDouble("value", price)             // Сумма покупки
            putString("transaction_id", transactionId)  // Код транзакции (покупки)
            putString("item_name", itemName)      // Название продукта
            putString("item_id", itemId)          // Код продукта
            putDouble("price", price)             // Цена
            putString("payment_type", paymentType)     // Тип платежа
            putString("payment_method", paymentMethod)   // Метод платежа
            putString("campaign", referrerUrl)    // Канал
        }
        Firebase.analytics.logEvent("purchase", params)
    }
}
