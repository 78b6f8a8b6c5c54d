/*
 * Holds the collaborators a payment screen needs and turns a reported error message into a failure
 * result. Every field is pulled from PayDependencyContainer.instance during construction. The
 * container must therefore be set up before this view model is created, or construction throws
 * RuStorePayClientNotCreated. reportError hands a common payment exception and the crash
 * reporter's tracer to TracerCrashReportLite, then calls routeError. routeError reads the active
 * purchase state to decide whether an application or a product failure goes out through the
 * internal result emitter.
 */
package ru.rustore.sdk.pay.internal

import androidx.lifecycle.ViewModel
import payment.AnalyticsSender
import payment.ApplicationPurchaseStore
import app.payment2.CrashReporter
import payment.InvoiceInteractor
import payment.PaymentResultSender
import payment.PaymentStateStore
import payment.ProductPurchaseStore
import payment.PurchaseInteractor
import ru.ok.tracer.lite.crash.report.TracerCrashReportLite
import ru.rustore.sdk.pay.model.RuStorePaymentException
import ru.rustore.sdk.reactive.core.h
import app.subject.ValueSubject
import subject.toReadOnlySubject

internal class PaymentViewModel : ViewModel() {

    /**
     * Starts in PaymentViewState.Initial, and outside code sees it only through the read-only view
     * exposed as invoiceId.
     */
    private val disposables = ValueSubject<PaymentViewState>(PaymentViewState.Initial)
    val invoiceId = disposables.toReadOnlySubject()

    /**
     * Read once at construction, so a missing container fails creation of the whole view model
     * rather than leaving fields unset.
     */
    private val serviceLocator = PayDependencyContainer.instance
        ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
            "To get an instance of the RuStorePayClient, you must first initialize it"
        )

    val purchaseInteractor: PurchaseInteractor = serviceLocator.purchaseInteractor()
    val invoiceInteractor: InvoiceInteractor = serviceLocator.invoiceInteractor()

    val paymentStateStore: PaymentStateStore = serviceLocator.internalPaymentStateStore()
    val activePurchaseStore: ApplicationPurchaseStore = serviceLocator.internalApplicationPurchaseStore()
    val productPurchaseStore: ProductPurchaseStore = serviceLocator.internalProductPurchaseStore()

    val analyticsSender: AnalyticsSender = serviceLocator.analyticsSender()

    val purchaseRouter: PurchaseRouter = serviceLocator.purchaseRouter()

    private val subscriptions = mutableListOf<h>()
    val resultSender: PaymentResultSender = serviceLocator.resultSender()

    /**
     * This is the internal emitter, separate from the public resultSender, and every failure built
     * in this class is sent through it.
     */
    private val resultEmitter = serviceLocator.internalPaymentResultEmitter()
    val crashReporter: CrashReporter = serviceLocator.crashReporter()

    private var retryCount = 0

    /**
     * The same message becomes both the exception given to the crash tracer and the throwable of
     * the failure built by routeError, so both carry identical text.
     */
    fun reportError(errorMessage: String) {
        val exception = RuStorePaymentException.RuStorePaymentCommonException(errorMessage)
        TracerCrashReportLite.i(crashReporter.getTracer(), exception)
        routeError(errorMessage)
    }

    /**
     * Every field is read with a safe call, so a null purchase yields a Failure with only the
     * throwable set.
     */
    private fun emitProductPurchaseFailure(
        productPurchase: PaymentMethodDto?,
        errorMessage: String,
    ) {
        resultEmitter.emit(
            PaymentResult.ProductPurchase.Failure(
                orderId = productPurchase?.orderId,
                purchaseId = productPurchase?.purchaseId,
                productId = productPurchase?.productId,
                invoiceId = productPurchase?.invoiceId,
                quantity = productPurchase?.quantityInfo?.quantity,
                purchaseType = productPurchase?.purchaseType,
                isAvailable = productPurchase?.isAvailable,
                productType = productPurchase?.productType,
                throwable = RuStorePaymentException.RuStorePaymentCommonException(errorMessage),
            )
        )
    }

    private fun routeError(errorMessage: String) {
        // Chooses which store to read from the active purchase state, and a failure is emitted in
        // every branch even when that store holds nothing.
        when (paymentStateStore.getValue()) {
            is ActivePurchaseState.Application -> {
                // This may be null even in the Application state, and the safe calls below then
                // leave purchaseId, invoiceId and purchaseType null.
                val purchase = activePurchaseStore.getValue()
                val exception = RuStorePaymentException.RuStorePaymentCommonException(errorMessage)
                resultEmitter.emit(
                    PaymentResult.ApplicationPurchase.Failure(
                        purchaseId = purchase?.purchaseId,
                        invoiceId = purchase?.invoiceId,
                        purchaseType = purchase?.purchaseType,
                        throwable = exception,
                    )
                )
            }

            is ActivePurchaseState.Product -> {
                val purchase = productPurchaseStore.getValue()
                emitProductPurchaseFailure(purchase, errorMessage)
            }

            // With no active purchase, the error is reported as a product failure with every
            // purchase field null.
            null -> {
                emitProductPurchaseFailure(null, errorMessage)
            }
        }
    }

    override fun onCleared() {
        // Calls dispose on each handle in subscriptions before the base ViewModel cleanup runs.
        subscriptions.forEach(h::dispose)
        super.onCleared()
    }
}
