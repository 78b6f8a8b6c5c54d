/*
 * Closed set of coupon list states: hidden, in progress, or showing coupons with or without a
 * selected one. Every state reports whether the list is visible, so callers can read visibility
 * without matching on the subtype.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.CouponUiModel

sealed interface CouponListState {
    /**
     * Hidden always answers false, and the other three states return the listVisible value they
     * were built with.
     */
    val isListVisible: Boolean

    object Hidden : CouponListState {
        override val isListVisible = false
    }

    data class Progress(val listVisible: Boolean) : CouponListState {
        override val isListVisible = listVisible
    }

    data class Selected(
        val listVisible: Boolean,
        val locked: Boolean,
        val selectedCoupon: CouponUiModel,
        val coupons: List<CouponUiModel>
    ) : CouponListState {
        override val isListVisible = listVisible
    }

    data class NotSelected(
        val listVisible: Boolean,
        val locked: Boolean,
        val coupons: List<CouponUiModel>
    ) : CouponListState {
        override val isListVisible = listVisible
    }
}
