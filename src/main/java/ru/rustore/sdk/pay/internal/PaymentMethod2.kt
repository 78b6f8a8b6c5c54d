package ru.rustore.sdk.pay.internal

import java.io.Serializable

import ru.rustore.sdk.pay.model.PurchaseId

/**
 * Serializable set of payment method choices. The three objects carry no data, while the
 * saved-card, SBP and SberPay cases each carry a purchase id.
 */
sealed interface PaymentMethod2 : Serializable {
    object NewCardPayment : PaymentMethod2
    object WalletPayment : PaymentMethod2
    object BankCardPayment : PaymentMethod2
    data class SavedCard(val purchaseId: PurchaseId) : PaymentMethod2
    data class Sbp(val purchaseId: PurchaseId) : PaymentMethod2
    data class SberPay(val purchaseId: PurchaseId) : PaymentMethod2
}
