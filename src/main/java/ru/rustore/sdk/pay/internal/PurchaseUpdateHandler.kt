/*
 * Applies a discount update to the pay sheet. For application or product purchase content, it
 * reduces coupon state, rebuilds bonuses state and reformats the price lines, then writes the new
 * state. It then copies a non-zero total into the matching purchase holder's cached store and
 * calls refresh. Null updates and other states are ignored. Both branches run the same steps in
 * the same order; only the holder and the field changed in the cached content differ.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.DiscountInfo
import ru.rustore.sdk.pay.model.Price

internal class PurchaseUpdateHandler(
    private val viewModel: PaySheetPresenter
) : (DiscountInfo?) -> Unit {

    override fun invoke(discountInfo: DiscountInfo?) {
        // A null update leaves the state, the cached store and refresh untouched.
        if (discountInfo == null) return

        val presenter = viewModel
        val stateRef = presenter.state
        // State is read once, and both the branch choice and the copy written below are based on
        // this snapshot.
        val currentState = stateRef.value

        when (currentState) {
            is PurchaseContent.ApplicationPurchaseContent -> {
                // The reducer combines the new DTO with the previous coupon state, so coupon state
                // carries over between updates.
                val couponState = presenter.dependencies.couponStateReducer.value.reduce(
                    dto = discountInfo,
                    previousState = currentState.couponState
                )
                val bonusesState = presenter.toBonusesState(discountInfo)
                val mapper = presenter.dependencies.paymentAmountMapper.value
                val info = discountInfo.info
                // Zero or negative coupon and bonus amounts become null rather than a formatted
                // string; for example, couponsAmount 0 gives null and 150 gives the formatted 150.
                // The total is always formatted, even when it is zero.
                stateRef.updateValue(
                    currentState.copy(
                        couponState = couponState,
                        bonusesState = bonusesState,
                        priceInfoUi = currentState.priceInfoUi.copy(
                            couponDiscount = info.couponsAmount.takeIf { it > 0L }
                                ?.let { amount -> "${mapper.currencyFormatter.format(amount)}" },
                            bonusesDiscount = info.bonusesAmount.takeIf { it > 0L }
                                ?.let { amount -> "${mapper.currencyFormatter.format(amount)}" },
                            totalPrice = mapper.currencyFormatter.format(info.totalAmount)
                        )
                    )
                )
                // A zero total skips the cached store update, although the UI state above already
                // holds the formatted zero.
                if (discountInfo.info.totalAmount != 0L) {
                    // Price takes an Int, so the Long total is narrowed with toInt.
                    val totalPrice = Price(discountInfo.info.totalAmount.toInt())
                    val holder = presenter.dependencies.applicationPurchaseHolder.value
                    val freshStore = holder.repository.store
                    // Only an existing cached value is replaced; when freshStoreValue is null,
                    // nothing is written.
                    freshStore.freshStoreValue?.let { content ->
                        freshStore.freshStoreValue = content.copy(
                            applicationInfo = content.applicationInfo.copy(
                                totalPrice = totalPrice
                            )
                        )
                    }
                }
                // refresh runs after the state write and any store update, whatever the total.
                presenter.refresh()
            }

            is PurchaseContent.ProductPurchaseContent -> {
                // Same steps as the application branch, run against product content and the
                // product holder.
                val couponState = presenter.dependencies.couponStateReducer.value.reduce(
                    dto = discountInfo,
                    previousState = currentState.couponState
                )
                val bonusesState = presenter.toBonusesState(discountInfo)
                val mapper = presenter.dependencies.paymentAmountMapper.value
                val info = discountInfo.info
                stateRef.updateValue(
                    currentState.copy(
                        couponState = couponState,
                        bonusesState = bonusesState,
                        priceInfoUi = currentState.priceInfoUi.copy(
                            couponDiscount = info.couponsAmount.takeIf { it > 0L }
                                ?.let { amount -> "${mapper.currencyFormatter.format(amount)}" },
                            bonusesDiscount = info.bonusesAmount.takeIf { it > 0L }
                                ?.let { amount -> "${mapper.currencyFormatter.format(amount)}" },
                            totalPrice = mapper.currencyFormatter.format(info.totalAmount)
                        )
                    )
                )
                if (discountInfo.info.totalAmount != 0L) {
                    val totalPrice = Price(discountInfo.info.totalAmount.toInt())
                    val holder = presenter.dependencies.productPurchaseHolder.value
                    val freshStore = holder.repository.store
                    freshStore.freshStoreValue?.let { content ->
                        // Only one-time products carry a total price; subscriptions stay untouched
                        val status = content.status
                        if (status is ProductDetails.Product) {
                            freshStore.freshStoreValue = content.copy(
                                status = status.copy(
                                    totalPrice = totalPrice
                                )
                            )
                        }
                    }
                }
                presenter.refresh()
            }

            else -> {}
        }
    }
}
