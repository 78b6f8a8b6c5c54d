/*
 * Groups the payment, active purchase state and purchase event repositories with a CrashReporter
 * into one value that holds them and adds no logic.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.CrashReporter
import payment.PaymentRepository
import payment.PurchaseEventRepository

class PurchaseDependencies(
    val paymentRepository: PaymentRepository,
    val activePurchaseStateRepository: ActivePurchaseStateRepository,
    val purchaseEventRepository: PurchaseEventRepository,
    val logger: CrashReporter
)
