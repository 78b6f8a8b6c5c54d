/*
 * Builds the next CouponListState from a coupon response for the coupon list UI. reduce keeps only
 * the list visibility from the current state and maps every coupon in the response through
 * CouponUiMapper. The kind of selection state in the response decides between Hidden, NotSelected
 * and Selected, and whether the list is locked.
 */
package ru.rustore.sdk.pay.internal

import common.CouponResponse
import common.CouponUiMapper

internal class CouponStateReducer(
    private val couponUiMapper: CouponUiMapper,
) {
    /**
     * Example: a SelectionAvailable holding two coupons, with a current state whose list is
     * visible, gives NotSelected(listVisible = true, locked = false) with both mapped coupons.
     */
    fun reduce(couponResponse: CouponResponse?, currentState: CouponListState): CouponListState {
        // A null response hides the list whatever the current state was.
        if (couponResponse == null) return CouponListState.Hidden

        // Visibility is the only thing taken from the current state; coupons and the selection
        // always come from the response.
        val isListVisible = currentState.isListVisible

        // Available variants set locked false and Unavailable variants set it true. Idle always
        // hides.
        return when (val couponSelectionState = couponResponse.result) {
            is CouponsSelectionState.SelectionAvailable ->
                if (couponSelectionState.all.isEmpty()) {
                    CouponListState.Hidden
                } else {
                    val couponUiList = couponSelectionState.all.map(couponUiMapper::toCouponUi)
                    CouponListState.NotSelected(
                        listVisible = isListVisible,
                        locked = false,
                        coupons = couponUiList,
                    )
                }

            is CouponsSelectionState.CancellationAvailable -> {
                // Unlike the selection branches, an empty all list is not hidden here: first on
                // all then throws, so the result is NotSelected with no coupons.
                val couponUiList = couponSelectionState.all.map(couponUiMapper::toCouponUi)

                // runCatching turns a missing selection into NotSelected. first() throws when
                // selectedCoupons is empty, and first with a predicate throws when no coupon in
                // all has the selected id; an exception from toCouponUi also lands in the
                // fallback.
                runCatching {
                    val couponLightUi = couponSelectionState.selectedCoupons.first()
                    // Only the first selected entry counts, and it is looked up by id in the full
                    // list, so Selected carries the full coupon rather than the light entry.
                    val coupon = couponSelectionState.all.first { it.id == couponLightUi.id }

                    CouponListState.Selected(
                        listVisible = isListVisible,
                        locked = false,
                        selectedCoupon = couponUiMapper.toCouponUi(coupon),
                        coupons = couponUiList,
                    )
                }.getOrElse {
                    CouponListState.NotSelected(
                        listVisible = isListVisible,
                        locked = false,
                        coupons = couponUiList,
                    )
                }
            }

            is CouponsSelectionState.SelectionUnavailable -> {
                // The same empty-list rule as SelectionAvailable, but locked.
                if (couponSelectionState.all.isEmpty()) {
                    CouponListState.Hidden
                } else {
                    val couponUiList = couponSelectionState.all.map(couponUiMapper::toCouponUi)
                    CouponListState.NotSelected(
                        listVisible = isListVisible,
                        locked = true,
                        coupons = couponUiList,
                    )
                }
            }

            is CouponsSelectionState.CancellationUnavailable -> {
                val couponUiList = couponSelectionState.all.map(couponUiMapper::toCouponUi)

                // The same fallback as the CancellationAvailable branch, with locked true.
                runCatching {
                    val couponLightUi = couponSelectionState.selectedCoupons.first()
                    val coupon = couponSelectionState.all.first { it.id == couponLightUi.id }

                    CouponListState.Selected(
                        listVisible = isListVisible,
                        locked = true,
                        selectedCoupon = couponUiMapper.toCouponUi(coupon),
                        coupons = couponUiList,
                    )
                }.getOrElse {
                    CouponListState.NotSelected(
                        listVisible = isListVisible,
                        locked = true,
                        coupons = couponUiList,
                    )
                }
            }

            is CouponsSelectionState.Idle -> CouponListState.Hidden
        }
    }
}
