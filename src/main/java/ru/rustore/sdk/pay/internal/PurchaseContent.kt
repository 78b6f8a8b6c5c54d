/*
 * Models what a purchase sheet can show as a sealed set of variants: subscription, product,
 * application or nothing, so a when expression over it can be checked for exhaustiveness.
 */
package ru.rustore.sdk.pay.internal

import payment.PaymentMethodItem
import payment.PriceInfoUi
import app.payment2.User

internal sealed interface PurchaseContent {

    /**
     * Carries tariffs and a tariff-details visibility flag instead of the coupon, bonus and price
     * state the other variants hold.
     */
    data class SubscriptionPurchaseContent(
        val methods: List<PaymentMethodItem>,
        val productPurchase: PaymentMethodDto,
        val activePayMethod: PaymentMethod?,
        val sandboxEnabled: Boolean,
        val userUnauthorized: Boolean,
        val subscriptionTariffs: ArrayList<SubscriptionTariff>,
        val tariffDetailsVisible: Boolean,
        val user: User?,
    ) : PurchaseContent

    /**
     * Holds the coupon, bonus and price state plus a purchaseInProgress flag next to the selected
     * method.
     */
    data class ProductPurchaseContent(
        val methods: List<PaymentMethodItem>,
        val couponState: CouponListState,
        val bonusesState: BonusesState,
        val priceInfoUi: PriceInfoUi,
        val purchaseInProgress: Boolean,
        val productPurchase: PaymentMethodDto,
        val activePayMethod: PaymentMethod?,
        val sandboxEnabled: Boolean,
        val userUnauthorized: Boolean,
        val user: User?,
    ) : PurchaseContent

    /**
     * Used when there is nothing to show; as a plain object it is matched by identity.
     */
    object NoPurchaseContent : PurchaseContent

    /**
     * Mirrors the product variant but wraps an ApplicationPurchase and has no user or unauthorized
     * flag.
     */
    data class ApplicationPurchaseContent(
        val methods: List<PaymentMethodItem>,
        val couponState: CouponListState,
        val bonusesState: BonusesState,
        val priceInfoUi: PriceInfoUi,
        val purchaseInProgress: Boolean,
        val applicationPurchase: ApplicationPurchase,
        val activePayMethod: PaymentMethod?,
        val sandboxEnabled: Boolean,
    ) : PurchaseContent
}
