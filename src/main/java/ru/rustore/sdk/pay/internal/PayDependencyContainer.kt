/*
 * Extends BaseDependencyContainer with pay-specific objects, each built on first access and then
 * reused for the container's lifetime. Several properties read members of the base class, such as
 * the interactors, data sources and storage. The base constructor therefore runs before any of
 * them can be touched. Reading sessionStore builds paymentDataRepository, which in turn builds
 * userProfileHolder, so one first access can create a chain of objects.
 */
package ru.rustore.sdk.pay.internal

import android.content.Context
import billing.PayClient
import payment.DefaultRecordStore
import payment.DefaultStateStore
import payment.PaymentMethodsFactory
import payment.SessionStore
import payment.UserProfileHolder
import ru.rustore.sdk.pay.model.ConsoleApplicationId
import ru.rustore.sdk.user.profile.UserProfileProvider

@Suppress("MemberVisibilityCanBePrivate")
internal class PayDependencyContainer(
    context: Context,
    consoleAppId: ConsoleApplicationId,
    paymentMethods: Map<out PaymentMethodsParams, List<PaymentMethod.PaymentMethodRequest>?>,
) : BaseDependencyContainer(
    context = context,
    consoleAppId = consoleAppId,
    paymentMethods = paymentMethods,
) {
    companion object {
        @Volatile
        private var instance: PayDependencyContainer? = null
    }

    /**
     * Kotlin's default lazy is synchronized, so each of these properties is created at most once,
     * even when several threads access it for the first time at once.
     */
    val payClient by lazy {
        PayClient(productInteractor, purchaseInteractor, intentInteractor, userInteractor)
    }

    val availablePaymentMethods by lazy {
        PaymentMethodsFactory.create(paymentMethodsList)
    }

    val recordStore by lazy { DefaultRecordStore() }

    val paymentDataRepository by lazy {
        // Dependencies are resolved in this order before being passed to the constructor
        val sessionHolder = webSessionHolder
        val remoteSource = remoteDataSource
        val profileHolder = userProfileHolder
        val localSource = localDataSource
        val configSource = configRepository
        val storage = preferencesStorage
        // The argument order differs from the resolution order: sessionHolder is passed fourth,
        // after profileHolder.
        PaymentDataRepository(remoteSource, localSource, profileHolder, sessionHolder, configSource, storage)
    }

    val stateStore by lazy { DefaultStateStore() }

    val sessionStore by lazy {
        SessionStore(paymentInteractor, paymentDataRepository)
    }

    val userProfileHolder by lazy {
        // The provider is built from the same context as the holder itself.
        UserProfileHolder(context, UserProfileProvider(context))
    }
}
