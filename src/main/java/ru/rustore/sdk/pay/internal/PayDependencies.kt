/*
 * Bundles six collaborators so they can be passed as one constructor argument. It only holds
 * references and creates nothing itself.
 */
package ru.rustore.sdk.pay.internal

import payment.CachedPaymentDataCleaner
import app.payment2.ContextHolder2
import app.payment2.CrashReporter
import app.payment2.DataSourceHolder
import app.payment2.LocalRepositoryHolder
import payment.PurchaseResultObserver

/**
 * Each property is read-only and set once at construction, so consumers share the instances handed
 * in here.
 */
internal class PayDependencies(
    val setActivePurchaseUseCase: LocalRepositoryHolder,
    val observePurchaseResultUseCase: PurchaseResultObserver,
    val clearCachedPaymentDataUseCase: CachedPaymentDataCleaner,
    val sdkThemeRepository: DataSourceHolder,
    val payActivityNavigator: ContextHolder2,
    val logger: CrashReporter,
)
