/*
 * Starts a discount-selection update when a coupon is selected on an application or product
 * purchase, and flips coupon list visibility. processState pushes a Progress coupon state through
 * setState, runs the update use case on the Io dispatcher, and passes the outcome to a result
 * handler holding the callbacks, the earlier state and the invoice id. The resulting Disposable is
 * handed to addDisposable for the caller to dispose. A locked list or a purchase in progress emits
 * DiscountLockedError instead.
 */
package ru.rustore.sdk.pay.internal

import payment.DiscountLockedError
import payment.PurchaseTypeResolver
import payment.UpdateDiscountSelectionUseCase
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.flatMap
import ru.rustore.sdk.reactive.single.subscribe
import ru.rustore.sdk.reactive.single.subscribeOn

internal class DiscountSelectionReducer(
    val updateDiscountSelectionUseCase: UpdateDiscountSelectionUseCase,
    val discountSelectionParamsFactory: DiscountSelectionParamsFactory,
    val analytics: AnalyticsReporter
) {
    /**
     * Only a Selected coupon state does anything; other coupon states, and content that is neither
     * purchase kind, leave the state untouched and emit nothing.
     */
    fun processState(
        state: PurchaseContent,
        setState: (PurchaseContent) -> Unit,
        emitDiscountError: (Any) -> Unit,
        addDisposable: (Disposable) -> Unit
    ) {
        when (state) {
            is PurchaseContent.ApplicationPurchaseContent -> {
                val couponListState = state.couponState
                if (couponListState is CouponListState.Selected) {
                    if (!couponListState.locked && !state.purchaseInProgress) {
                        // After this update the state is Progress, not Selected, so calling again
                        // with the new state cannot start a second request for the same selection;
                        // list visibility is carried over.
                        setState(
                            state.copy(
                                couponState = CouponListState.Progress(couponListState.isListVisible)
                            )
                        )
                        val applicationPurchase = state.applicationPurchase
                        val invoiceId = applicationPurchase.invoiceId
                        val couponId = couponListState.selectedCoupon.id
                        val purchaseId = applicationPurchase.purchaseId
                        val purchaseType = PurchaseType.APPLICATION
                        val bonusesState = state.bonusesState
                        // The handler is given the state as it was before the Progress update, not
                        // the Progress copy.
                        val resultHandler = ApplicationDiscountResultHandler(
                            setState, state, emitDiscountError, this, invoiceId
                        )
                        // The factory gets the purchase id, an empty list and the bonuses state;
                        // the coupon id reaches only DiscountAnalyticsCallback.
                        val params = discountSelectionParamsFactory.create(
                            purchaseId,
                            emptyList(),
                            bonusesState
                        )
                        // The same params feed the callable and the flatMap step; subscribeOn
                        // moves that work to Dispatchers.Io, and this chain applies no observeOn.
                        addDisposable(
                            Single.fromCallable(UpdateDiscountSelectionCallable(updateDiscountSelectionUseCase, params))
                                .flatMap(UpdateDiscountSelectionFunction(updateDiscountSelectionUseCase, params))
                                .subscribeOn(Dispatchers.Io)
                                .subscribe(
                                    DiscountUpdateCallback(resultHandler),
                                    DiscountAnalyticsCallback(this, couponId, purchaseType, invoiceId)
                                )
                        )
                    } else {
                        // Reached when the list is locked or a purchase is already running; state
                        // is left unchanged.
                        emitDiscountError(DiscountLockedError)
                    }
                }
            }
            is PurchaseContent.ProductPurchaseContent -> {
                val couponListState = state.couponState
                if (couponListState is CouponListState.Selected) {
                    // The product type decides the purchase type given to the handler and
                    // analytics, whereas the application branch always uses APPLICATION.
                    val purchaseType = PurchaseTypeResolver.resolve(state.productPurchase.productType)
                    if (!couponListState.locked && !state.purchaseInProgress) {
                        setState(
                            state.copy(
                                couponState = CouponListState.Progress(couponListState.isListVisible)
                            )
                        )
                        val productPurchase = state.productPurchase
                        val invoiceId = productPurchase.invoiceId
                        val couponId = couponListState.selectedCoupon.id
                        val purchaseId = productPurchase.purchaseId
                        val bonusesState = state.bonusesState
                        val resultHandler = ProductDiscountResultHandler(
                            setState, state, emitDiscountError, this, purchaseType, invoiceId
                        )
                        val params = discountSelectionParamsFactory.create(
                            purchaseId,
                            emptyList(),
                            bonusesState
                        )
                        addDisposable(
                            Single.fromCallable(UpdateDiscountSelectionCallable(updateDiscountSelectionUseCase, params))
                                .flatMap(UpdateDiscountSelectionFunction(updateDiscountSelectionUseCase, params))
                                .subscribeOn(Dispatchers.Io)
                                .subscribe(
                                    DiscountUpdateCallback(resultHandler),
                                    DiscountAnalyticsCallback(this, couponId, purchaseType, invoiceId)
                                )
                        )
                    } else {
                        emitDiscountError(DiscountLockedError)
                    }
                }
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * Toggles list visibility and keeps the lock flag, coupons and any selection; e.g.
         * Selected with isListVisible true becomes Selected with listVisible false and the same
         * selectedCoupon. Progress and other states come back unchanged.
         */
        fun invertFlag(
            couponListState: CouponListState
        ) = when (couponListState) {
            is CouponListState.Selected -> {
                CouponListState.Selected(
                    listVisible = !couponListState.isListVisible,
                    locked = couponListState.locked,
                    selectedCoupon = couponListState.selectedCoupon,
                    coupons = couponListState.coupons
                )
            }

            is CouponListState.NotSelected -> {
                CouponListState.NotSelected(
                    listVisible = !couponListState.isListVisible,
                    locked = couponListState.locked,
                    coupons = couponListState.coupons
                )
            }

            else -> couponListState
        }
    }
}
