/*
 * Starts an SBP-binding payment for one purchase as soon as the view model is built, and exposes
 * its progress as a read-only subject. init resolves the active purchase from the payment state
 * store and records it in purchaseStateStore, or emits a failure when it is missing. It then
 * resets the active purchase state to Idle and announces PaymentStarted when an invoice id is
 * known. Finally it builds the payment chain from the binding id and purchase id. emitFailure and
 * buildFailureResult turn whatever purchaseStateStore holds into a failure result, and onCleared
 * disposes the chain's subscription.
 */
package ru.rustore.sdk.pay.internal

import androidx.lifecycle.ViewModel
import payment.ApplicationPurchaseStore
import payment.BindingRepository
import app.payment2.CrashReporter
import payment.PaymentResultEmitter
import payment.PaymentStateStore
import payment.ProductPurchaseStore
import app.payment2.ProductPurchaseUpdater
import app.payment2.PurchaseTypeUpdater
import ru.ok.tracer.lite.crash.report.TracerCrashReportLite
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.RuStorePaymentException
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.core.h
import ru.rustore.sdk.reactive.single.j_2
import ru.rustore.sdk.reactive.single.o_2
import ru.rustore.sdk.reactive.single.p_2
import ru.rustore.sdk.reactive.single.t_2
import app.subject.ValueSubject
import subject.toReadOnlySubject

internal class SbpBindingViewModel(
    bindingId: String,
    private val purchaseId: PurchaseId,
) : ViewModel() {

    /**
     * Resolved before any other field, because every collaborator below is read from it, and a
     * null container aborts construction.
     */
    private val serviceLocator = PayDependencyContainer.instance
        ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
            "To get an instance of the RuStorePayClient, you must first initialize it"
        )

    private val paymentStateStore: PaymentStateStore = serviceLocator.internalPaymentStateStore()
    private val activePurchaseStore: ApplicationPurchaseStore = serviceLocator.internalApplicationPurchaseStore()
    private val productPurchaseStore: ProductPurchaseStore = serviceLocator.internalProductPurchaseStore()
    private val purchaseDependencies: PurchaseDependencies = serviceLocator.purchaseDependencies()
    private val bindingRepository: BindingRepository = serviceLocator.bindingRepository()
    private val bindingEventSender: PurchaseTypeUpdater = serviceLocator.purchaseTypeUpdater()
    private val bindingStore: ProductPurchaseUpdater = serviceLocator.productPurchaseUpdater()
    /**
     * Taken from paymentResultEmitter() rather than the internal emitter PaymentViewModel uses, so
     * failures from this screen go through this one.
     */
    private val resultEmitter: PaymentResultEmitter = serviceLocator.paymentResultEmitter()
    private val crashReporter: CrashReporter = serviceLocator.crashReporter()
    private val methodSelectionProvider: MethodSelectionProvider = serviceLocator.methodSelectionProvider()

    /**
     * Stays Idle unless init finds a non-null purchase, and both emitFailure and the invoice id
     * lookup branch on its current value.
     */
    private val purchaseStateStore = ValueSubject<EmptySerializers>(EmptySerializers.Idle)
    val scheduler = purchaseStateStore.toReadOnlySubject()
    /**
     * Declared without an initializer and assigned once at the end of init; it is nullable, so
     * onCleared uses a safe call.
     */
    val subscription: h?

    init {
        // This must run first so purchaseStateStore is filled before emitFailure or the invoice
        // lookup reads it. When the purchase is missing, emitFailure sees Idle and emits a product
        // failure holding only the constructor's purchaseId and the throwable. init carries on
        // afterwards and still builds the payment chain.
        when (paymentStateStore.getValue()) {
            is ActivePurchaseState.Application -> {
                val state = activePurchaseStore.getValue()
                if (state != null) {
                    purchaseStateStore.updateValue(EmptySerializers.Application(state))
                } else {
                    val ex = RuStorePaymentException.RuStorePayInvalidActivePurchase(
                        "Application purchase is null"
                    )
                    TracerCrashReportLite.i(crashReporter.getTracer(), ex)
                    emitFailure(ex)
                }
            }

            is ActivePurchaseState.Product -> {
                val state = productPurchaseStore.getValue()
                if (state != null) {
                    // The Product state also captures the payment method selected in
                    // methodSelectionProvider at the moment the view model is constructed.
                    purchaseStateStore.updateValue(
                        EmptySerializers.Product(
                            state,
                            methodSelectionProvider.getSelectedPaymentMethod()
                        )
                    )
                } else {
                    val ex = RuStorePaymentException.RuStorePayInvalidActivePurchase(
                        "Product purchase is null"
                    )
                    TracerCrashReportLite.i(crashReporter.getTracer(), ex)
                    emitFailure(ex)
                }
            }

            null -> {
                val ex = RuStorePaymentException.RuStorePayInvalidActivePurchase(
                    "Active purchase is null"
                )
                TracerCrashReportLite.i(crashReporter.getTracer(), ex)
                emitFailure(ex)
            }
        }

        // Idle yields null, for example when no active purchase was found, and in that case no
        // PaymentStarted event is emitted.
        val invoiceId = when (val state = purchaseStateStore.getValue()) {
            is EmptySerializers.Idle -> null

            is EmptySerializers.Application -> {
                state.purchase.invoiceId
            }

            is EmptySerializers.Product -> {
                state.purchase.invoiceId
            }
        }


        // This reset happens before the event is emitted and before the chain is built, whether or
        // not a purchase was found.
        purchaseDependencies.activePurchaseStateRepository.state = ActivePurchaseStateValue.Idle
        invoiceId?.let { id ->
            purchaseDependencies.purchaseEventRepository.source.events.emit(PaymentEvent.PaymentStarted(purchaseId, id))
        }


        // The holder and its factory come from this same repository, and the same holder and
        // source objects are handed to the continuations in the chain below.
        val paymentRepository = purchaseDependencies.paymentRepository
        val holder = paymentRepository.holder
        val factory = holder.factory

        // Creates the SBP binding payment, runs it on the IO dispatcher and reports the outcome
        subscription = t_2.a(
            p_2.a(
                o_2.a(
                    o_2.a(
                        o_2.a(
                            j_2.a(
                                factory.createPayment(
                                    sbpBindingId = bindingId,
                                    purchaseType = "SBP_BINDING",
                                    purchaseId = purchaseId
                                ),
                                PaymentResponseMapping(factory.client)
                            ),
                            PaymentHolderContinuation(holder)
                        ),
                        PaymentRepositoryContinuation(paymentRepository.source)
                    ),
                    SbpBindingPurchaseContinuation(purchaseId, purchaseDependencies)
                ),
                Dispatchers.e()
            ),
            ErrorHandlerReference(this),
            PurchaseWithSbpBindingHandler(this)
        )
    }

    /**
     * Application failures carry the purchase's own ids, while Idle and Product both go through
     * buildFailureResult, Idle with a null purchase.
     */
    private fun emitFailure(throwable: Throwable) {
        val result = when (val state = purchaseStateStore.getValue()) {
            is EmptySerializers.Idle -> buildFailureResult(null, throwable)
            is EmptySerializers.Application -> {
                val purchase = state.purchase
                PaymentResult.ApplicationPurchase.Failure(
                    purchaseId = purchase.purchaseId,
                    invoiceId = purchase.invoiceId,
                    purchaseType = purchase.purchaseType,
                    throwable = throwable
                )
            }

            is EmptySerializers.Product -> {
                val purchase = state.purchase
                buildFailureResult(purchase, throwable)
            }
        }
        resultEmitter.emit(result)
    }

    /**
     * When no purchase is given, purchaseId falls back to the constructor's value, so a failure
     * raised in a null branch of init still names the purchase being bound, with every other field
     * null.
     */
    private fun buildFailureResult(
        productPurchase: PaymentMethodDto?,
        throwable: Throwable
    ): PaymentResult.ProductPurchase.Failure {
        return PaymentResult.ProductPurchase.Failure(
            orderId = productPurchase?.orderId,
            purchaseId = if (productPurchase != null) productPurchase.purchaseId else purchaseId,
            productId = productPurchase?.productId,
            invoiceId = productPurchase?.invoiceId,
            quantity = productPurchase?.quantityInfo?.quantity,
            purchaseType = productPurchase?.purchaseType,
            isAvailable = productPurchase?.isAvailable,
            productType = productPurchase?.productType,
            throwable = throwable,
        )
    }

    override fun onCleared() {
        // Releases the chain's handle, whose error and success handlers were given this view
        // model, before the base cleanup runs.
        subscription?.dispose()
        super.onCleared()
    }
}
